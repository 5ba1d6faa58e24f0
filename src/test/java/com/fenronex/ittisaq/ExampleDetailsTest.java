/*
 * Tests the details screen: what it shows, and how a video file on disk selects Play over
 * Download. It also checks the network and storage-permission checks before a download, the
 * DownloadManager request, and the progress poll that runs on timer threads. Download state lives
 * in static lists in `Constants` that every screen shares, so tests that look up an id by name
 * clear those lists first. A default uncaught-exception handler is installed before each test and
 * removed after, and it records crashes on the poll's threads, which would otherwise never fail
 * the JUnit thread.
 */
package com.fenronex.ittisaq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import com.fenronex.ittisaq.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** The details screen, downloading its video and playing it. */
public class ExampleDetailsTest extends AppTest {

    /**
     * A leaf row of the Readings tab whose video is `video12.mp4`; `openIntro` opens its details.
     */
    static final String INTRO = "Introduction to the readings";

    /** What the progress poll's timer thread throws, which would crash the app. */
    final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void recordCrashes() {
        // Exceptions thrown on threads other than the test's do not reach JUnit; recording them
        // lets a test assert that none happened.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void stopRecording() {
        // Resetting to null keeps this handler from collecting exceptions for later tests in the
        // same JVM.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The progress poll's timer threads that are running. */
    static Set<Thread> timers() {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // `java.util.Timer` names its threads "Timer-" plus a number by default, which is how
            // the poll's threads are picked out.
            if (thread.getName().startsWith("Timer-")) timers.add(thread);
        }
        return timers;
    }

    /** Lets the poll run for a while and its values reach the screen. */
    static void poll() throws InterruptedException {
        // A real sleep is needed because the timer thread runs on wall-clock time, not on
        // Robolectric's looper; `idle` then delivers what it posted to the main thread.
        Thread.sleep(100);
        idle();
    }

