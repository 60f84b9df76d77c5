/*
 * Checks Home's startup and navigation and the About screen's content under Robolectric. The
 * action bar and four buttons must exist, and three of those buttons must each start their own
 * screen. About must show the about string as the first view of its content.
 */
package com.tortero.expert.shivpoojakarma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startsWithActionBarAndFourButtons() {
        Home home = Robolectric.setupActivity(Home.class);
        assertNotNull(home.getSupportActionBar());
        for (int id : new int[]{R.id.btn_product, R.id.btn_enquiry, R.id.btn_about, R.id.btn_location}) {
            assertNotNull(home.findViewById(id));
        }
    }

    @Test
    public void buttonsOpenTheirScreens() {
        Home home = Robolectric.setupActivity(Home.class);
        // Parallel arrays pair each button with the activity it must start. The enquiry button is
        // left out because it opens a dialog instead.
        int[] buttons = {R.id.btn_product, R.id.btn_about, R.id.btn_location};
        Class<?>[] screens = {Catlog.class, AboutUs_Activity.class, Location_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aboutShowsItsText() {
        AboutUs_Activity about = Robolectric.setupActivity(AboutUs_Activity.class);
        // The about text must be the first child of the content frame. Wrapping it in another
        // layout would break the TextView cast.
        ViewGroup content = about.findViewById(android.R.id.content);
        assertEquals(about.getString(R.string.about), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
