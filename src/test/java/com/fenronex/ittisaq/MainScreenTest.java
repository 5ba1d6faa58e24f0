/*
 * Tests ActivityMain as the app's first screen. Launch copies the database and opens the Readings
 * tab. Each of the five bottom tabs changes the toolbar title, the icon tint, the search toggle
 * and the content, all inside the same activity. Search filters as text is set, its clear/exit
 * button and back both act in two steps, and the left toolbar icon opens settings.
 */
package com.fenronex.ittisaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/** The start, the bottom tabs, search and the settings icon. */
public class MainScreenTest extends AppTest {

    @Test
    public void startCopiesTheDatabaseAndShowsTheReadingsTab() throws Exception {
        ActivityMain main = launch();
        // The database file exists in the databases folder right after launch.
        assertTrue(new File(app().getApplicationInfo().dataDir + "/databases/itsaq.sqlite").exists());
        assertEquals("Readings", text(main, R.id.toolbar_title));
        // The Readings tab lists these three rows in this order.
        assertEquals(Arrays.asList("The reading of Hafs from Asim", "The reading of Warsh from Nafi",
                "Introduction to the readings"), rows(main, R.id.recyclerMain));
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgSearchToggle).getVisibility());
    }

    @Test
    public void eachTabShowsItsOwnDataTitleTintAndSearchToggle() throws Exception {
        ActivityMain main = launch();
        // Parallel arrays in click order; Readings comes last, so every tab is clicked while a
        // different tab is active. The project tab's entry is null because it shows a page, not a
        // list.
        int[] tabs = {R.id.btn_sheet_tajweed, R.id.btn_sheet_mashay5, R.id.btn_sheet_project, R.id.btn_sheet_about, R.id.btn_sheet_reading};
        int[] icons = {R.id.ic_btn_sheet_tajweed, R.id.ic_btn_sheet_mashay5, R.id.ic_btn_sheet_project, R.id.ic_btn_sheet_about, R.id.ic_btn_sheet_reading};
        String[] titles = {"Tajweed", "Readers", "The project", "About us", "Readings"};
        String[] firstRows = {"Noon sakinah and tanween", "Sheikh Ahmad Al-Hafiz", null, "The organization", "The reading of Hafs from Asim"};
        for (int t = 0; t < tabs.length; t++) {
            click(main, tabs[t]);
            assertEquals(titles[t], text(main, R.id.toolbar_title));
            for (int icon : icons) {
                // Only the selected tab's icon has no color filter; every other icon has one.
                assertEquals(icon == icons[t], ((ImageView) main.findViewById(icon)).getColorFilter() == null);
            }
            // Tabs 0, 1 and 4 (Tajweed, Readers, Readings) show the search toggle and list in
            // `recyclerMain`; tabs 2 and 3 hide the toggle.
            boolean searchable = t < 2 || t == 4;
            assertEquals(searchable ? View.VISIBLE : View.GONE, main.findViewById(R.id.imgSearchToggle).getVisibility());
            if (t == 2) {
                assertEquals(app().getString(R.string.about_the_project), text(main, R.id.tvProjectTitle));
            } else {
                // The About tab lists its rows in `recyclerAbout` instead of the main list.
                assertEquals(firstRows[t], rows(main, searchable ? R.id.recyclerMain : R.id.recyclerAbout).get(0));
            }
        }
    }

    @Test
    public void searchFiltersAsTypedAndTheFirstClearEmptiesTheSecondHides() throws Exception {
        ActivityMain main = launch();
        EditText search = main.findViewById(R.id.searchEditText);
        click(main, R.id.imgSearchToggle);
        assertEquals(View.VISIBLE, main.findViewById(R.id.frameSearchView).getVisibility());
        // Setting the text filters the list with no key event, and the upper-case "WARSH" still
        // matches.
        search.setText("WARSH");
        assertEquals(Collections.singletonList("The reading of Warsh from Nafi"), rows(main, R.id.recyclerMain));
        // The first tap only clears the text; the panel stays open and all three rows return.
        click(main, R.id.searchClearOrExit);
        assertEquals("", search.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.frameSearchView).getVisibility());
        assertEquals(3, rows(main, R.id.recyclerMain).size());
        // A second tap, made while the text is empty, hides the panel.
        click(main, R.id.searchClearOrExit);
        assertEquals(View.GONE, main.findViewById(R.id.frameSearchView).getVisibility());
    }

    @Test
    public void readersAreFoundByNameDescriptionOrTitleInAnyCase() throws Exception {
        ActivityMain main = launch();
        click(main, R.id.btn_sheet_mashay5);
        click(main, R.id.imgSearchToggle);
        EditText search = main.findViewById(R.id.searchEditText);
        search.setText("yusuf");
        assertEquals(Collections.singletonList("Sheikh Yusuf Al-Qari"), rows(main, R.id.recyclerMain));
        // The name does not contain "READING CIRCLE", so this match must come from another field
        // of that reader, ignoring case.
        search.setText("READING CIRCLE");
        assertEquals(Collections.singletonList("Sheikh Ibrahim Al-Muqri"), rows(main, R.id.recyclerMain));
        search.setText("Ten readings");
        assertEquals(Collections.singletonList("Sheikh Ahmad Al-Hafiz"), rows(main, R.id.recyclerMain));
    }

    @Test
    public void backClosesAnOpenSearchBeforeItLeaves() throws Exception {
        ActivityMain main = launch();
        click(main, R.id.imgSearchToggle);
        ((EditText) main.findViewById(R.id.searchEditText)).setText("hafs");
        // The first back press closes search and clears its text without leaving the screen.
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.frameSearchView).getVisibility());
        assertEquals("", text(main, R.id.searchEditText));
        assertFalse(main.isFinishing());
        // With search closed, back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theLeftToolbarIconOpensSettings() throws Exception {
        ActivityMain main = launch();
        // On this screen the left toolbar icon opens settings, where the contact screen uses the
        // same icon to close itself.
        click(main, R.id.toolbar_ic_left);
        ActivitySettings settings = next(main, ActivitySettings.class);
        assertEquals("Settings", text(settings, R.id.toolbar_title));
    }
}
