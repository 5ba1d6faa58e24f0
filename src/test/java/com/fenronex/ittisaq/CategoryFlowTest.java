/*
 * Follows a category from the main list to ActivityChapters, ActivityExamples and the details
 * screen. At each hop it checks the intent sent and what the opened screen shows. Because `next`
 * asserts the started class and then opens that same intent, each screen is built only from the
 * extras the previous screen really sent. The tests cover rows with children against leaf rows,
 * hiding an empty or missing header, and carrying the tab's title into later screens.
 */
package com.fenronex.ittisaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import java.util.Arrays;

/** A category row opens its chapters or its details, chapters open examples. */
public class CategoryFlowTest extends AppTest {

    @Test
    public void aRowWithChildrenOpensChaptersWithItsChildren() throws Exception {
        ActivityMain main = launch();
        // The Readings tab is shown at launch, so no tab click is needed; this row has children,
        // so chapters open.
        tapRow(main, R.id.recyclerMain, "The reading of Hafs from Asim");
        ActivityChapters chapters = next(main, ActivityChapters.class);
        assertEquals("Readings", text(chapters, R.id.toolbar_title));
        // The chapters screen shows the tapped row's name as its heading and the row's description
        // in the header.
        assertEquals("The reading of Hafs from Asim", text(chapters, R.id.reading_title));
        assertEquals("The most widespread reading, with its own rules of recitation.", text(chapters, R.id.header));
        // The children are listed in this order under the tapped row.
        assertEquals(Arrays.asList("Hafs: the basmala between two surahs", "Hafs: examples of recitation"),
                rows(chapters, R.id.list));
        click(chapters, R.id.toolbar_ic_left);
        assertTrue(chapters.isFinishing());
    }

    @Test
    public void aLeafRowOpensItsDetails() throws Exception {
        ActivityMain main = launch();
        tapRow(main, R.id.recyclerMain, "Introduction to the readings");
        // A leaf row starts the details screen directly; only the intent's extras are checked, and
        // the screen is not opened.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityExampleDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("video12.mp4", details.getStringExtra("video_url"));
        assertEquals("Introduction to the readings", details.getStringExtra("name"));
    }

    @Test
    public void chaptersOfATajweedRowHideAnEmptyHeaderAndKeepTheTajweedTitle() throws Exception {
        ActivityMain main = launch();
        // Switching tabs reloads the list inside the same main activity; chapters then take
        // "Tajweed" as their toolbar title.
        click(main, R.id.btn_sheet_tajweed);
        tapRow(main, R.id.recyclerMain, "Noon sakinah and tanween");
        ActivityChapters chapters = next(main, ActivityChapters.class);
        assertEquals("Tajweed", text(chapters, R.id.toolbar_title));
        // The main activity is still alive, because `next` opens new activities without finishing
        // the one that started them.
        click(main, R.id.btn_sheet_reading);
        tapRow(main, R.id.recyclerMain, "The reading of Warsh from Nafi");
        chapters = next(main, ActivityChapters.class);
        // This row's description is empty, so the header is hidden rather than shown blank.
        assertEquals(View.GONE, chapters.findViewById(R.id.header).getVisibility());
        // started with no description at all
        chapters = open(ActivityChapters.class, new Intent(app(), ActivityChapters.class).putExtra("id", 1).putExtra("toolbar Title", "Readings"));
        assertEquals(View.GONE, chapters.findViewById(R.id.header).getVisibility());
    }

    @Test
    public void chaptersOpenExamplesOrDetailsAndExamplesOpenDetails() throws Exception {
        ActivityMain main = launch();
        tapRow(main, R.id.recyclerMain, "The reading of Hafs from Asim");
        ActivityChapters chapters = next(main, ActivityChapters.class);
        tapRow(chapters, R.id.list, "Hafs: the basmala between two surahs");
        // The first chapter is a leaf, so it goes straight to details carrying its own video name.
        assertEquals("video20.mp4", shadowOf(chapters).getNextStartedActivity().getStringExtra("video_url"));

        tapRow(chapters, R.id.list, "Hafs: examples of recitation");
        ActivityExamples examples = next(chapters, ActivityExamples.class);
        assertEquals("Readings", text(examples, R.id.toolbar_title));
        assertEquals("Hafs: examples of recitation", text(examples, R.id.reading_title));
        // The example list's header is hidden here for the chapter being examined.
        assertEquals(View.GONE, examples.findViewById(R.id.header).getVisibility());
        assertEquals(Arrays.asList("Al-Fatiha, verses 1 to 4", "Al-Ikhlas"), rows(examples, R.id.list));

        tapRow(examples, R.id.list, "Al-Fatiha, verses 1 to 4");
        Intent details = shadowOf(examples).getNextStartedActivity();
        assertEquals(ActivityExampleDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("video_ex1.mp4", details.getStringExtra("video_url"));
        // Details opened from an example receive the example's image name as the `image` extra.
        assertEquals("thumb_ex1.jpg", details.getStringExtra("image"));
        click(examples, R.id.toolbar_ic_left);
        assertTrue(examples.isFinishing());
    }
}
