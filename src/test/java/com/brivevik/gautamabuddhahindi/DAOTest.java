/*
 * Checks DAO against the database copied from the shipped asset. That file starts with one author
 * and one quote, both with id 1, and a settings row with screen_on and count_no at "0". Each test
 * assumes it starts from that file, since the last ids are expected to be 1.
 */
package com.brivevik.gautamabuddhahindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DAOTest {
    /**
     * The name of the one shipped author, compared as an exact string.
     */
    private static final String SHIPPED_AUTHOR = "गौतम बुद्ध";
    private final DAO dao = new DAO(RuntimeEnvironment.getApplication());

    @Before
    public void open() {
        // open runs before each test. Other DAO objects here are made without open, so getSettings
        // and updateSetting are expected to work without it.
        dao.open();
    }

    private static String text(Cursor c, String column) {
        // Reads the current row, so DAO cursors must come back already on their first row.
        return c.getString(c.getColumnIndex(column));
    }

    @Test
    public void settingsAreReadPositionedAndKeptAcrossStarts() {
        Cursor settings = dao.getSettings();
        assertEquals("0", text(settings, "screen_on"));
        assertEquals("0", text(settings, "count_no"));
        dao.updateSetting("screen_on", "1");
        // count_no is passed as an int and screen_on as a string. Both are read back through a
        // second DAO, which shows the write reached the file.
        dao.updateSetting("count_no", 7);
        settings = new DAO(RuntimeEnvironment.getApplication()).getSettings();
        assertEquals("1", text(settings, "screen_on"));
        assertEquals(7, settings.getInt(settings.getColumnIndex("count_no")));
    }

    @Test
    public void addedAuthorsAndQuotesRaiseTheLastIds() {
        // The highest ids so far: after adding author 5 and quote 9, these return 5 and 9.
        assertEquals(1, dao.getLastAuthor());
        assertEquals(1, dao.getLastQuote());
        dao.addAuthor("Kabir", "kabir.png", 5);
        dao.addQuote("Kabir's quote", 5, 9);
        assertEquals(5, dao.getLastAuthor());
        assertEquals(9, dao.getLastQuote());
        Cursor added = dao.getAuthorQuotes("5");
        // An added author is expected to be marked "1", picture on the sdcard, unlike shipped
        // ones; a new quote starts as not a favorite.
        assertEquals("1", text(added, "au_picture_sdcard"));
        assertEquals("0", text(added, "qu_favorite"));
    }

    @Test
    public void quotesComeInPagesOfFiftyAndTheThirdPageHasTheRest() {
        // 159 added quotes plus the shipped one make 160. Offsets 0 and 50 give pages of 50, and
        // offset 100 returns all remaining 60, not 50.
        for (int i = 2; i <= 160; i++) {
            dao.addQuote("quote " + i, 1, i);
        }
        Cursor first = dao.getQuotes("0");
        assertEquals(50, first.getCount());
        assertEquals(SHIPPED_AUTHOR, text(first, "au_name"));
        Cursor second = dao.getQuotes("50");
        assertEquals(50, second.getCount());
        // The shipped quote is first, so the 51st row is the one added with i = 51.
        assertEquals("quote 51", text(second, "qu_text"));
        assertEquals(60, dao.getQuotes("100").getCount());
        assertEquals(160, dao.getQuotesCount().intValue());
    }

    @Test
    public void favoritesAreMarkedListedAndTakenOff() {
        dao.addQuote("quote 2", 1, 2);
        // The first argument is the id given to addQuote and the second the new favorite flag.
        dao.addOrRemoveFavorites("2", "1");
        Cursor favorites = dao.getFavoriteQuotes();
        assertEquals(1, favorites.getCount());
        assertEquals("quote 2", text(favorites, "qu_text"));
        dao.addOrRemoveFavorites("2", "0");
        assertEquals(0, dao.getFavoriteQuotes().getCount());
    }

    @Test
    public void quotesAreFoundByAuthorWebIdAndByQuoteId() {
        dao.addAuthor("Kabir", "kabir.png", 5);
        dao.addQuote("quote 2", 5, 2);
        dao.addQuote("quote 3", 5, 3);
        assertEquals(2, dao.getAuthorQuotes("5").getCount());
        // Lookup is by the author's id: 5 finds the two added quotes, 1 only the shipped one.
        assertEquals(1, dao.getAuthorQuotes("1").getCount());
        Cursor one = dao.getOneQuote("3");
        assertEquals("quote 3", text(one, "qu_text"));
        assertEquals("Kabir", text(one, "au_name"));
    }

    @Test
    public void authorsAreListedByNameWithTheirQuoteCounts() {
        dao.addAuthor("Kabir", "kabir.png", 5);
        Cursor authors = dao.getAllAuthors();
        // Sorted by name, Kabir comes first since Latin letters precede Devanagari in code-point
        // order. count is each author's number of quotes, 0 for the new one.
        assertEquals(2, authors.getCount());
        assertEquals("Kabir", text(authors, "au_name"));
        assertEquals(0, authors.getInt(authors.getColumnIndex("count")));
        authors.moveToNext();
        assertEquals(SHIPPED_AUTHOR, text(authors, "au_name"));
        assertEquals(1, authors.getInt(authors.getColumnIndex("count")));
    }

    @Test
    public void quoteOfTheDayIsOneOfTheQuotes() {
        dao.addQuote("quote 2", 1, 2);
        // Only membership is checked, since the pick may differ between runs.
        int id = dao.getQotdId();
        assertTrue(id == 1 || id == 2);
    }
}
