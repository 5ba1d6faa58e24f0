/*
 * Drives the About tab of ActivityMain through AppTest's helpers, as a user would. The first three
 * rows swap a page into the main activity, and back restores the About list. The guide row and
 * each contact row start ACTION_VIEW intents. The About the app screen opens one URL resource per
 * logo, and the left toolbar icon of each opened screen finishes it.
 */
package com.fenronex.ittisaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;

import java.util.Arrays;

/** The About tab's rows, contact us and about the app. */
public class AboutTest extends AppTest {

    /**
     * Pops the next intent from the activity's started-activity queue, so each call consumes
     * exactly one start and calls must follow the order the starts happened in. If nothing was
     * started, `getNextStartedActivity` returns null and this fails with a NullPointerException.
     */
    static void assertViews(android.app.Activity from, String link) {
        Intent view = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(link), view.getData());
    }

    @Test
    public void theFirstThreeRowsPushTheirPageAndBackBringsTheAboutTitleBack() throws Exception {
        ActivityMain main = launch();
        click(main, R.id.btn_sheet_about);
        // Parallel arrays indexed by row: row 0 must show the `about_organization` title with the
        // `about_King_organization` text.
        int[] titles = {R.string.about_organization, R.string.about_king, R.string.about_reader};
        int[] texts = {R.string.about_King_organization, R.string.about_King_khaled_center, R.string.about_king_khaled_reading_circle};
        for (int row = 0; row < 3; row++) {
            // The row title is read from the `about_us` array, so the test follows whatever text
            // the resources hold.
            tapRow(main, R.id.recyclerAbout, app().getResources().getStringArray(R.array.about_us)[row]);
            assertEquals(app().getString(titles[row]), text(main, R.id.toolbar_title));
            assertEquals(app().getString(texts[row]), text(main, R.id.tvProjectTitle));
            // `idle` runs the back navigation before the title is checked; seeing "About us" again
            // shows the page was shown inside the main activity, not started as a new one.
            main.onBackPressed();
            idle();
            assertEquals("About us", text(main, R.id.toolbar_title));
        }
    }

    @Test
    public void theGuideRowOpensThePdfAndContactUsOpensEachRowsLink() throws Exception {
        ActivityMain main = launch();
        click(main, R.id.btn_sheet_about);
        tapRow(main, R.id.recyclerAbout, "Guide book");
        // The guide row starts the intent from the main activity itself, with no screen in
        // between.
        assertViews(main, "http://library.example/media/documents/guide_book.pdf");

        tapRow(main, R.id.recyclerAbout, "Contact us");
        ActivityContactUs contact = next(main, ActivityContactUs.class);
        assertEquals("Contact us", text(contact, R.id.toolbar_title));
        // Expected titles follow the order of the `call_us` array read below.
        assertEquals(Arrays.asList("Phone", "Email", "Website"), rows(contact, R.id.recyclerContactUs));
        String[] links = app().getResources().getStringArray(R.array.call_us_links);
        String[] rows = app().getResources().getStringArray(R.array.call_us);
        // Tapping `rows[row]` must open `links[row]`, which fails if the two arrays ever fall out
        // of step.
        for (int row = 0; row < links.length; row++) {
            tapRow(contact, R.id.recyclerContactUs, rows[row]);
            assertViews(contact, links[row]);
        }
        click(contact, R.id.toolbar_ic_left);
        // `isFinishing` becoming true shows the close icon called `finish`.
        assertTrue(contact.isFinishing());
    }

    @Test
    public void aboutTheAppOpensEachLogosOwnUrl() throws Exception {
        ActivityMain main = launch();
        click(main, R.id.btn_sheet_about);
        tapRow(main, R.id.recyclerAbout, "About the app");
        ActivityAboutApp about = next(main, ActivityAboutApp.class);
        assertEquals("About the app", text(about, R.id.toolbar_title));
        // Parallel arrays: clicking `logos[i]` must open `urls[i]`; each `assertViews` consumes
        // that click's intent.
        int[] logos = {R.id.itsaqLogo, R.id.kingLogo, R.id.ealamyLogo};
        int[] urls = {R.string.itsaqURL, R.string.kingURL, R.string.ealamyURL};
        for (int i = 0; i < logos.length; i++) {
            click(about, logos[i]);
            assertViews(about, app().getString(urls[i]));
        }
        click(about, R.id.toolbar_ic_left);
        assertTrue(about.isFinishing());
    }
}
