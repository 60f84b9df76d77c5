/*
 * Tests the location screen's web view in three cases: online, offline and back navigation.
 * Online, JavaScript must be enabled and MAP loaded. Offline, nothing may load and a toast must
 * carry an image. On Back, the web history is stepped through before the activity finishes.
 * pressBack sends a full down and up key pair, so the activity receives a complete Back press.
 */
package com.tortero.expert.shivpoojakarma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * Compared by string equality, so it must match the loaded URL character for character.
     */
    private static final String MAP = "https://www.google.com/maps/place/Acme+Industries/@0.0,0.0,16.75z";

    private void pressBack(Location_Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void onlineLoadsMapWithJavaScript() {
        WebView web = Robolectric.setupActivity(Location_Activity.class).findViewById(R.id.webview);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(MAP, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void offlineLoadsNothingAndShowsImageToast() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what comman.isConnectedToInternet treats as offline. It is set
        // before the activity is built because the check happens during setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebView web = Robolectric.setupActivity(Location_Activity.class).findViewById(R.id.webview);
        assertNull(shadowOf(web).getLastLoadedUrl());
        // The toast carries an ImageView rather than text, so its drawable resource is checked
        // instead of its text.
        ImageView view = (ImageView) ShadowToast.getLatestToast().getView();
        assertEquals(R.drawable.internetfaild, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        Location_Activity activity = Robolectric.setupActivity(Location_Activity.class);
        WebView web = activity.findViewById(R.id.webview);
        // Two history entries let the first Back go back once. The second Back finds no earlier
        // page and finishes the activity, so the go-back count stays at 1.
        shadowOf(web).pushEntryToHistory(MAP);
        shadowOf(web).pushEntryToHistory("https://www.google.com/maps/dir/");
        pressBack(activity);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
