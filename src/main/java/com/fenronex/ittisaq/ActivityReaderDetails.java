/*
 * Shows one reader's details: name, subtitle, description and a picture, with a back icon and a
 * share menu item. The data arrives as string extras on the starting Intent, and the picture is
 * chosen by mapping the image file name to a bundled drawable. onCreate binds the views, sets up
 * the toolbar, fills the name-to-drawable map, and then reads and displays the extras, in that
 * order.
 */
package com.fenronex.ittisaq;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.utils.Constants;
import com.fenronex.ittisaq.utils.GeneralUtils;

import java.util.HashMap;

public class ActivityReaderDetails extends AppCompatActivity {

    HossTextView toolbarTitle;

    ImageView toolbarIcLeft;

    ImageView imgSearchToggle;

    Toolbar customToolbar;

    ImageView ivReader;

    HossTextView tvReaderName;

    HossTextView tvReaderSubTitle;

    HossTextView tvReaderDescription;

    String readersTitle;

    String title, subTitle, description, readerImage;


    /**
     * Keys are file names as sent in the "image_name" extra; values are drawable ids.
     */
    HashMap<String, Integer> resourceMap = new HashMap<>(11);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reader_details);
        // Must precede setCustomToolbar, which uses customToolbar, toolbarTitle and readersTitle
        // as set by the binder.
        ButterKnife.bind(this);

        Constants.log("flow", "ActivityReaderDetails");

        setCustomToolbar();

        // Must be filled before getData, because setDataToViews looks the image up in this map.
        fillResourcesMap();

        getData();

    }

    private void fillResourcesMap() {
        // Example: an extra of "reader_3.jpg" resolves to R.drawable.reader_3.
        resourceMap.put("reader_1.jpg", R.drawable.reader_1);
        resourceMap.put("reader_2.jpg", R.drawable.reader_2);
        resourceMap.put("reader_3.jpg", R.drawable.reader_3);
        resourceMap.put("reader_4.jpg", R.drawable.reader_4);
        resourceMap.put("reader_5.jpg", R.drawable.reader_5);
        resourceMap.put("reader_6.jpg", R.drawable.reader_6);
        resourceMap.put("reader_7.jpg", R.drawable.reader_7);
        resourceMap.put("reader_8.jpg", R.drawable.reader_8);
        resourceMap.put("reader_9.jpg", R.drawable.reader_9);
        resourceMap.put("reader_10.jpg", R.drawable.reader_10);
        resourceMap.put("reader_11.jpg", R.drawable.reader_11);
        resourceMap.put("reader_12.jpg", R.drawable.reader_12);

    }

    private void setCustomToolbar() {
        // Set a Toolbar to replace the ActionBar.

        setSupportActionBar(customToolbar);
        // Hides the action bar's own title so only toolbarTitle shows. getSupportActionBar is
        // non-null here because setSupportActionBar has just been called.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbarTitle.setText(readersTitle);

        toolbarIcLeft.setImageResource(R.drawable.main_menu_back);

        // This screen has no search, so the toggle is hidden.
        imgSearchToggle.setVisibility(View.GONE);
    }

    private void getData() {


        Intent intent = getIntent();

        // The "name" extra fills title and the "title" extra fills subTitle. All four values are
        // kept in fields so the share action can reuse description and readerImage later; a
        // missing extra gives null.
        title = intent.getStringExtra("name");
        subTitle = intent.getStringExtra("title");
        description = intent.getStringExtra("description");
        readerImage = intent.getStringExtra("image_name");

        setDataToViews(title, subTitle, description, readerImage);
    }

    private void setDataToViews(String title, String subTitle, String description, String readerImage) {
        tvReaderName.setText(title);
        tvReaderSubTitle.setText(subTitle);
        tvReaderDescription.setText(description);

        // readerImage must be one of the twelve keys added in fillResourcesMap.
        ivReader.setImageResource(resourceMap.get(readerImage));
    }

    /**
     * Bound to the toolbar's left icon, which shows a back image; finishing returns to the
     * previous screen.
     */
    public void onClick() {
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_readers_details, menu);
        // Returning true makes the inflated menu, which holds the share item, appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Shares the description together with the image file name. The default handling still
        // runs afterwards, because super's result is returned for every item.
        if (id == R.id.ic_share) {
            GeneralUtils.getInstance().sharePost(ActivityReaderDetails.this, description, readerImage);
        }

        return super.onOptionsItemSelected(item);
    }
}
