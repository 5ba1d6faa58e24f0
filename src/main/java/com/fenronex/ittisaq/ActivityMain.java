/*
 * Hosts the main screen: a content area that swaps fragments, five bottom tabs, a toolbar with a
 * settings icon, and a collapsible search bar. onCreate binds the views and titles with Butter
 * Knife, then shows the reading list with its tab highlighted. onClick handles tab and search
 * clicks. A tab tints all tab icons and untints its own, replaces the fragment, sets the toolbar
 * title, and shows or hides the search toggle. The search frame's visibility is shared state read
 * by onClick, closeSearchView and onBackPressed.
 */
package com.fenronex.ittisaq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.fenronex.ittisaq.custom.views.HossEditText;
import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.fragments.FragmentAboutUs;
import com.fenronex.ittisaq.fragments.FragmentList;
import com.fenronex.ittisaq.fragments.FragmentProject;
import com.fenronex.ittisaq.utils.Constants;
import com.roughike.bottombar.BottomBar;

public class ActivityMain extends AppCompatActivity {

    private String TAG="ITTISAQ";

    /**
     * This field and those below, up to tajwedTitle, are package-visible so the binder in this
     * package can assign them during ButterKnife.bind; until then they are null or 0.
     */
    FrameLayout mainContainer;

    RelativeLayout btnSheetAbout;

    RelativeLayout btnSheetProject;

    RelativeLayout btnSheetMashay5;

    RelativeLayout btnSheetTajweed;

    RelativeLayout btnSheetReading;

    ImageView icBtnSheetAbout;

    ImageView icBtnSheetProject;

    ImageView icBtnSheetMashay5;

    ImageView icBtnSheetTajweed;

    ImageView icBtnSheetReading;

    HossTextView toolBarTitle;

    ImageView toolbar_ic_left;

    ImageView searchClearOrExit;

    HossEditText searchEditText;

    ImageView searchIcon;

    Toolbar toolbarSearch;

    ImageView imgSearchToggle;

    FrameLayout frameSearchView;

    /**
     * Color int applied as a tint to every inactive tab icon.
     */
    int bottomBarInActive;
    public String readingsTitle;
    String aboutTitle;
    String projectTitle;
    String sheikhsTitle;
    public String tajwedTitle;


    private BottomBar bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before setCustomToolbar and setTargetImageActivated, which read bound views,
        // readingsTitle and bottomBarInActive; without it those would be null or 0.
        ButterKnife.bind(this);
        Constants.log("flow", "ActivityMain");


        setCustomToolbar();


