/*
 * Shows one catalog picture, chosen by the "ImageId" string extra that Catlog sends, plus an
 * enquiry button that opens the same form-and-WhatsApp dialog as Home. onCreate wires the button,
 * then reads the extra and sets the matching drawable. showMailAlertDialog inflates the form,
 * stores its fields for the Send callback, validates name and phone, and starts an ACTION_VIEW
 * intent with the encoded text.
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Product extends AppCompatActivity {
     ImageButton btn_enquiry;
    String ImageId="";
    ImageView catlog_img;

    EditText editName;
    EditText editPhone;
    EditText editMassage;
    String whatsapp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);


        btn_enquiry = findViewById(R.id.btn_enquiry);
        btn_enquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMailAlertDialog();

            }
        });


        ImageId=getIntent().getStringExtra("ImageId");

        catlog_img=findViewById(R.id.catlog_img);

        // Compares against the exact literals Catlog sends. A key matching none leaves catlog_img
        // with whatever image the layout set, since there is no final else branch.
        if (ImageId.equals("drip_irrigation")){

            catlog_img.setImageResource(R.drawable.drip_irrigation);

        }else if (ImageId.equals("mulching_paper")){
            catlog_img.setImageResource(R.drawable.mulching_paper);
        }else if (ImageId.equals("dripper")) {
            catlog_img.setImageResource(R.drawable.dripper);
        }
        else if (ImageId.equals("t")) {

            catlog_img.setImageResource(R.drawable.t);

        }else if (ImageId.equals("joiner")) {
            catlog_img.setImageResource(R.drawable.joiner);
        }

    }

    /**
     * Builds and shows the enquiry dialog and returns immediately; the outcome is handled in the
     * Send and Cancle callbacks.
     */
    private void showMailAlertDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Enquiry Mail");
        builder.setMessage("We will contact you soon. ");


        View layout = getLayoutInflater().inflate(R.layout.add_new_enquiry_layout, null);
        // Kept in fields rather than locals so the Send listener, which runs later, can read them;
        // each call overwrites them with the newest form.
        editName=layout.findViewById(R.id.editName);
        editPhone=layout.findViewById(R.id.editPhone);
        editMassage=layout.findViewById(R.id.editMassage);

        builder.setView(layout);

        builder.setIcon(R.mipmap.ic_launcher);
        // Shown here and dismissed on the method's last line after builder.show(), so it appears
        // only while the dialog is being built.
        final ProgressDialog myprogress = new ProgressDialog(this);
        myprogress.setMessage("LAoding");
        myprogress.show();

        builder.setPositiveButton("Send", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                String phone=editPhone.getText().toString();
                String name=editName.getText().toString();

                // Requires a non-empty name and a phone of at least 10 characters. For example,
                // "12345" fails and shows the toast, while an empty message is allowed.
                if (phone.isEmpty() || phone.length()<10 || name.isEmpty()) {
                    myprogress.dismiss();

                    Toast.makeText(Product.this, "Enter Valid Phone ", Toast.LENGTH_SHORT).show();
                } else {

                    whatsapp="Name = "+editName.getText().toString()+"\r\n"+"Phone = "+editPhone.getText().toString()+"\r\n"+"Message = "+editMassage.getText().toString()+"\r\n"+"Acme Enquiry By Android App.";
                    // Uri.encode turns the spaces and \r\n separators into %20 and %0D%0A, so the
                    // whole enquiry stays one text query parameter.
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
