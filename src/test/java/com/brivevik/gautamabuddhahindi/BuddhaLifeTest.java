/*
 * Drives BuddhaLife and its two viewer activities under Robolectric, checking them against
 * resources looked up by name and against the settings row read through DAO. The tests expect the
 * main screen to show screen n, for n from 0 to 19, as pictures buddha_(2n+1) and buddha_(2n+2)
 * with their B_L_st_h texts. Its arrows step n with wrap and store it as count_no. Tapping a
 * picture starts BuddhaLifeView_vertical for pages in VERTICAL and BuddhaLifeView otherwise, with
 * "s" plus the page as the key extra. The screen_on setting and the three-item menu apply to all
 * three activities.
 */
package com.brivevik.gautamabuddhahindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuddhaLifeTest {
    /**
     * Page numbers, out of 1 to 40, whose picture opens in BuddhaLifeView_vertical; every other
     * page uses BuddhaLifeView.
     */
    private static final List<Integer> VERTICAL = Arrays.asList(5, 10, 16, 18, 19, 20, 21, 23, 29, 36);
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * getIdentifier returns 0 for an unknown name, so a missing drawable or string makes the
     * assertion fail or getString throw.
     */
    private int resource(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private void assertShows(Activity screen, int imageId, int textId, int n, String text) {
        ImageView image = screen.findViewById(imageId);
        // getCreatedFromResId tells which drawable resource the picture came from, so no bitmaps
        // are compared.
        assertEquals(resource("drawable", "buddha_" + n), shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(context.getString(resource("string", "B_L_st_" + text + n)),
                ((TextView) screen.findViewById(textId)).getText().toString());
    }

    /**
     * Screen n holds pages 2n+1 and 2n+2: screen 3 shows buddha_7 with B_L_st_h7 and buddha_8 with
     * B_L_st_h8.
     */
    private void assertScreen(BuddhaLife screen, int n) {
        assertShows(screen, R.id.ib_1, R.id.tv_b_life_1, 2 * n + 1, "h");
        assertShows(screen, R.id.ib_2, R.id.tv_b_life_2, 2 * n + 2, "h");
    }

    /**
     * A fresh DAO reads the stored row, so this sees what the activity wrote. It relies on
     * getSettings returning a cursor already on its row.
     */
    private int storedScreen() {
        Cursor settings = new DAO(context).getSettings();
        return settings.getInt(settings.getColumnIndex("count_no"));
    }

    private Activity viewer(int n) {
        Class<? extends Activity> viewer = VERTICAL.contains(n) ? BuddhaLifeView_vertical.class : BuddhaLifeView.class;
        // setup runs create, start, resume and visible, so the layout and menu exist before any
        // assertion.
        return Robolectric.buildActivity(viewer, new Intent(context, viewer).putExtra("key", "s" + n)).setup().get();
    }

    private Activity[] allScreens() {
        // One main screen plus one viewer of each kind: page 1 is not in VERTICAL, page 5 is.
        return new Activity[] {Robolectric.buildActivity(BuddhaLife.class).setup().get(), viewer(1), viewer(5)};
    }

    @Test
    public void arrowsStepThroughTwentyScreensAndWrap() {
        BuddhaLife screen = Robolectric.buildActivity(BuddhaLife.class).setup().get();
        assertScreen(screen, 0);
        screen.findViewById(R.id.ib_right).performClick();
        assertScreen(screen, 1);
        assertEquals(1, storedScreen());
        screen.findViewById(R.id.ib_left).performClick();
        screen.findViewById(R.id.ib_left).performClick();
        assertScreen(screen, 19);
        assertEquals(19, storedScreen());
        screen.findViewById(R.id.ib_right).performClick();
        assertScreen(screen, 0);
        assertEquals(0, storedScreen());
    }

    @Test
    public void picturesOpenTheirPageInTheRightViewer() {
        BuddhaLife screen = Robolectric.buildActivity(BuddhaLife.class).setup().get();
        // Both pictures of screen n are clicked, then the right arrow moves to n+1, so pages 1 to
        // 40 are each checked once.
        for (int n = 0; n < 20; n++) {
            for (int side = 1; side <= 2; side++) {
                screen.findViewById(side == 1 ? R.id.ib_1 : R.id.ib_2).performClick();
                int page = 2 * n + side;
                // getNextStartedActivity also removes the intent, so each click is checked on its
                // own.
                Intent started = shadowOf(screen).getNextStartedActivity();
                Class<?> viewer = VERTICAL.contains(page) ? BuddhaLifeView_vertical.class : BuddhaLifeView.class;
                assertEquals(viewer.getName(), started.getComponent().getClassName());
                assertEquals("s" + page, started.getStringExtra("key"));
            }
            screen.findViewById(R.id.ib_right).performClick();
        }
    }

    @Test
    public void viewersShowThePictureAndTextOfTheirKey() {
        for (int n = 1; n <= 40; n++) {
            boolean vertical = VERTICAL.contains(n);
            // Viewers use the B_L_st_s strings while the main screen uses B_L_st_h, and each
            // viewer layout has its own ids.
            assertShows(viewer(n), vertical ? R.id.imv_BLVV : R.id.imv_BLV, vertical ? R.id.tv_BLVV : R.id.tv_BLV, n, "s");
        }
    }

    @Test
    public void keepScreenOnFollowsTheSetting() {
        // Both values are tried, so the flag must follow the setting rather than be fixed. The
        // setting is written before the activities are built because they read it at start.
        for (String on : new String[] {"1", "0"}) {
            new DAO(context).updateSetting("screen_on", on);
            for (Activity screen : allScreens()) {
                int flags = screen.getWindow().getAttributes().flags;
                assertEquals(on.equals("1"), (flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            }
        }
    }

    @Test
    public void leavingStartsTheNextVisitOnScreenZero() {
        ActivityController<BuddhaLife> controller = Robolectric.buildActivity(BuddhaLife.class).setup();
        controller.get().findViewById(R.id.ib_right).performClick();
        // A full exit through pause, stop and destroy is expected to reset count_no to 0, so the
        // next visit's first picture is page 1.
        controller.pause().stop().destroy();
        assertEquals(0, storedScreen());
        BuddhaLife next = Robolectric.buildActivity(BuddhaLife.class).setup().get();
        next.findViewById(R.id.ib_1).performClick();
        assertEquals("s1", shadowOf(next).getNextStartedActivity().getStringExtra("key"));
    }

    @Test
    public void aStoredScreenLeftByAKilledVisitIsShownAtStart() {
        // With no exit run, the stored 3 stays, as after a killed process, and the start screen
        // must show pages 7 and 8.
        new DAO(context).updateSetting("count_no", 3);
        assertScreen(Robolectric.buildActivity(BuddhaLife.class).setup().get(), 3);
    }

    @Test
    public void menuOpensRateMoreAndShare() {
        int[] items = {R.id.m_rate_app, R.id.m_more_apps, R.id.m_share_app};
        Class<?>[] targets = {Rate_app.class, More_apps.class, Share_app.class};
        for (Activity screen : allScreens()) {
            Menu menu = shadowOf(screen).getOptionsMenu();
            assertEquals(3, menu.size());
            for (int i = 0; i < 3; i++) {
                // The menu comes from the shadow, which holds the one the activity built; each
                // item goes straight to onOptionsItemSelected.
                screen.onOptionsItemSelected(menu.findItem(items[i]));
                assertEquals(targets[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
