/*
 * Runs the home screen, where four image buttons either start another activity (Catlog,
 * AboutUs_Activity, Location_Activity) or open an enquiry dialog. The dialog inflates a form and
 * keeps its three text fields in instance fields, so the Send callback can read them later. It
 * then checks the name and phone and hands the composed text to a WhatsApp link through an
 * ACTION_VIEW intent.
 */
package com.tortero.expert.shivpoojakarma;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Home extends AppCompatActivity {
    ImageButton btn_product,btn_enquiry,btn_about,btn_location;
    /**
     * Reassigned each time showMailAlertDialog inflates the form, so these point at the fields of
     * the most recently opened dialog.
     */
    EditText editName;
    EditText editPhone;
    EditText editMassage;
    String whatsapp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        btn_product=findViewById(R.id.btn_product);
        btn_enquiry=findViewById(R.id.btn_enquiry);
        btn_about=findViewById(R.id.btn_about);
        btn_location=findViewById(R.id.btn_location);


        btn_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent=new Intent(Home.this,Catlog.class);
                startActivity(intent);
            }
        });

        btn_enquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMailAlertDialog();

            }
        });

        btn_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Home.this, AboutUs_Activity.class);
                startActivity(intent);
            }
        });

        btn_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Home.this, Location_Activity.class);
                startActivity(intent);
            }
        });





    }

    /**
     * Builds and shows the enquiry dialog and returns at once; the outcome is handled later in the
     * Send or Cancle callbacks.
     */
    private void showMailAlertDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Enquiry Mail");
        builder.setMessage("We will contact you soon. ");


        // Inflated with a null parent because the dialog, through setView, becomes its container
        // rather than this activity's layout.
        View layout = getLayoutInflater().inflate(R.layout.add_new_enquiry_layout, null);
        editName=layout.findViewById(R.id.editName);
        editPhone=layout.findViewById(R.id.editPhone);
        editMassage=layout.findViewById(R.id.editMassage);

        builder.setView(layout);

        builder.setIcon(R.mipmap.ic_launcher);
        // Shown here and dismissed on this method's last line after builder.show(), so it is
        // visible only while the dialog is being built.
        final ProgressDialog myprogress = new ProgressDialog(this);
        myprogress.setMessage("LAoding");
        myprogress.show();

        builder.setPositiveButton("Send", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                String phone=editPhone.getText().toString();
                String name=editName.getText().toString();

                // Requires a non-empty name and at least 10 characters of phone. For example,
                // phone "98765" (5 characters) shows the toast and starts no intent. The message
                // field may be empty.
                if (phone.isEmpty() || phone.length()<10 || name.isEmpty()) {
                    myprogress.dismiss();

                    Toast.makeText(Home.this, "Enter Valid Phone ", Toast.LENGTH_SHORT).show();
                } else {

                    whatsapp="Name = "+editName.getText().toString()+"\r\n"+"Phone = "+editPhone.getText().toString()+"\r\n"+"Message = "+editMassage.getText().toString()+"\r\n"+"Acme Enquiry By Android App.";
                    // Uri.encode escapes the enquiry so spaces and the \r\n breaks survive as %20
                    // and %0D%0A inside the text parameter. The phone parameter is the fixed
                    // number given to the format call.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s","+910000000000",Uri.encode(whatsapp))));
                    startActivity(intent);

                }


            }
        });
        builder.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                myprogress.dismiss();
                dialog.dismiss();

            }
        });


        AlertDialog alert = builder.show();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#B3E5FC")));
        myprogress.dismiss();
    }
}
