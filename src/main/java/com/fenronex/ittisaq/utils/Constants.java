/*
 * Shared constants for table names, column names, type keys and base URLs, plus a small amount of
 * static state and UI help. Two parallel static lists record the downloads that are in progress,
 * matched by index. removeId and getId keep that pairing when they remove or look up an entry.
 * customDialogAlert builds and shows a two-button confirm dialog. It reports the user's choice
 * through DialogOnclickListener.
 */
package com.fenronex.ittisaq.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.fenronex.ittisaq.R;

import java.util.ArrayList;

public class Constants {
    public final static String TAG = "ITTISAQ";
    public final static String IMAGE_BASE_URL = "http://www.videolib.example/media/images/";
    public final static String VIDEO_BASE_URL = "http://www.videolib.example/media/video/";
    public final static String IMAGE_URL = "image";
    public final static String TABLE_CATEGORY = "category";
    public static final String TOOLBAR_TITLE = "toolbar Title";
    public final static String COLUMN_CATEGORY_ID = "id";
    public final static String COLUMN_CATEGORY_NAME = "name";
    public final static String COLUMN_CATEGORY_PARENT_ID = "parent_id";
    public final static String COLUMN_CATEGORY_DESCRIPTION = "description";
    public final static String COLUMN_CATEGORY_HAS_CHILD = "hasChild";
    public final static String COLUMN_CATEGORY_VIDEO_URL = "video_url";
    /**
     * Several columns share the name "id", and both COLUMN_CATEGORY_VIDEO_URL and COLUMN_EX_VIDEO
     * resolve to "video_url", so either constant reads the same column in both tables.
     */
    public final static String COLUMN_CE_ID = "id";
    public final static String COLUMN_CE_EXAMPLE_ID = "example_id";
    public final static String COLUMN_CE_CATEGORY_ID = "category_id";
    public final static String TABLE_CE = "ce";
    public static final String TAB_ID = "TAB_ID";
    public final static String COLUMN_EX_NAME = "name";
    public final static String COLUMN_EX_DESCRIPTION = "decription";
    public final static String COLUMN_EX_VIDEO = "video_url";
    public final static String COLUMN_EX_ID = "id";
    public final static String TABLE_EX = "ex";
    public final static String TABLE_EXAMPLE = "example";
    public final static String TABLE_READERS = "reader";
    public final static String COLUMN_READERS_ID = "id";
    public final static String COLUMN_READERS_NAME = "name";
    public final static String COLUMN_READERS_DESCRIPTION = "description";
    public final static String COLUMN_READERS_IMAGE_NAME = "image_name";
    public final static String COLUMN_READERS_TITLE = "title";
    public static final int QRA2AT_ID = 1;
    public static final int TAGWED_ID = 2;
    public static final int MASHAY5_ID = 3;
    public static final int PROJECT_ID = 4;
    public static final int ABOUT_US_ID = 5;
    public final static String TABLE_CATEGORY_EXAMPLE = "category_example";

    public final static String TYPE = "type";
    public final static String TYPE_PROJECT = "project";
    public final static String TYPE_CENTER = "center";
    public final static String TYPE_READER = "reader";
    public final static String TYPE_ORGANIZATION = "organization";
    public final static String Root_Tag = "Root_Tag";

    /**
     * Parallel lists: the id at index i belongs to the name at index i, so every add or remove
     * must touch both lists at the same index. They are static and not synchronized, so all
     * callers in the process share them.
     */
    public static ArrayList<Long> downloadingIdList = new ArrayList<Long>();
    public static ArrayList<String> downloadingNameList = new ArrayList<String>();

    /**
     * Every message is written at error level, whatever its content.
     */
    public static void log(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Removes only the first entry whose id matches and then stops. If no id matches, nothing
     * changes.
     */
    public static void removeId(long downloadId) {
        for (int i = 0; i < downloadingIdList.size(); i++) {
            // The stored Long is unboxed against the long parameter, so values are compared, not
            // references.
            if (downloadingIdList.get(i) == downloadId) {
                // i is an int, so this calls remove(int index) rather than remove(Object). The
                // name list needs an entry at the same index.
                downloadingIdList.remove(i);
                downloadingNameList.remove(i);
                break;
            }
        }
    }

    /**
     * Returns the id stored beside the first name equal to videoName, or -1 when no name matches.
     */
    public static long getId(String videoName) {
        for (int i = 0; i < downloadingNameList.size(); i++) {
            if (downloadingNameList.get(i).equals(videoName))
                return downloadingIdList.get(i);
        }
        return -1;
    }

    /**
     * title, confirm and cancel are string resource ids, passed to setText(int). The dialog cannot
     * be cancelled, so only its two buttons close it. Each button calls the listener first and
     * then dismisses the dialog. The dialog is already showing when it is returned.
     */
    public static Dialog customDialogAlert(Context context, int title, int confirm, int cancel, final DialogOnclickListener listener) {
        final Dialog customDialogAlert = new Dialog(context);
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        customDialogAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialogAlert.setCancelable(false);
        customDialogAlert.setContentView(R.layout.custom_dialog_alert_layout);
        // The layout size is set after the content view, giving a full-width dialog whose height
        // fits the content.
        customDialogAlert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView customDialogTitle;
        Button btnDelete, btnCancel;

        // create custom dialog
        customDialogTitle = customDialogAlert.findViewById(R.id.custom_dialog_message_tv);
        btnDelete = customDialogAlert.findViewById(R.id.custom_dialog_delete_btn);
        btnCancel = customDialogAlert.findViewById(R.id.custom_dialog_cancel_btn);

        customDialogTitle.setText(title);
        btnDelete.setText(confirm);
        btnCancel.setText(cancel);

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button is disabled before onSuccess runs, so a second tap cannot
                // call it again before the dismiss.
                btnDelete.setEnabled(false);
                listener.onSuccess();
                customDialogAlert.dismiss();

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFail();
                customDialogAlert.dismiss();
            }
        });

        // make dialog background transparent
        customDialogAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialogAlert.show();
        return customDialogAlert;
    }

    /**
     * onSuccess is called for the confirm button and onFail for the cancel button.
     */
    public interface DialogOnclickListener {
        void onSuccess();

        void onFail();
    }


}
