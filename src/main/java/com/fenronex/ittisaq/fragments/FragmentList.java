/*
 * Shows one tab of the main screen as a list. Tabs QRA2AT_ID and TAGWED_ID load CategoryItem rows
 * from IttisaqDB.getMainList, and any other tab id loads the readers list. Text typed into the
 * host activity's searchEditText filters whichever adapter was created. Clicks open detail,
 * chapter or reader activities, passing the item's fields as intent extras.
 */
package com.fenronex.ittisaq.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenronex.ittisaq.ActivityChapters;
import com.fenronex.ittisaq.ActivityExampleDetails;
import com.fenronex.ittisaq.ActivityMain;
import com.fenronex.ittisaq.ActivityReaderDetails;
import com.fenronex.ittisaq.R;
import com.fenronex.ittisaq.adapters.AdapterListReaders;
import com.fenronex.ittisaq.adapters.AdapterListTabs;
import com.fenronex.ittisaq.models.CategoryItem;
import com.fenronex.ittisaq.models.Reader;
import com.fenronex.ittisaq.utils.Constants;
import com.fenronex.ittisaq.utils.GeneralUtils;
import com.fenronex.ittisaq.utils.IttisaqDB;

import java.util.ArrayList;
import java.util.List;

public class FragmentList extends Fragment implements AdapterListReaders.OnReaderClicked,
        AdapterListTabs.OnItemClickListener{
    /**
     * Filled by FragmentList$$ViewBinder during ButterKnife.bind.
     */
    RecyclerView recyclerMain;
    AdapterListTabs adapterListTabs;
    AdapterListReaders adapterListReaders;
    /**
     * Reassigned on every search by applyFilter; categoryItems keeps the list loaded first.
     */
    ArrayList<CategoryItem> items;
    ArrayList<Reader> readers;
    ArrayList<CategoryItem> categoryItems;
    private Context context;
    /**
     * Stays 0 when the fragment has no arguments, which selects the readers branch unless 0 equals
     * one of the two list ids.
     */
    private int tabId;
    String TAG = "HOSS";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Binding must come before initRecycler, which uses recyclerMain.
        ButterKnife.bind(this, view);
        context = getActivity();
        Constants.log("flow", "FragmentList");
        initRecycler();
        
        if (getArguments() != null)
        {
            tabId = getArguments().getInt("TAB_ID");
        }
        getDataById(tabId);
        
        // Requires the host activity layout to contain searchEditText; if it does not, the cast
        // call throws a NullPointerException.
        listenToTextChanges();
        
        return view;
    }
    
    private void getDataById(int tabId) {
        // Only one of the two adapters is ever created. applyFilter repeats the same test, so it
        // always works on the adapter built here.
        if (tabId == Constants.QRA2AT_ID || tabId == Constants.TAGWED_ID) {
            items = IttisaqDB.getIttisaqDB().getMainList(tabId);
            // When the database returns null, no adapter is set. Later filtering then throws, and
            // onTextChanged ignores that error.
            if (items != null) {
                setDataAdapter(items);
            }
            categoryItems = items;
        } else {
            readers = IttisaqDB.getIttisaqDB().getReadersList();
            if (readers != null) {
                setReadersAdapter(readers);
            }
        }
    }
    
    private void setDataAdapter(ArrayList<CategoryItem> tabs)
    {
        adapterListTabs = new AdapterListTabs(tabs, context);
        adapterListTabs.setOnItemClicked(this);
        recyclerMain.setAdapter(adapterListTabs);
    }
    
    
    private void setReadersAdapter(ArrayList<Reader> readers)
    {
        adapterListReaders = new AdapterListReaders(readers, context);
        adapterListReaders.setOnReaderClickedListener(this);
        recyclerMain.setAdapter(adapterListReaders);
    }
    
    private void initRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerMain.setLayoutManager(mLayoutManager);
        // Lets the RecyclerView skip a relayout when the adapter's contents change.
        recyclerMain.setHasFixedSize(true);
        recyclerMain.setItemAnimator(new DefaultItemAnimator());
    }
    
    @Override
    public void onReaderClick(Reader reader)
    {
        Intent i = new Intent(context, ActivityReaderDetails.class);
        i.putExtra("name", reader.getName());
        i.putExtra("description", reader.getDescription());
        i.putExtra("image_name", reader.getImage_name());
        i.putExtra("title", reader.getTitle());
        startActivity(i);
    }
    
    @Override
    public void onItemClicked(CategoryItem categoryItem)
    {
        // hasChild 0 opens the item's details and 1 opens its chapters. Any other value does
        // nothing.
        switch (categoryItem.getHasChild())
        {
            case 0:
                Constants.log("flow", "case 0");
                Intent i0 = new Intent(context, ActivityExampleDetails.class);
                i0.putExtra("name", categoryItem.getName());
                i0.putExtra("description", categoryItem.getDescription());
                i0.putExtra("video_url", categoryItem.getVideo_url());
                i0.putExtra("image", categoryItem.getImage_url());
                startActivity(i0);
                break;
            case 1:
                Constants.log("flow", "case 1");
                Intent i1 = new Intent(context, ActivityChapters.class);
                i1.putExtra("id", categoryItem.getId());
                i1.putExtra("description", categoryItem.getDescription());
                i1.putExtra("name", categoryItem.getName());
                i1.putExtra("image", categoryItem.getImage_url());
                // getTag is the tag this fragment was added with. It must be non-null here, and
                // "TAGWED" picks the tajwed toolbar title.
                if (getTag().equals("TAGWED")) {
                    // The extra key contains a space, so the receiving activity must read "toolbar
                    // Title" exactly.
                    i1.putExtra("toolbar Title", ((ActivityMain) getActivity()).tajwedTitle);
                } else {
                    i1.putExtra("toolbar Title", ((ActivityMain) getActivity()).readingsTitle);
                }
                startActivity(i1);
                break;
        }
    }
    
    /**
     * Reloads the full list from the database on each call, so the filter always starts from all
     * rows. For example, going from "ab" back to "a" widens the results again. The list then
     * scrolls to the top so that the first match is visible.
     */
    public void applyFilter(String searchText) {
        if (tabId == Constants.QRA2AT_ID || tabId == Constants.TAGWED_ID) {
            items = IttisaqDB.getIttisaqDB().getMainList(tabId);
            List<CategoryItem> filteredModelList = GeneralUtils.getInstance().filter(items, searchText);
            adapterListTabs.animateTo(filteredModelList);
            recyclerMain.scrollToPosition(0);
        } else {
            readers = IttisaqDB.getIttisaqDB().getReadersList();
            List<Reader> filteredModelList = GeneralUtils.getInstance().filterReader(readers, searchText);
            adapterListReaders.animateTo(filteredModelList);
            recyclerMain.scrollToPosition(0);
        }
    }
    
    public void listenToTextChanges() {
        ((EditText)getActivity().findViewById(R.id.searchEditText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }
    
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                try {
                    // Runs on every keystroke. Any exception from filtering is caught and dropped,
                    // so typing never crashes the screen.
                    applyFilter(String.valueOf(s));
                } catch (Exception e) {
                
                }
            }
    
            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
    }
    
    
}
