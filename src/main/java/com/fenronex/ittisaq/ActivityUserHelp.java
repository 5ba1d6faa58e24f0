/*
 * Shows a two-page help slideshow under a toolbar with a close icon. onCreate binds views and
 * resource values, sets the toolbar title, then builds the page list and hands it to the
 * InfiniteIndicator with a Glide image loader. The slideshow runs between onResume and onPause.
 */
package com.fenronex.ittisaq;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.indicator.CircleIndicator;
import cn.lightsky.infiniteindicator.page.Page;

import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.utils.Constants;
import com.fenronex.ittisaq.utils.GlideLoader;

import java.util.ArrayList;

public class ActivityUserHelp extends AppCompatActivity {
    HossTextView toolBarTitle;
    Toolbar toolbar;
    ImageView toolbar_ic_left;
    InfiniteIndicator circleIndicator;

    String userHelpTitle;
    int white, colorPrimaryDark;

    private ArrayList<Page> pageViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_help);
        ButterKnife.bind(this);
        Constants.log("flow", "ActivityUserHelp");
        setCustomToolbar();
        // Runs after bind because it uses circleIndicator and the two bound colours.
        setPagerIndicator();
    }

    private void setPagerIndicator() {
        // Must run before addPages, which would otherwise receive a null list.
        initData();
        circleIndicator.setImageLoader(new GlideLoader());
        circleIndicator.addPages(pageViews);
        circleIndicator.setPosition(InfiniteIndicator.IndicatorPosition.Center_Bottom);
        // While running, the pages change every 5000 ms, that is every five seconds.
        circleIndicator.setInterval(5000);
        CircleIndicator indicator = (CircleIndicator) circleIndicator.getPagerIndicator();
        // Converts 6 dp to pixels: at a density of 2.0 the dot radius is 12 px, and the 1 dp
        // stroke below becomes 2 px.
        indicator.setRadius(6 * getResources().getDisplayMetrics().density);
        indicator.setPageColor(white);
        indicator.setFillColor(colorPrimaryDark);
        indicator.setStrokeWidth(1 * getResources().getDisplayMetrics().density);
    }

    private void setCustomToolbar() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolBarTitle.setText(userHelpTitle);
        toolbar_ic_left.setImageResource(R.drawable.contact_us_close_icon);
    }

    void closeClicked() {
        finish();
    }



    private void initData() {
        pageViews = new ArrayList<>();
        // These resource URIs name the package com.fenronex.ittisaq and resolve only under that
        // application id.
        Page page = new Page("help_scr1", "android.resource://com.fenronex.ittisaq/drawable/help_scr1");
        pageViews.add(page);
        Page page2 = new Page("help_scr2", "android.resource://com.fenronex.ittisaq/drawable/help_scr2");
        pageViews.add(page2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the automatic page changes while the screen is not in front. onResume restarts
        // them, and because onResume follows onCreate, the first start comes after the pages are
        // added.
        circleIndicator.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        circleIndicator.start();
    }
}
