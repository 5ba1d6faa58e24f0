/*
 * Follows one reader from the main screen's readers sheet to its details screen. It checks the
 * texts and the picture, then the share menu item and the back icon.
 */
package com.fenronex.ittisaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;

/** A reader's details and the share menu item. */
public class ReaderDetailsTest extends AppTest {

    @Test
    public void aReaderShowsItsDetailsAndPictureAndSharesItsDescription() throws Exception {
        ActivityMain main = launch();
        click(main, R.id.btn_sheet_mashay5);
        tapRow(main, R.id.recyclerMain, "Sheikh Yusuf Al-Qari");
        ActivityReaderDetails details = next(main, ActivityReaderDetails.class);
        assertEquals("Readers", text(details, R.id.toolbar_title));
        assertEquals("Sheikh Yusuf Al-Qari", text(details, R.id.tvReaderName));
        assertEquals("Teacher of tajweed", text(details, R.id.tvReaderSubTitle));
        assertEquals("Recorded the Warsh examples.", text(details, R.id.tvReaderDescription));
        // The drawable's shadow records the resource it was built from, so the picture is checked
        // by resource id rather than by pixels.
        assertEquals(R.drawable.reader_2, shadowOf(((ImageView) details.findViewById(R.id.ivReader)).getDrawable()).getCreatedFromResId());

        shadowOf(details).clickMenuItem(R.id.ic_share);
        // Sharing starts a chooser. The send intent checked below is the one wrapped in the
        // chooser's EXTRA_INTENT, and it carries the description text and the picture as a
        // resource Uri.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Recorded the Warsh examples.", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("android.resource://com.fenronex.ittisaq/drawable/reader_2.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        click(details, R.id.toolbar_ic_left);
        assertTrue(details.isFinishing());
    }
}
