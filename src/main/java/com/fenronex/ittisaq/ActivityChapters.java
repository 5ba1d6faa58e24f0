/*
 * Shows one chapter's list of items. onCreate binds the views, prepares the RecyclerView, and
 * reads the name, description and id extras from the starting intent. It then loads that id's
 * items from IttisaqDB into an AdapterListTabs and sets up the toolbar. Tapping an item opens
 * ActivityExampleDetails when it has no children, or ActivityExamples when it has children, and
 * passes the item's fields as extras. toolBarStringTitle is also passed to ActivityExamples, so
 * the deeper screen can show the same toolbar title.
 */
package com.fenronex.ittisaq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenronex.ittisaq.adapters.AdapterListTabs;
import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.models.CategoryItem;
import com.fenronex.ittisaq.utils.Constants;
import com.fenronex.ittisaq.utils.IttisaqDB;

import java.util.ArrayList;

public class ActivityChapters extends AppCompatActivity implements AdapterListTabs.OnItemClickListener {


    RecyclerView recyclerMain;

    HossTextView header;

    ImageView toolbarIcLeft;
    HossTextView toolbarTitle;

    Toolbar customToolbar;


    HossTextView readingTitle;
    private AdapterListTabs adapterSubItems;

    private ArrayList<CategoryItem> subItems;

    private String toolBarStringTitle;


    /**
     * description starts empty, so a missing extra takes the hide-header branch instead of failing
     * on null. name has no default.
     */
    private String name, description = "";
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        ButterKnife.bind(this);
        Constants.log("flow", "ActivityChapters");
        // Runs before getData because getData may attach the adapter right away, and the layout
        // manager should already be in place.
        initRecycler();
        getData();
        // Does not depend on getData. It reads the toolbar title extra from the intent itself.
        setCustomToolbar();
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, name stays null and readingTitle receives null, which a
            // TextView shows as empty text.
            if (intent.getStringExtra("name") != null) {
                name = intent.getStringExtra("name");
            }
            if (intent.getStringExtra("description") != null) {
                description = intent.getStringExtra("description");
            }
            readingTitle.setText(name);
            // An empty or missing description hides the header instead of showing a blank bar.
            if (description.equalsIgnoreCase("")) {
                header.setVisibility(View.GONE);
            } else {
                header.setText(description);
            }

            // -1 marks a missing id. In that case no query runs and no adapter is set, so the list
            // stays empty, the same as when getMainList returns null.
            id = intent.getIntExtra("id", -1);

            if (id != -1) {
                subItems = IttisaqDB.getIttisaqDB().getMainList(id);
                if (subItems != null) {
                    setSubDataAdapter();
                }
            }
        }
    }

    private void setCustomToolbar() {
        setSupportActionBar(customToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The key contains a space and must match the key that onItemClicked puts on the intents
        // it starts.
        if (this.getIntent().getExtras().containsKey("toolbar Title")) {
            toolBarStringTitle = this.getIntent().getExtras().getString("toolbar Title");
            toolbarTitle.setText(toolBarStringTitle);
        }
        toolbarIcLeft.setImageResource(R.drawable.main_menu_back);

    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(this);
        recyclerMain.setNestedScrollingEnabled(false);
        recyclerMain.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        recyclerMain.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator
                = new DefaultItemAnimator();
        recyclerMain.setItemAnimator(itemAnimator);
    }

    private void setSubDataAdapter() {
        adapterSubItems = new AdapterListTabs(subItems, this);
        adapterSubItems.setOnItemClicked(this);
        recyclerMain.setAdapter(adapterSubItems);
    }

    @Override
    public void onItemClicked(CategoryItem item) {
        // Only hasChild values 0 and 1 open a screen; any other value does nothing. For example,
        // an item with hasChild 1 and id 7 opens ActivityExamples with id 7.
        switch (item.getHasChild()) {
            case 0: // Doesnt have Children
                Intent intent1 = new Intent(ActivityChapters.this, ActivityExampleDetails.class);
                intent1.putExtra("name", item.getName());
                intent1.putExtra("description", item.getDescription());
                // The detail screen gets the video under video_url and the image under image. It
                // receives no id and no toolbar title.
                intent1.putExtra("video_url", item.getVideo_url());
                intent1.putExtra("image", item.getImage_url());
                startActivity(intent1);
                break;
            case 1: // Has Children
                Intent intent = new Intent(ActivityChapters.this, ActivityExamples.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("description", item.getDescription());
                intent.putExtra("name", item.getName());
                intent.putExtra("image", item.getImage_url());
                // This is null if this screen was started without the toolbar Title extra, and it
                // is passed on as null.
                intent.putExtra("toolbar Title", toolBarStringTitle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Called through the view binder when the left toolbar icon is tapped.
     */
    public void onClick() {
        ActivityChapters.this.finish();
    }
}
