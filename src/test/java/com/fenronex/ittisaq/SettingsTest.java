/*
 * Tests the settings screen opened from the main screen: deleting downloaded videos after a
 * confirm dialog, queuing downloads once storage permission is granted, and the user help pager
 * that turns pages on a timer only while resumed. File and permission helpers come from
 * ExampleDetailsTest, and the download test reads the static lists in Constants.
 */
package com.fenronex.ittisaq;

import static com.fenronex.ittisaq.ExampleDetailsTest.downloads;
import static com.fenronex.ittisaq.ExampleDetailsTest.grantStorage;
import static com.fenronex.ittisaq.ExampleDetailsTest.openIntro;
import static com.fenronex.ittisaq.ExampleDetailsTest.videoFile;
import static com.fenronex.ittisaq.ExampleDetailsTest.videoOnDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenronex.ittisaq.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Settings, deleting and downloading all videos, and the user help pager. */
public class SettingsTest extends AppTest {

    /**
     * Opens settings through the main screen's left toolbar icon and returns the activity that
     * click started.
     */
    static ActivitySettings openSettings() throws Exception {
        ActivityMain main = launch();
        click(main, R.id.toolbar_ic_left);
        return next(main, ActivitySettings.class);
    }

    /**
     * Clicks a button of the most recent dialog Robolectric recorded, so it must follow the click
     * that shows that dialog.
     */
    static void confirm(int button) {
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    @Test
    public void deleteVideosAsksFirstThenDeletesTheVideosOfTheDetailsScreens() throws Exception {
        File video = videoOnDisk("video12.mp4");
        grantStorage();
        ActivitySettings settings = openSettings();
        click(settings, R.id.btnDelete);
        // Cancelling must keep the file. The dialog is then opened again to check its message
        // before the delete button is pressed.
        confirm(R.id.custom_dialog_cancel_btn);
        assertTrue(video.exists());
        click(settings, R.id.btnDelete);
        assertEquals(app().getString(R.string.delete_videos), text(ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_message_tv)));
        confirm(R.id.custom_dialog_delete_btn);
        assertFalse(video.exists());
        assertEquals(app().getString(R.string.deleteVideos1), ShadowToast.getTextOfLatestToast());
        // The intro details screen shows its download button again, which ties the deleted file to
        // the one that screen looks for.
        assertEquals(View.VISIBLE, openIntro().findViewById(R.id.btnDownload).getVisibility());
    }

    @Test
    public void downloadAllQueuesEveryVideoNotOnDiskWhereTheDetailsScreenLooks() throws Exception {
        // Both lists are static, so entries left from earlier code in the run would otherwise end
        // up in the compared queue.
        Constants.downloadingIdList.clear();
        Constants.downloadingNameList.clear();
        ActivitySettings settings = openSettings();
        click(settings, R.id.btnDawnload);
        // Without storage permission the click asks for it with request code 12 and shows no
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(12, shadowOf(settings).getLastRequestedPermission().requestCode);

        videoOnDisk("video12.mp4");
        // Grants exactly what was requested, after putting video12 on disk, so the second click
        // reaches the confirm dialog.
        shadowOf((Application) app()).grantPermissions(shadowOf(settings).getLastRequestedPermission().requestedPermissions);
        click(settings, R.id.btnDawnload);
        confirm(R.id.custom_dialog_delete_btn);
        // video12, the file on disk, is not in the expected queue, and List.equals also checks the
        // order of the names.
        List<String> queued = Arrays.asList("video20", "video31", "video41", "video_ex1", "video_ex2", "video_ex3", "video_ex4");
        assertEquals(queued, Constants.downloadingNameList);
        assertEquals(queued.size(), downloads().getRequestCount());
        for (String name : queued) {
            // Constants.getId maps a queued name to its download id. That id finds the request,
            // whose destination must be the file the details screen checks.
            Uri destination = shadowOf(downloads().getRequest(Constants.getId(name))).getDestination();
            assertEquals(Uri.fromFile(videoFile(name + ".mp4")), destination);
        }
        assertEquals(app().getString(R.string.dawnload_all_mass_1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsClosesAndOpensTheUserHelpPagerWhichAdvancesWhileShown() throws Exception {
        ActivitySettings settings = openSettings();
        click(settings, R.id.btnUserHelp);
        ActivityController<ActivityUserHelp> help = Robolectric.buildActivity(ActivityUserHelp.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        assertEquals("User help", text(help.get(), R.id.toolbar_title));
        // The stub InfiniteIndicator adds its ViewPager as its first child, so child 0 is the
        // pager.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) help.get().findViewById(R.id.indicator_default_circle)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // With two pages, the timer moves from 0 to 1 and does nothing during the 10 s pause.
        // After resume it goes to (1 + 1) % 2 = 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        help.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, pager.getCurrentItem());
        help.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, pager.getCurrentItem());
        click(help.get(), R.id.toolbar_ic_left);
        assertTrue(help.get().isFinishing());
        click(settings, R.id.toolbar_ic_left);
        assertTrue(settings.isFinishing());
    }
}
