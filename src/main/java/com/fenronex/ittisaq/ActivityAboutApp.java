/*
 * Shows the about screen. onCreate inflates the layout and binds the toolbar views and
 * aboutAppTitle through ButterKnife, then sets up the toolbar, which reads those bound fields.
 * Clicks on the three logo views open their matching URL string resources through a view intent.
 * The left toolbar icon closes the screen.
 */
package com.fenronex.ittisaq;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.utils.Constants;

public class ActivityAboutApp extends AppCompatActivity implements View.OnClickListener {


    Toolbar toolbar;

    HossTextView toolbarTitle;

    ImageView toolbar_ic_left;


    String aboutAppTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        // Must run after setContentView so the layout views exist, and before setCustomToolbar,
        // which reads the bound fields.
        ButterKnife.bind(this);
        Constants.log("flow", "ActivityAboutApp");

        setCustomToolbar();
    }

    private void setCustomToolbar() {
        setSupportActionBar(toolbar);
        // Hides the built-in action bar title so only the custom toolbarTitle text shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(aboutAppTitle);
        toolbar_ic_left.setImageResource(R.drawable.contact_us_close_icon);
    }

    void closeClicked() {
        finish();
    }

    @Override
    public void onClick(View view) {

        // Any other view id falls through the switch and nothing happens.
        switch (view.getId()) {
            case R.id.itsaqLogo:
                openURL(getResources().getString(R.string.itsaqURL));
                break;

            case R.id.kingLogo:
                openURL(getResources().getString(R.string.kingURL));
                break;

            case R.id.ealamyLogo:
                openURL(getResources().getString(R.string.ealamyURL));
                break;
        }
    }

    private void openURL(String url) {

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

    }
}
