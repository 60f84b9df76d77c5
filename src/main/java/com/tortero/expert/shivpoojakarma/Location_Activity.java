/*
 * Loads a map page in a WebView when comman.isConnectedToInternet returns true, and otherwise
 * shows a long toast holding the internetfaild image. The Back key steps through the WebView's
 * history before it leaves the screen.
 */
package com.tortero.expert.shivpoojakarma;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tortero.expert.shivpoojakarma.comman.comman;

public class Location_Activity extends AppCompatActivity {

    private WebView webView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);

        webView = findViewById(R.id.webview);
        // Enabled before loadUrl so that scripts on the loaded page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        if (comman.isConnectedToInternet(this)) {
            webView.loadUrl("https://www.google.com/maps/place/Acme+Industries/@0.0,0.0,16.75z");
        } else {
            Toast toast = new Toast(this);
            ImageView view = new ImageView(this);
            view.setImageResource(R.drawable.internetfaild);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through pages visited inside the WebView; once no history is left, the
        // default handling runs and the activity closes as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
