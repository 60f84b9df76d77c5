/*
 * Checks under Robolectric that each catalog button starts Product, and that Product picks its
 * image from the intent it receives. shownImage builds Product from a given intent and reports
 * which resource its image view was created from, so every assertion compares resource ids.
 */
package com.tortero.expert.shivpoojakarma;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatlogTest {

    private int shownImage(Intent intent) {
        Product product = Robolectric.buildActivity(Product.class, intent).setup().get();
        ImageView image = product.findViewById(R.id.catlog_img);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachButtonOpensProductWithItsImage() {
        Catlog catlog = Robolectric.setupActivity(Catlog.class);
        // Parallel arrays: index i pairs a button with the drawable Product must show after that
        // click, so both must keep the same order and length.
        int[] buttons = {R.id.btn_tibak, R.id.btn_mulching, R.id.btn_dripper, R.id.btn_t, R.id.btn_joinner};
        int[] images = {R.drawable.drip_irrigation, R.drawable.mulching_paper, R.drawable.dripper, R.drawable.t, R.drawable.joiner};
        for (int i = 0; i < buttons.length; i++) {
            catlog.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the recorded start, so each pass sees only the intent
            // from its own click.
            Intent intent = shadowOf(catlog).getNextStartedActivity();
            assertEquals(Product.class.getName(), intent.getComponent().getClassName());
            assertEquals(images[i], shownImage(intent));
        }
    }

    @Test
    public void unmatchedIdKeepsLayoutImage() {
        // An ImageId value that Product does not match leaves the image declared in the layout,
        // which is expected to be the launcher icon.
        Intent intent = new Intent().putExtra("ImageId", "Dripper");
        assertEquals(R.mipmap.ic_launcher, shownImage(intent));
    }
}
