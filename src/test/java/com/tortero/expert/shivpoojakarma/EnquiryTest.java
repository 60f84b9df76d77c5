/*
 * Drives the enquiry dialog that both Home and Product open. Each test clicks the enquiry button,
 * fills name, phone and message, presses one dialog button, then checks the outcome. A valid send
 * must start a VIEW intent whose data equals SENT exactly. Bad input must only raise toasts, and
 * cancel must close the dialog without starting anything.
 */
package com.tortero.expert.shivpoojakarma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnquiryTest {

    /**
     * The fields appear percent-encoded. The message set in enquire contains spaces and an
     * ampersand, so this exact match also checks that they are encoded and not sent raw.
     */
    private static final String SENT = "https://api.whatsapp.com/send?phone=+910000000000&text="
            + "Name%20%3D%20Ravi%0D%0APhone%20%3D%209876543210%0D%0AMessage%20%3D%2010%20m%20%26%20more%0D%0A"
            + "Acme%20Enquiry%20By%20Android%20App.";

    // Opens the enquiry dialog, fills it and presses one of its buttons.
    private AlertDialog enquire(Activity activity, String name, String phone, int button) {
        activity.findViewById(R.id.btn_enquiry).performClick();
        // Returns the dialog the click just showed. The cast requires the app to use the platform
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editName)).setText(name);
        ((EditText) dialog.findViewById(R.id.editPhone)).setText(phone);
        ((EditText) dialog.findViewById(R.id.editMassage)).setText("10 m & more");
        dialog.getButton(button).performClick();
        // Idling the main looper runs work posted by the button click, so toasts and started
        // activities are recorded before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void assertSent(Activity activity) {
        enquire(activity, "Ravi", "9876543210", DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(SENT, intent.getDataString());
    }

    @Test
    public void sendFromHomeOpensWhatsApp() {
        assertSent(Robolectric.setupActivity(Home.class));
    }

    @Test
    public void sendFromProductOpensWhatsApp() {
        Intent intent = new Intent().putExtra("ImageId", "t");
        assertSent(Robolectric.buildActivity(Product.class, intent).setup().get());
    }

    @Test
    public void badInputOnlyShowsToast() {
        Home home = Robolectric.setupActivity(Home.class);
        // Nine digits, one fewer than the valid case, must be rejected with the phone toast.
        enquire(home, "Ravi", "987654321", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enter Valid Phone ", ShadowToast.getTextOfLatestToast());
        enquire(home, "", "9876543210", DialogInterface.BUTTON_POSITIVE);
        // An empty name is also rejected. A count of 2 means exactly one toast for each bad
        // attempt.
        assertEquals(2, ShadowToast.shownToastCount());
        // Null means neither rejected attempt started an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void cancleClosesDialog() {
        Home home = Robolectric.setupActivity(Home.class);
        // The negative button must dismiss the dialog and send nothing.
        AlertDialog dialog = enquire(home, "Ravi", "9876543210", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
