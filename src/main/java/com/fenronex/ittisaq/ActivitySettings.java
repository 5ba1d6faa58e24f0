/*
 * Runs the settings screen, whose views and click handlers are attached by ButterKnife.bind before
 * the toolbar is set up. Deleting and bulk downloading both pass through askForPermission and a
 * yes/no dialog from Constants.customDialogAlert; the dialog's onSuccess does the work and onFail
 * does nothing. Bulk download walks the video names from IttisaqDB, skips those already on disk,
 * queues the rest with DownloadManager and records each queued name and id in the shared Constants
 * lists.
 */
package com.fenronex.ittisaq;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.utils.Constants;
import com.fenronex.ittisaq.utils.IttisaqDB;

import java.io.File;
import java.util.ArrayList;

/**
 * Settings screen: the toolbar icon closes it, one button opens help, one deletes the "Etisaq"
 * folder that ActivityExampleDetails downloads into and one queues downloads of every video listed
 * in IttisaqDB.
 */
public class ActivitySettings extends AppCompatActivity {


    HossTextView toolBarTitle;
    Toolbar toolbar;
    ImageView toolbar_ic_left;
    String settingsTitle;
    /**
     * Reassigned on every downloadData call and used there only to enqueue.
     */
    private DownloadManager downloadManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must come before setCustomToolbar, because it fills toolbar, toolBarTitle,
        // toolbar_ic_left and settingsTitle, which are null until then.
        ButterKnife.bind(this);
        Constants.log("flow", "ActivitySettings");
        setCustomToolbar();
    }

    private void setCustomToolbar() {

        setSupportActionBar(toolbar);
        // Hides the default title so that only toolBarTitle shows the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolBarTitle.setText(settingsTitle);
        toolbar_ic_left.setImageResource(R.drawable.contact_us_close_icon);
    }

    void closeClicked() {
        finish();
    }


    void openUserHelp() {
        startActivity(new Intent(this, ActivityUserHelp.class));
    }

    /**
     * The user confirms first and permission is checked only after that. If permission is missing,
     * the dialog closes with nothing deleted and the user has to tap again.
     */
    void deleteVideos() {
        Constants.customDialogAlert(this, R.string.delete_videos, R.string.yes, R.string.no, new Constants.DialogOnclickListener() {
            @Override
            public void onSuccess() {
                if (askForPermission()) {
                    File file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    // deleteRecursive removes the folder itself as well as everything inside it.
                    File destination = new File(file.getAbsolutePath() + File.separator + "Etisaq");
                    deleteRecursive(destination);
                    Toast.makeText(ActivitySettings.this, getString(R.string.deleteVideos1), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Depth first: children go before their directory, since File.delete removes only an empty
     * directory.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        fileOrDirectory.delete();
    }

    /**
     * Unlike deleteVideos, permission is checked before the dialog, so without it no dialog
     * appears at all.
     */
    void downloadAll() {
        if (askForPermission()) {
            Constants.customDialogAlert(this, R.string.dawnload_all_mass, R.string.yes, R.string.no, new Constants.DialogOnclickListener() {
                @Override
                public void onSuccess() {
                    ArrayList<String> allVideos = IttisaqDB.getIttisaqDB().getAllVideos();
                    // Example: for names ["a.mp4", "b.mp4"] where ".a" already exists in the
                    // folder, only b is queued, recorded as "b" with the id that enqueue returns.
                    for (int i = 0; i < allVideos.size(); i++) {
                        //noinspection StatementWithEmptyBody
                        if (checkFileExistence(allVideos.get(i))) {
                        } else {
                            // The name without .mp4 serves as both the notification description
                            // and the hidden file name ".<name>" on disk.
                            String videoName = allVideos.get(i).replace(".mp4", "");
                            Uri destination = Uri.parse("http://videos.example/media/video/" + allVideos.get(i));
                            long downloadId = downloadData(destination, videoName);
                            // Name and id are added in the same step, so entries added here sit at
                            // the same position in both lists.
                            Constants.downloadingNameList.add(videoName);
                            Constants.downloadingIdList.add(downloadId);
                        }
                    }
                    // Shown even when every video was already present and nothing was queued.
                    Toast.makeText(ActivitySettings.this, getString(R.string.dawnload_all_mass_1), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFail() {
                }
            });
        }

    }

    /**
     * True when the file that ActivityExampleDetails.getVideoPath reads exists: ".<video without
     * .mp4>" in "Etisaq" under the app's external Downloads directory.
     */
    private boolean checkFileExistence(String videoName) {

        String videoNameN = videoName.replace(".mp4", "");
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Etisaq" + File.separator + "." + videoNameN);
        if (dir.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the id DownloadManager assigns; the download is only queued when this returns. It
     * runs on Wi-Fi or mobile data but not while roaming. Example: "intro" is saved as ".intro" in
     * "Etisaq" under the app's external Downloads directory, where ActivityExampleDetails.getVideoPath
     * looks.
     */
    private long downloadData(Uri uri, String videoNameN) {

        File file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The Etisaq folder is created so DownloadManager can write into it; mkdir makes only this
        // last level, which suffices because getExternalFilesDir has already created the parent.
        File destination = new File(file.getAbsolutePath() + File.separator + "Etisaq" + File.separator);
        if (!destination.exists()) {
            destination.mkdir();
        }
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle("ittisaq")
                .setDescription("download " + videoNameN)
                .setMimeType("video/mp4")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "Etisaq" + File.separator + "." + videoNameN);
        // Each call queues a new download, so calling again for the same name queues a second one.
        return downloadManager.enqueue(request);
    }

    /**
     * Returns true only when the storage read permission is already granted, or before Android 6,
     * where it is granted at install. Otherwise it starts a permission request, preceded by an
     * explanatory dialog when the system says a rationale should be shown, and returns false at
     * once. The caller therefore drops the current action without waiting for the user's answer.
     */
    public boolean askForPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // In this branch the system request is made only if the user approves the
                // explanatory dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Constants.customDialogAlert(this, R.string.storgPermissionDenied, R.string.approve, R.string.cancel, new Constants.DialogOnclickListener() {
                        @Override
                        public void onSuccess() {
                            ActivityCompat.requestPermissions(ActivitySettings.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 12);
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                    return false;
                }
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 12);
                return false;
            }
        } else {
            return true;
        }
    }
}
