/*
 * Shows a catalog screen of five image buttons, each of which opens Product with a different
 * "ImageId" extra string. The buttons are looked up in onCreate after setContentView, and each
 * click builds a fresh Intent. The only data passed on is that one string, which Product's
 * onCreate matches against the same five literals to pick its picture.
 */
package com.tortero.expert.shivpoojakarma;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class Catlog extends AppCompatActivity {
    /**
     * Filled by findViewById in onCreate; each ID must exist in activity_catlog or the
     * setOnClickListener calls below cannot run.
     */
    ImageButton btn_tibak,btn_mulching,btn_dripper,btn_t,btn_joinner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catlog);

        btn_tibak=findViewById(R.id.btn_tibak);
        btn_mulching=findViewById(R.id.btn_mulching);
        btn_dripper=findViewById(R.id.btn_dripper);
        btn_t=findViewById(R.id.btn_t);
        btn_joinner=findViewById(R.id.btn_joinner);

        // btn_tibak sends "drip_irrigation", a string that does not echo the field name; the
        // string alone decides which drawable Product shows.
        btn_tibak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Catlog.this,Product.class);
                intent.putExtra("ImageId","drip_irrigation");
                startActivity(intent);
            }
        });

        btn_mulching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Catlog.this,Product.class);
                intent.putExtra("ImageId","mulching_paper");
                startActivity(intent);
            }
        });

        btn_dripper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Catlog.this,Product.class);
                intent.putExtra("ImageId","dripper");
                startActivity(intent);
            }
        });


        // "t" is a key like the others, and Product maps it to the drawable named t.
        btn_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Catlog.this,Product.class);
                intent.putExtra("ImageId","t");
                startActivity(intent);
            }
        });



        btn_joinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Catlog.this,Product.class);
                intent.putExtra("ImageId","joiner");
                startActivity(intent);
            }
        });


    }
}
