/*
 * Background task that downloads the URL given as its first argument into a fixed file,
 * etisaq/downloadedVideo.mp4, on external storage. Each run overwrites the file from the last one.
 * Progress percentages are passed to onProgressUpdate, which only logs them. On the UI thread,
 * onPostExecute gives the delegate the file path and the done flag. The delegate must be set
 * before the task finishes.
 */
package com.fenronex.ittisaq.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadVideo extends AsyncTask<String, String, String> {

    private Context context;
    /**
     * Written on the background thread and read in onPostExecute. AsyncTask makes the write
     * visible there. It stays false if any exception happens before the copy loop ends.
     */
    private boolean done;
    private VideoDelegate delegate;

    public void setDelegate(VideoDelegate delegate) {
        this.delegate = delegate;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected String doInBackground(String... url) {
        Log.e("doInBackground", "doInBackground");
        done = false;
        int count;
        try {
            // Only the first argument is used.
            URL videoUrl = new URL(url[0]);
            // The one connection gives the content length and then the data.
            URLConnection connection = videoUrl.openConnection();
            connection.connect();
            // Returns -1 when the server sends no length, so no progress is published.
            int lengthOfFile = connection.getContentLength();
            InputStream input = new BufferedInputStream(connection.getInputStream(), 8192);

            File videoFolder = new File(Environment.getExternalStorageDirectory()  + "/etisaq/");
            // The result of mkdirs is not checked. A folder that already exists is fine.
            videoFolder.mkdirs();
            File newFile = new File(videoFolder, "downloadedVideo.mp4");
            OutputStream output = new FileOutputStream(newFile);
            byte data[] = new byte[1024];
            long total = 0;
            while ((count = input.read(data)) != -1) {
                // total is a long, so total * 100 stays exact above 21,474,836 bytes, where an int
                // would overflow.
                total += count;
                // Percentage of bytes read so far, e.g. 512000 of 1024000 bytes gives "50". None
                // without a known length.
                if (lengthOfFile > 0) publishProgress("" + (int) ((total * 100) / lengthOfFile));
                output.write(data, 0, count);
            }
            // Set before flush and close, so a failure while closing still reports done as true.
            done = true;
            // close
            output.flush();
            output.close();
            input.close();


        } catch (Exception e) {
            // Any failure is only logged. done keeps its last value, and the task still ends with
            // onPostExecute.
            Log.e("Error: ", "" + e.getMessage());
        }
        return null;

    }

    @Override
    protected void onProgressUpdate(String... progress) {
        Log.e("onProgressUpdate", "" + Integer.parseInt(progress[0]));


    }

    @Override
    protected void onPostExecute(String unused) {
        // Rebuilds the same path that doInBackground wrote to.
        String videoPath=Environment.getExternalStorageDirectory().toString()+"/etisaq/downloadedVideo.mp4";
        delegate.taskFinished(videoPath, done);
    }
}
