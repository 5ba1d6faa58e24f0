/*
 * Checks shared helpers under Robolectric: the confirm dialog from Constants.customDialogAlert and
 * its listener calls, and the parallel id and name lists in Constants. It also runs DownloadVideo
 * against a local HTTP server and checks FontUtil's typeface as used by the font views. The
 * download helper waits for the task's delegate, so assertions read its result directly.
 */
package com.fenronex.ittisaq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.widget.Button;

import com.fenronex.ittisaq.custom.views.HossEditText;
import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.utils.Constants;
import com.fenronex.ittisaq.utils.DownloadVideo;
import com.fenronex.ittisaq.utils.FontUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** The confirm dialog, the download registry, DownloadVideo and the font views. */
public class UtilsTest extends AppTest {

    @Test
    public void theConfirmDialogCallsOnSuccessOnceOrOnFailAndCloses() throws Exception {
        ActivityMain main = launch();
        // calls[0] counts onSuccess and calls[1] counts onFail. An array lets the anonymous
        // listener change them, since captured locals must be effectively final.
        final int[] calls = new int[2];
        Constants.DialogOnclickListener listener = new Constants.DialogOnclickListener() {
            @Override
            public void onSuccess() {
                calls[0]++;
            }

            @Override
            public void onFail() {
                calls[1]++;
            }
        };
        Dialog dialog = Constants.customDialogAlert(main, R.string.delete_videos, R.string.yes, R.string.no, listener);
        assertEquals("Delete all downloaded videos?", text(dialog.findViewById(R.id.custom_dialog_message_tv)));
        assertEquals("Yes", text(dialog.findViewById(R.id.custom_dialog_delete_btn)));
        assertEquals("No", text(dialog.findViewById(R.id.custom_dialog_cancel_btn)));
        Button confirm = dialog.findViewById(R.id.custom_dialog_delete_btn);
        click(confirm);
        assertFalse(confirm.isEnabled());
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(1, 0), Arrays.asList(calls[0], calls[1]));

        // A new dialog is needed because the first has closed. The listener is reused, so cancel
        // brings the counts to 1 and 1.
        dialog = Constants.customDialogAlert(main, R.string.delete_videos, R.string.yes, R.string.no, listener);
        click(dialog.findViewById(R.id.custom_dialog_cancel_btn));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(1, 1), Arrays.asList(calls[0], calls[1]));
    }

    @Test
    public void theRegistryRemovesAnIdTogetherWithItsName() {
        Constants.downloadingIdList.clear();
        Constants.downloadingNameList.clear();
        // Index i of the id list pairs with index i of the name list.
        Constants.downloadingIdList.addAll(Arrays.asList(1L, 2L, 3L));
        Constants.downloadingNameList.addAll(Arrays.asList("a", "b", "c"));
        // removeId removes by value, not by index. Removing 2 from 1, 2, 3 leaves 1, 3 and drops
        // b, where index 2 would have dropped 3. 99 is absent and changes nothing.
        Constants.removeId(2);
        Constants.removeId(99);
        assertEquals(Arrays.asList(1L, 3L), Constants.downloadingIdList);
        assertEquals(Arrays.asList("a", "c"), Constants.downloadingNameList);
        assertEquals(3, Constants.getId("c"));
        // A name whose id was removed gives -1.
        assertEquals(-1, Constants.getId("b"));
    }

    @Test
    public void downloadVideoWritesTheUrlsBytesOrReportsFailure() throws Exception {
        byte[] video = "the video's bytes".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back below. Only /video.mp4 has
        // a handler, so /missing.mp4 gets the server's not-found answer.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            exchange.getResponseBody().write(video);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Object[] result = download(base + "/video.mp4");
            // DownloadVideo reports the path of the file it wrote, here etisaq/downloadedVideo.mp4
            // under external storage.
            File file = new File(Environment.getExternalStorageDirectory(), "etisaq/downloadedVideo.mp4");
            assertEquals(file.getPath(), result[0]);
            assertEquals(true, result[1]);
            assertTrue(Arrays.equals(video, Files.readAllBytes(file.toPath())));
            assertEquals(false, download(base + "/missing.mp4")[1]);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    /**
     * Runs DownloadVideo and waits for its delegate. result[0] gets the path and result[1] the
     * success flag, which stays null if no call came.
     */
    static Object[] download(String url) throws InterruptedException {
        final Object[] result = new Object[2];
        DownloadVideo task = new DownloadVideo();
        task.setDelegate((path, done) -> {
            result[0] = path;
            result[1] = done;
        });
        task.execute(url);
        // 500 polls of 10 ms give about 5 seconds, and the loop ends early once result[1] is set.
        for (int i = 0; i < 500 && result[1] == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return result;
    }

    @Test
    public void theFontViewsUseTheCachedAssetTypeface() throws Exception {
        ActivityMain main = launch();
        // Repeated calls give the same Typeface instance, and both views hold that instance, so
        // the typeface is cached. A missing asset gives null.
        assertNotNull(FontUtil.getTypeFace("NeoSansArabic.ttf", main));
        assertSame(FontUtil.getTypeFace("NeoSansArabic.ttf", main), new HossTextView(main).getTypeface());
        assertSame(FontUtil.getTypeFace("NeoSansArabic.ttf", main), new HossEditText(main).getTypeface());
        assertNull(FontUtil.getTypeFace("missing.ttf", main));
    }
}
