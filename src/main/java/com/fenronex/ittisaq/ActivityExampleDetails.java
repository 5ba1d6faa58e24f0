/*
 * Shows one example's title, description and thumbnail, downloads its MP4 video into app-specific
 * storage, and opens a player once the file is there. getData reads the extras sent by the list
 * screen and builds the thumbnail name. Through setData it swaps the download button for the play
 * button when the file at getVideoPath already exists. A download is enqueued with the system
 * DownloadManager, its id and name go into the shared Constants lists, and a timer polls its
 * progress into the circular bar. When the completion broadcast for that id arrives, the screen
 * relaunches itself, and onResume reattaches the progress display to a download still running for
 * the same video.
 */
package com.fenronex.ittisaq;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.utils.Constants;
import com.fenronex.ittisaq.utils.Internet;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityExampleDetails extends AppCompatActivity {

    @BindView(R.id.custom_toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_ic_left)
    ImageView toolbar_ic_left;
    ImageView imgSearchToggle;

    @BindView(R.id.video_image)
    ImageView videoImage;
    @BindView(R.id.toolbar_title)
    HossTextView toolbarTitle;
    @BindView(R.id.txtDecription)
    HossTextView txtDescription;
    @BindView(R.id.btnDownload)
    ImageView btnDownload;
    @BindView(R.id.btnPlay)
    ImageView btnPlay;
    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;
    @BindView(R.id.header_black)
    View headerBlack;
    @BindView(R.id.reading_title)
    HossTextView readingTitle;

    /**
     * videoUrl starts as the file name from the intent; downloadVideo later prefixes it with the
     * server path.
     */
    private String title = "", description = "", videoUrl = "", imageUrl = "";

    String videoName = "";

    /**
     * Id of the download this screen follows; the receiver ignores completions for any other id.
     */
    private long downloadId;
    /**
     * Set by downloadData or onResume; the polling task reads it, so one of them must run before
     * updateProgressBar.
     */
    private DownloadManager downloadManager;
    private Timer progressTimer;
    IntentFilter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example_details);
        // Views must be bound before getData, which writes into them.
        ButterKnife.bind(this);
        Constants.log("flow", "ActivityExampleDetails");
        getData();
        setCustomToolbar();

        // Only completion events reach the receiver; progress comes from polling instead.
        filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, filter);
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("name");
            description = intent.getStringExtra("description");
            videoUrl = intent.getStringExtra("video_url");
            imageUrl = intent.getStringExtra("image");

            readingTitle.setText(title);

            if (description == null) {
                txtDescription.setVisibility(View.GONE);
            } else {
                txtDescription.setText(description);
            }

            // An empty image extra is derived from the video name, for example video12.mp4 becomes
            // thumb12.jpg. replace changes every occurrence, not only the first, and a null image
            // extra is left as it is.
            if (imageUrl != null && imageUrl.length() == 0) {
                imageUrl = videoUrl;
                imageUrl = imageUrl.replace("video", "thumb");
                imageUrl = imageUrl.replace("mp4", "jpg");
            }
            // setData runs only when an intent is present, so the initial button state is decided
            // only here.
            setData();
        }

    }

    private void setData() {

        // The prefix is added after getData's derivation, so a given name and a derived name get
        // the same server path.
        imageUrl = "http://www.media-library.example/media/images/" + imageUrl;
        Constants.log("image  url", imageUrl);
        // Picasso shows the reader_6 drawable if the load fails, and fit with centerCrop scales
        // the image to the view's size.
        Picasso.get().load(imageUrl).error(R.drawable.reader_6).centerCrop().fit().into(videoImage);

        // With the file already on disk, the play button replaces the download button and the dark
        // header overlay is hidden; otherwise the layout's default state stays.
        if (checkFileExistence()) {
            btnPlay.setVisibility(View.VISIBLE);
            btnDownload.setVisibility(View.GONE);
            headerBlack.setVisibility(View.GONE);

        }
    }

    private void setCustomToolbar() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbarTitle.setText(getString(R.string.elmosa2la));
        toolbar_ic_left.setImageResource(R.drawable.main_menu_back);

        imgSearchToggle.setVisibility(View.GONE);

    }

    @OnClick(R.id.toolbar_ic_left)
    void closeClicked() {
        finish();
    }


    @OnClick(R.id.btnPlay)
    void playVideo() {
        try {
            // Returns without playing while a permission request is pending, so the user has to
            // tap again after granting.
            if (!askForPermission()) return;
            File file = getVideoPath();
            Intent intent = new Intent(this, PlayVideoActivity.class);
            // The player gets the local file's absolute path, not the URL. Any exception in this
            // block is swallowed, leaving the screen unchanged.
            intent.putExtra("path", file.toString());
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.btnDownload)
    void downloadVideo() {
        if (Internet.isConnectingToInternet(this)) {
            // Checked after connectivity, so being offline shows the toast without any permission
            // prompt.
            if (!askForPermission()) return;

            // The button is hidden before enqueueing, so it cannot be tapped again to start a
            // second download.
            btnDownload.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            // The base name is taken before videoUrl is overwritten with the full URL; for example
            // clip.mp4 gives clip. From here on videoUrl holds the full URL.
            String fileBaseName = videoUrl.replace(".mp4","");
            videoUrl = "http://www.media-library.example/media/video/" + videoUrl;
            Uri uri = Uri.parse(videoUrl);

            Log.e("dev", videoUrl);

            downloadId = downloadData(uri,fileBaseName);

            // The id and the name are appended at the same time; onResume finds a running download
            // by name through Constants.getId.
            Constants.downloadingIdList.add(downloadId);
            Constants.downloadingNameList.add(fileBaseName);


            updateProgressBar(downloadId);
        } else {
            Toast.makeText(ActivityExampleDetails.this,R.string.noInternet,Toast.LENGTH_SHORT).show();
        }
    }


    private boolean checkFileExistence(){
        return getVideoPath().exists();
    }

    public File getVideoPath() {
        videoName = videoUrl.replace(".mp4","");

        // This is the same location downloadData writes to: the Download folder of app-specific
        // external storage, subfolder Etisaq, with a leading dot on the name and no extension. For
        // example clip.mp4 maps to Etisaq/.clip. It also sets videoName as a side effect.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Etisaq" + File.separator+"." + videoName);
        Log.e("getVideoPath()", file.getAbsolutePath());
        Log.e("Video Exists", "" + file.exists());

        return file;
    }

    private long downloadData(Uri uri,String fileName) {
        downloadManager =
                (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Allows Wi-Fi or mobile data but not roaming, and keeps the notification visible during
        // and after the download. The destination must match getVideoPath so that
        // checkFileExistence finds the finished file.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle("ittisaq")
                .setDescription("download "+fileName)
                .setMimeType("video/mp4")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(this,
                        Environment.DIRECTORY_DOWNLOADS,"Etisaq"+File.separator +"."+ fileName);

        // enqueue returns the id that the progress query, the shared lists and the receiver all
        // key on.
        return downloadManager.enqueue(request);
    }

    /**
     * Starts at once and polls every 10 ms, replacing this screen's earlier poll. The timer stops
     * when the computed progress reaches 100, the download fails or is gone, or the screen is
     * destroyed.
     */
    public void updateProgressBar(final long downloadId) {

        // Polls the download on a timer thread and posts the progress to the UI thread

        final Timer myTimer = new Timer();
        if (progressTimer != null) progressTimer.cancel();
        progressTimer = myTimer;

        myTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                DownloadManager.Query q = new DownloadManager.Query();
                q.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(q);
                // No row once the download was cancelled, for example from its notification
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    myTimer.cancel();
                    return;
                }
                final boolean failed = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED;
                final int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                final int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                // The 100L forces long arithmetic: an int product overflows once more than about
                // 21 MB are downloaded. For example, 5,000,000 of 20,000,000 bytes gives 25. The
                // total is 0 or -1 until the size is known, which counts as 0.
                final int dl_progress = bytes_total > 0 ? (int) (bytes_downloaded * 100L / bytes_total) : 0;

                cursor.close();
                Log.d("progress", ""+dl_progress);

                // Views may only be touched on the UI thread, so the values are handed over in a
                // Runnable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The timer is cancelled, and the id removed, on the UI thread, right
                        // after the value that reached 100 or the failure.
                        if (dl_progress == 100 || failed) {
                            myTimer.cancel();
                            Constants.removeId(downloadId);
                        }


                        // Runs on the final pass too, so the bar shows 100 before polling stops.
                        progressBar.setProgress(dl_progress);
                    }
                });
            }
        }, 0, 10);


    }

    /**
     * Reacts only to the completion of this screen's download. Relaunching with the same intent
     * lets setData see the file and show the play button.
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an id reads as -1.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return;
            Constants.removeId(downloadId);

            // The intent is read before finish so the relaunch carries the same extras.
            Intent refresh = ActivityExampleDetails.this.getIntent();
            ActivityExampleDetails.this.finish();
            startActivity(refresh);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Registered on every resume to pair with the unregister in onPause.
            registerReceiver(downloadReceiver, filter);

            if (Constants.downloadingIdList.size() > 0) {
                // The lookup key is videoUrl without .mp4, the same base name downloadVideo
                // stored. A result of -1 is taken to mean no running download for this video.
                long runningDownloadId = Constants.getId(videoUrl.replace(".mp4",""));

                if (runningDownloadId != -1) {

                    // Hides both buttons and shows the dark header and the bar while the download
                    // runs.
                    btnDownload.setVisibility(View.GONE);
                    btnPlay.setVisibility(View.GONE);
                    headerBlack.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);

                    // Fetched here because this instance may not have enqueued the download
                    // itself, and polling needs the manager.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    downloadId = runningDownloadId;
                    updateProgressBar(runningDownloadId);
                }


            }
        } catch (Exception e) {
            // Any failure here is only logged, leaving the screen as onCreate set it.
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused no completion broadcast is received; on resume the running download is
        // found again through the shared id list.
        unregisterReceiver(downloadReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll so it no longer posts to a destroyed screen.
        if (progressTimer != null) progressTimer.cancel();
    }

    /**
     * Returns true only below API 23 or when the permission is already granted. Otherwise it
     * starts a request and returns false. The check and the request, under code 12, are both on
     * READ_EXTERNAL_STORAGE.
     */
    public boolean askForPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The rationale dialog appears only after an earlier denial; approving it repeats
                // the request, and cancelling does nothing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    Constants.customDialogAlert(this, R.string.storgPermissionDenied,
                            R.string.approve, R.string.cancel, new Constants.DialogOnclickListener() {
                                @Override
                                public void onSuccess() {
                                    ActivityCompat.requestPermissions(ActivityExampleDetails.this,
                                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 12);
                                }

                                @Override
                                public void onFail() {

                                }
                            });


                } else {

                    ActivityCompat.requestPermissions(ActivityExampleDetails.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 12);
                }
            } else {
                return true;// allow
            }
        } else {
            return true;// allow
        }

        // Reached only when a request or a rationale dialog was just started.
        return false;// not granted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // 12 is the request code askForPermission uses. A grant only shows a toast; play or
            // download is not retried, so the user taps again.
            case 12: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(ActivityExampleDetails.this,
                            "download file will happen here", Toast.LENGTH_SHORT).show();

                }
                return;
            }
        }
    }

}