    /** Where getVideoPath looks for the video of the given file name. */
    static File videoFile(String videoUrl) {
        // For "video12.mp4" this is `Etisaq/.video12` under the app's external downloads folder:
        // the extension is dropped and a dot is prefixed.
        return new File(app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Etisaq/." + videoUrl.replace(".mp4", ""));
    }

    /** Puts an empty file where getVideoPath looks, as a finished download would. */
    static File videoOnDisk(String videoUrl) throws Exception {
        File video = videoFile(videoUrl);
        // `mkdirs` returns false when the folder already exists, so a second call in one test
        // would fail this assertion before the file is created.
        assertTrue(video.getParentFile().mkdirs() && video.createNewFile());
        return video;
    }

    static void grantStorage() {
        // The screen checks this permission both when choosing Play or Download and before queuing
        // a download.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static ActivityExampleDetails openIntro() throws Exception {
        ActivityMain main = launch();
        tapRow(main, R.id.recyclerMain, INTRO);
        return next(main, ActivityExampleDetails.class);
    }

    static ShadowDownloadManager downloads() {
        // Robolectric's shadow records each queued request, so tests can count requests and look
        // one up by its id.
        return shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void showsTheExampleAndATumbnailDerivedFromTheVideoWhenItsImageIsEmpty() throws Exception {
        ActivityMain main = launch();
        tapRow(main, R.id.recyclerMain, "The reading of Hafs from Asim");
        ActivityChapters chapters = next(main, ActivityChapters.class);
        tapRow(chapters, R.id.list, "Hafs: examples of recitation");
        ActivityExamples examples = next(chapters, ActivityExamples.class);
        tapRow(examples, R.id.list, "Al-Ikhlas");
        ActivityExampleDetails details = next(examples, ActivityExampleDetails.class);
        // The toolbar reads "Lesson" for every details screen; the heading and description come
        // from the tapped example.
        assertEquals("Lesson", text(details, R.id.toolbar_title));
        assertEquals("Al-Ikhlas", text(details, R.id.reading_title));
        assertEquals("Recited in the reading of Hafs.", text(details, R.id.txtDecription));
        // The last entry under the tag `image  url` (with two spaces) is the full thumbnail
        // address built from the example's image name `thumb_ex2.jpg`.
        assertEquals("http://www.media-library.example/media/images/thumb_ex2.jpg",
                ShadowLog.getLogsForTag("image  url").get(ShadowLog.getLogsForTag("image  url").size() - 1).msg);
        // No file is on disk for this example, so Download is shown and Play is hidden.
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnDownload).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.btnPlay).getVisibility());
    }

    @Test
    public void aVideoOnDiskShowsPlayWhichPlaysItUntilBack() throws Exception {
        // The file and the permission are set up before the screen opens, because the screen
        // chooses its mode while it is created.
        File video = videoOnDisk("video12.mp4");
        grantStorage();
        ActivityExampleDetails details = openIntro();
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnPlay).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.btnDownload).getVisibility());
        // The `header_black` view is hidden in play mode.
        assertEquals(View.GONE, details.findViewById(R.id.header_black).getVisibility());

        click(details, R.id.btnPlay);
        PlayVideoActivity player = next(details, PlayVideoActivity.class);
        ShadowVideoView videoView = shadowOf((VideoView) player.findViewById(R.id.video_player));
        // The player is given the on-disk path itself, not the download address.
        assertEquals(video.getPath(), videoView.getVideoURIString());
        // A previous state of START means the player started the video without any further click.
        assertEquals(ShadowVideoView.START, videoView.getPrevVideoState());
        player.onBackPressed();
        // Back stops playback and then finishes the player.
        assertEquals(ShadowVideoView.STOP, videoView.getCurrentVideoState());
        assertTrue(player.isFinishing());
    }

    @Test
    public void withoutNetworkDownloadOnlyToastsNoInternet() throws Exception {
        ActivityExampleDetails details = openIntro();
        ShadowConnectivityManager networks = shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE));
        // Clearing all networks and then listing one with null info means the screen finds a
        // network but no usable connection; it must treat that as offline.
        networks.clearAllNetworks();
        // listed, but gone before its info is read
        networks.addNetwork(ShadowNetwork.newInstance(7), null);
        click(details, R.id.btnDownload);
        assertEquals(app().getString(R.string.noInternet), ShadowToast.getTextOfLatestToast());
        // Only the toast appears; no download request is queued.
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void withoutStoragePermissionDownloadAsksForIt() throws Exception {
        ActivityExampleDetails details = openIntro();
        // When Android reports that a rationale should be shown, the screen shows its own dialog
        // first and requests nothing yet.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        click(details, R.id.btnDownload);
        assertNull(shadowOf(details).getLastRequestedPermission());
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.storgPermissionDenied), text(rationale.findViewById(R.id.custom_dialog_message_tv)));
        // The dialog button with the `custom_dialog_delete_btn` id is the one that goes on to
        // request the permission.
        click(rationale.findViewById(R.id.custom_dialog_delete_btn));
        String[] requested = shadowOf(details).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requested);
        // The request code is 12 for the storage request, both after the dialog and when asking
        // directly.
        assertEquals(12, shadowOf(details).getLastRequestedPermission().requestCode);

        // Without a rationale, a fresh screen asks for the permission directly on the first click.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        ActivityExampleDetails again = openIntro();
        click(again, R.id.btnDownload);
        assertEquals(12, shadowOf(again).getLastRequestedPermission().requestCode);
        assertEquals(0, downloads().getRequestCount());

        shadowOf((Application) app()).grantPermissions(requested);
        click(again, R.id.btnDownload);
        // Exactly one request in total shows that neither of the earlier denied clicks queued
        // anything.
        assertEquals(1, downloads().getRequestCount());
    }

    @Test
    public void downloadQueuesTheVideoWhereGetVideoPathLooksAndCompletionReopensInPlayMode() throws Exception {
        // The lists are cleared so that `getId` cannot return an entry left by an earlier test.
        Constants.downloadingIdList.clear();
        Constants.downloadingNameList.clear();
        grantStorage();
        ActivityExampleDetails details = openIntro();
        click(details, R.id.btnDownload);
        assertEquals(View.GONE, details.findViewById(R.id.btnDownload).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.progressBar).getVisibility());
        // Downloads are keyed by the video name without its extension.
        long id = Constants.getId("video12");
        DownloadManager.Request request = downloads().getRequest(id);
        // The source address is built from the video name, and the destination is the same file
        // `videoFile` computes, so a finished download is exactly what play mode looks for.
        assertEquals(Uri.parse("http://www.media-library.example/media/video/video12.mp4"), shadowOf(request).getUri());
        assertEquals(Uri.fromFile(videoFile("video12.mp4")), shadowOf(request).getDestination());
        // the manager reports no size yet
        poll();
        assertEquals(0, crashes.size());

        // A completion for another id (`id + 1`) is ignored, and the screen stays open.
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        idle();
        assertFalse(details.isFinishing());
        // The file is placed before the matching broadcast, so the screen that reopens finds it on
        // disk.
        videoOnDisk("video12.mp4");
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        // The matching completion finishes this screen and starts it again.
        assertTrue(details.isFinishing());
        // The reopened screen finds the video on disk, so it shows Play.
        ActivityExampleDetails reopened = next(details, ActivityExampleDetails.class);
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.btnPlay).getVisibility());
    }

    @Test
    public void reopeningWhileADownloadRunsResumesItsProgress() throws Exception {
        grantStorage();
        ActivityExampleDetails details = openIntro();
        click(details, R.id.btnDownload);
        // Reopening with the same intent while the download is still in the shared lists shows
        // progress instead of either button.
        ActivityExampleDetails reopened = open(ActivityExampleDetails.class, details.getIntent());
        assertEquals(View.GONE, reopened.findViewById(R.id.btnDownload).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.btnPlay).getVisibility());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void theProgressPollEndsWhenItsDownloadIsCancelledOrFailsOrItsScreenIsDestroyed() throws Exception {
        grantStorage();
        // Timer threads from earlier tests are noted, so only the threads started in this test are
        // checked.
        Set<Thread> before = timers();
        Intent intro = openIntro().getIntent();
        // Each round ends the poll a different way: 0 removes the download, 1 marks it failed, and
        // 2 destroys the screen.
        for (int end = 0; end < 3; end++) {
            // The lists are cleared each round, so the id looked up belongs to this round's
            // download.
            Constants.downloadingIdList.clear();
            Constants.downloadingNameList.clear();
            // A controller is kept each round so round 2 can drive the screen through pause, stop
            // and destroy.
            ActivityController<ActivityExampleDetails> screen = Robolectric.buildActivity(ActivityExampleDetails.class, intro).setup();
            click(screen.get(), R.id.btnDownload);
            long id = Constants.getId("video12");
            poll();
            if (end == 0) {
                ((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE)).remove(id);
            } else if (end == 1) {
                shadowOf(downloads().getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
            } else {
                screen.pause().stop().destroy();
            }
            // Two polls give the timer thread time to notice the change and exit.
            poll();
            poll();
            Set<Thread> running = timers();
            running.removeAll(before);
            // The message "end N" names which way of ending left a timer thread running.
            assertEquals("end " + end, new HashSet<Thread>(), running);
        }
        // None of the three rounds crashed a timer thread.
        assertEquals(0, crashes.size());
    }
}
