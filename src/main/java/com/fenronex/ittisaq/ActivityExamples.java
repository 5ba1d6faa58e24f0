/*
 * Lists the examples of one category and opens the details screen for a tapped example. onCreate
 * binds views and prepares the RecyclerView. It then reads name, description and id from the
 * intent, loads that category's examples from IttisaqDB and sets an adapter whose clicks come back
 * to onItemClicked. That method forwards the item's name, description, video and image under the
 * extra keys the details screen reads.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenronex.ittisaq.adapters.AdapterListTabs;
import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.models.CategoryItem;
import com.fenronex.ittisaq.utils.Constants;
import com.fenronex.ittisaq.utils.IttisaqDB;

import java.util.ArrayList;

public class ActivityExamples extends AppCompatActivity implements AdapterListTabs.OnItemClickListener {

    @BindView(R.id.list)
    RecyclerView recyclerMain;
    @BindView(R.id.header)
    HossTextView header;
    @BindView(R.id.toolbar_title)
    HossTextView toolbarTitle;
    @BindView(R.id.toolbar_ic_left)
    ImageView toolbarIcLeft;
    @BindView(R.id.custom_toolbar)
    Toolbar customToolbar;
    @BindView(R.id.reading_title)
    HossTextView readingTitle;

    private AdapterListTabs adapterExamplesItems;
    private ArrayList<CategoryItem> subItems;
    private int id;
    private String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        ButterKnife.bind(this);
        // The layout manager is set before getData may attach the adapter.
        initRecycler();
        getData();
        setCustomToolbar();
        Constants.log("flow", "ActivityExamples");

    }

    private void setCustomToolbar() {

        setSupportActionBar(customToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The toolbar title comes from an optional extra whose key contains a space; without it
        // the layout's text stays.
        if (this.getIntent().getExtras().containsKey("toolbar Title"))
            toolbarTitle.setText(this.getIntent().getExtras().getString("toolbar Title"));

        toolbarIcLeft.setImageResource(R.drawable.main_menu_back);

    }

    private void getData() {
        Intent intent = getIntent();
        if (intent == null) return;
        name = intent.getStringExtra("name");
        readingTitle.setText(name);
        String description = intent.getStringExtra("description");
        // An empty description hides the header instead of showing a blank one.
        if (description.equalsIgnoreCase(""))
            header.setVisibility(View.GONE);
        else
            header.setText(description);

        // getting and validating
        id = intent.getIntExtra("id", -1);
        // -1 is getIntExtra's default for a missing id, and then no examples are loaded.
        if (id == -1) return;

        subItems = IttisaqDB.getIttisaqDB().getExamples(id);
        // A null result from the database also leaves the list without an adapter.
        if (subItems == null) return;

        setExamplesAdapter();
    }

    private void setExamplesAdapter() {
        // The adapter receives the loaded list, and this activity is registered as its click
        // listener next.
        adapterExamplesItems = new AdapterListTabs(subItems, ActivityExamples.this);
        adapterExamplesItems.setOnItemClicked(this);
        recyclerMain.setAdapter(adapterExamplesItems);
    }

    private void initRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerMain.setNestedScrollingEnabled(false);
        recyclerMain.setLayoutManager(mLayoutManager);
        recyclerMain.setHasFixedSize(true);
        recyclerMain.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onItemClicked(CategoryItem item) {

        Intent intent = new Intent(ActivityExamples.this,ActivityExampleDetails.class);
        // These four keys must match what ActivityExampleDetails.getData reads; the details screen
        // prefixes video_url and image with its server paths.
        intent.putExtra("name",item.getName());
        intent.putExtra("description",item.getDescription());
        intent.putExtra("video_url",item.getVideo_url());
        intent.putExtra("image",item.getImage_url());

        startActivity(intent);
    }



    @OnClick(R.id.toolbar_ic_left)
    public void onClick() {
        // The back icon closes this screen and returns to the previous one.
        finish();
    }
}
