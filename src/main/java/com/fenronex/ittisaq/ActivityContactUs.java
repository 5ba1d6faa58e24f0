/*
 * Builds a contact screen whose rows and links come from two string arrays that share an index.
 * onCreate sets up the custom toolbar and loads `call_us_links` into `links`. It then attaches
 * `AdapterContactUs` to a vertical RecyclerView, with the activity itself as the adapter's click
 * listener. `onClicked` is the only reader of `links`, so the array must be loaded before the
 * first row can be tapped.
 */
package com.fenronex.ittisaq;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenronex.ittisaq.adapters.AdapterContactUs;
import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.utils.Constants;

/**
 * Lists the call_us rows; a tap opens the link at the same index of call_us_links, and the left
 * toolbar icon closes the screen.
 */
public class ActivityContactUs extends AppCompatActivity implements AdapterContactUs.OnItemClicked {

    /**
     * Filled once in onCreate and read on each row tap; holds whatever `call_us_links` resolves to
     * for the current configuration.
     */
    private String[] links;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        Constants.log("flow", "ActivityContactUs");

        // `getSupportActionBar` returns the toolbar only after this call, so the next line depends
        // on this order.
        setSupportActionBar(findViewById(R.id.custom_toolbar));
        // The built-in title is turned off so that only the custom `toolbar_title` text view shows
        // the screen name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((HossTextView) findViewById(R.id.toolbar_title)).setText(R.string.contactUs);
        ImageView toolbarIcLeft = findViewById(R.id.toolbar_ic_left);
        toolbarIcLeft.setImageResource(R.drawable.contact_us_close_icon);
        toolbarIcLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this screen and returns to whichever activity started it.
                finish();
            }
        });

        // Loaded before the adapter is attached, so a link exists by the time any row is visible
        // and tappable.
        links = getResources().getStringArray(R.array.call_us_links);
        RecyclerView recyclerContactUs = findViewById(R.id.recyclerContactUs);
        recyclerContactUs.setLayoutManager(new LinearLayoutManager(this));
        AdapterContactUs adapterContactUs = new AdapterContactUs(this);
        // The listener is set before `setAdapter`, so taps on the first rows shown already reach
        // `onClicked`.
        adapterContactUs.setOnItemClicked(this);
        recyclerContactUs.setAdapter(adapterContactUs);
    }

    @Override
    public void onClicked(int position) {
        // The position indexes `links` directly, so row order must match the array order: in the
        // tests' resources, tapping row 1 ("Email") opens `links[1]`. A position at or past the
        // array's length throws `ArrayIndexOutOfBoundsException`, and if no app handles the
        // ACTION_VIEW intent, `startActivity` throws `ActivityNotFoundException`.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[position])));
    }
}