        setTargetImageActivated(icBtnSheetReading);
        // Matches the btn_sheet_reading branch of onClick, so the screen opens as if the reading
        // tab had been pressed.
        setFragment(new FragmentList(), "READING", Constants.QRA2AT_ID);
        imgSearchToggle.setVisibility(View.VISIBLE);


    }


    private void setCustomToolbar() {
        // Set a Toolbar to replace the ActionBar.
        Toolbar toolbar = findViewById(R.id.custom_toolbar);
        // This toolbar is looked up directly rather than bound; it holds toolBarTitle and the left
        // settings icon.
        setSupportActionBar(toolbar);

        toolBarTitle.setText(readingsTitle);

        toolbar_ic_left.setImageResource(R.drawable.main_menu_settings);

        searchIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces whatever is in mainContainer without adding to the back stack, so Back does not
     * return to the previous tab. Only a FragmentList receives tabId, as an int under "TAB_ID",
     * and this overwrites any arguments it already had. Other fragments keep the arguments set by
     * the caller. commit schedules the change rather than running it at once.
     */
    public void setFragment(Fragment fragment, String tag, int tabId) {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();

        if (fragment instanceof FragmentList) {
            Bundle bundle = new Bundle();
            bundle.putInt("TAB_ID", tabId);
            fragment.setArguments(bundle);
        }
        ft.replace(R.id.mainContainer, fragment, tag).commit();
    }

    /**
     * Does the same replacement but records it on the back stack, so Back (after the search bar is
     * closed) pops to the previous fragment. tabId is not passed to the fragment here.
     */
    public void setFragmentAddToBackStack(Fragment fragment, String tag, int tabId) {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.mainContainer, fragment, tag).addToBackStack(null).commit();
    }

    public void onClick(View view) {

        // Branches on the clicked view's id; an id with no case does nothing.
        switch (view.getId()) {

            case R.id.imgSearchToggle:
                // The toggle only opens the search bar. When the bar is already visible this click
                // is ignored, and closing goes through searchClearOrExit or Back.
                if (frameSearchView.getVisibility() == View.GONE) {

                    frameSearchView.setVisibility(View.VISIBLE);

                    // In touch mode, requestFocus only succeeds on a view that is focusable in
                    // touch mode, so this must come first for the keyboard to attach to the field.
                    searchEditText.setFocusableInTouchMode(true);
                    searchEditText.requestFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);

                }
                break;

            case R.id.searchClearOrExit:

                // Closing takes two steps. With "abc" typed, the first press empties the field and
                // leaves the bar open; a second press, now at length 0, hides the bar and the
                // keyboard.
                if (frameSearchView.getVisibility() == View.VISIBLE) {

                    if (searchEditText.getText().length() > 0) {
                        searchEditText.setText("");
                    } else {
                        frameSearchView.setVisibility(View.GONE);

                        hideKeypad();
                    }

                }

                break;

            case R.id.btn_sheet_about:
                setTargetImageActivated(icBtnSheetAbout);

                setFragment(new FragmentAboutUs(), "ABOUTUS", Constants.ABOUT_US_ID);
                toolBarTitle.setText(aboutTitle);

                // About and project show no searchable list, so the toggle is hidden and any open
                // search bar is closed; the list tabs show the toggle again.
                imgSearchToggle.setVisibility(View.GONE);
                frameSearchView.setVisibility(View.GONE);
                break;

            case R.id.btn_sheet_mashay5:
                setTargetImageActivated(icBtnSheetMashay5);
                setFragment(new FragmentList(), "MASHAY5", Constants.MASHAY5_ID);
                toolBarTitle.setText(sheikhsTitle);

                imgSearchToggle.setVisibility(View.VISIBLE);
                frameSearchView.setVisibility(View.GONE);
                break;

            case R.id.btn_sheet_project:
                setTargetImageActivated(icBtnSheetProject);
                // FragmentProject gets its "type" argument here; setFragment leaves it alone
                // because it is not a FragmentList.
                FragmentProject fragmentProject = new FragmentProject();
                Bundle bdl = new Bundle();
                bdl.putString("type", "project");
                fragmentProject.setArguments(bdl);
                setFragment(fragmentProject, "PROJECT", Constants.PROJECT_ID);
                toolBarTitle.setText(projectTitle);

                imgSearchToggle.setVisibility(View.GONE);
                frameSearchView.setVisibility(View.GONE);
                break;

            case R.id.btn_sheet_tajweed:
                setTargetImageActivated(icBtnSheetTajweed);
                setFragment(new FragmentList(), "TAGWED", Constants.TAGWED_ID);
                toolBarTitle.setText(tajwedTitle);

                imgSearchToggle.setVisibility(View.VISIBLE);
                frameSearchView.setVisibility(View.GONE);
                break;

            case R.id.btn_sheet_reading:
                setTargetImageActivated(icBtnSheetReading);
                setFragment(new FragmentList(), "READING", Constants.QRA2AT_ID);
                toolBarTitle.setText(readingsTitle);

                imgSearchToggle.setVisibility(View.VISIBLE);

                frameSearchView.setVisibility(View.GONE);
                break;


        }
    }

    void settingClicked() {
        startActivity(new Intent(this, ActivitySettings.class));
    }

    /**
     * Example: pressing the tajweed tab tints all five icons with bottomBarInActive, then clears
     * the filter on icBtnSheetTajweed, leaving just that icon in its own colors.
     */
    private void setTargetImageActivated(ImageView targetImage) {

        icBtnSheetAbout.setColorFilter(bottomBarInActive);
        icBtnSheetProject.setColorFilter(bottomBarInActive);
        icBtnSheetMashay5.setColorFilter(bottomBarInActive);
        icBtnSheetTajweed.setColorFilter(bottomBarInActive);
        icBtnSheetReading.setColorFilter(bottomBarInActive);

        targetImage.clearColorFilter();
    }

    /**
     * Unlike the clear button, this empties the text and hides the bar in one step, and it does
     * not hide the keyboard. Returns true only when the bar was open, so the caller knows the Back
     * press was used up.
     */
    private boolean closeSearchView() {

        if (frameSearchView.getVisibility() == View.VISIBLE) {
            searchEditText.setText("");

            frameSearchView.setVisibility(View.GONE);
            return true;
        }

        return false;
    }

    /**
     * Overloads rather than overrides Activity.setTitle: calls with a String argument come here
     * and change the custom toolbar text, while calls with a CharSequence or a resource id go to
     * Activity.
     */
    public void setTitle(String title) {
        toolBarTitle.setText(title);
    }


    @Override
    public void onBackPressed() {

        // Back first closes an open search bar. Only when the bar is already gone does the default
        // handling run, which pops the fragment back stack or finishes the activity.
        if (!closeSearchView()) {
            super.onBackPressed();
        }

    }


    private void hideKeypad() {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);

            // getCurrentFocus returns null when no view has focus; the resulting exception is
            // caught below and only printed, and the keyboard is left as it is.
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


}
