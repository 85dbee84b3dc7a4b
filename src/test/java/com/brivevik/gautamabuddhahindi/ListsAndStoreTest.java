/*
 * Checks the two list adapters and the three store activities. Each adapter gets two rows that
 * differ only in au_picture_sdcard. Row 0 ("0") must show author_1.png from assets, and row 1
 * ("1") no picture. Row text is expected trimmed, and quote text must be wrapped in double quotes
 * and set in the gargi font. The store activities are only created, and each must have started its
 * intent and be finishing.
 */
package com.brivevik.gautamabuddhahindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ListsAndStoreTest {
    private static final String PACKAGE = "com.brivevik.gautamabuddhahindi";
    /**
     * A bare Activity serves as the adapters' context; no app screen is involved.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Row 0 gets au_picture_sdcard "0" and row 1 "1", so getView(0) and getView(1) cover both
     * picture sources.
     */
    private static ArrayList<HashMap<String, String>> rows(String textKey, String text, String nameKey, String name) {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        for (String sdcard : new String[] {"0", "1"}) {
            HashMap<String, String> row = new HashMap<>();
            row.put(textKey, text);
            row.put(nameKey, name);
            row.put("au_picture_sdcard", sdcard);
            row.put("au_picture", "author_1.png");
            rows.add(row);
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertPictureOnlyFromAssets(View shipped, View onSdCard) {
        BitmapDrawable picture = (BitmapDrawable) ((ImageView) shipped.findViewById(R.id.picture)).getDrawable();
        // The cast fails unless the picture is a BitmapDrawable, and 64 is the width expected from
        // the shipped author_1.png.
        assertEquals(64, picture.getBitmap().getWidth());
        // No sdcard file exists in the test, so the adapter must leave this view without a
        // drawable.
        assertNull(((ImageView) onSdCard.findViewById(R.id.picture)).getDrawable());
    }

    @Test
    public void authorRowsShowNameCountAndShippedPicture() {
        LazyAuthorsAdapter adapter = new LazyAuthorsAdapter(activity, rows("quotes_num", "3", "au_name", "  Kabir "));
        // A null convertView makes the adapter inflate a new row on each call.
        View row = adapter.getView(0, null, null);
        // The spaces around "  Kabir " must be gone, so the adapter is expected to trim.
        assertEquals("Kabir", text(row, R.id.name));
        assertEquals("3", text(row, R.id.quotesNum));
        assertPictureOnlyFromAssets(row, adapter.getView(1, null, null));
    }

    @Test
    public void quoteRowsShowQuotedTextInGargiAndAuthor() {
        LazyQuotesAdapter adapter = new LazyQuotesAdapter(activity, rows("qu_text", "  Be calm ", "au_name", " Kabir "));
        View row = adapter.getView(0, null, null);
        TextView quote = row.findViewById(R.id.text);
        assertEquals("\"Be calm\"", quote.getText().toString());
        // ShadowTypeface records the asset path a Typeface was made from, which is how the font is
        // identified here.
        assertEquals("fonts/gargi.ttf",
                ((ShadowTypeface) Shadow.extract(quote.getTypeface())).getFontDescription().getFamilyName());
        assertEquals("Kabir", text(row, R.id.author));
        assertPictureOnlyFromAssets(row, adapter.getView(1, null, null));
    }

    @Test
    public void menuTargetsHandOnToTheStoreAndFinish() {
        // create alone is enough, since these activities do all their work in onCreate.
        Activity rate = Robolectric.buildActivity(Rate_app.class).create().get();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(rate).getNextStartedActivity().getDataString());
        Activity more = Robolectric.buildActivity(More_apps.class).create().get();
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:Brivevik", store.getDataString());
        Activity share = Robolectric.buildActivity(Share_app.class).create().get();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // "Buddha Life" is the app_name the test expects. The link uses the web store address, not
        // the market scheme the other two use.
        assertEquals("Buddha Life https://play.google.com/store/apps/details?id=" + PACKAGE,
                send.getStringExtra(Intent.EXTRA_TEXT));
        // isFinishing is true once finish has run, so all three close without any user action.
        assertTrue(rate.isFinishing() && more.isFinishing() && share.isFinishing());
    }
}
