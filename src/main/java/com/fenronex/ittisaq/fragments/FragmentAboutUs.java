/*
 * About screen holding a list built by AdapterAboutUs. Clicks on the list come back through
 * onClicked, which acts on the row position. Rows 0 to 2 push a FragmentProject onto the host
 * ActivityMain with a type argument. Rows 3 to 5 open a document link, the contact screen and the
 * app info screen. The host must be an ActivityMain, because getActivity() is cast to it for
 * setting titles and fragments.
 */
package com.fenronex.ittisaq.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenronex.ittisaq.ActivityAboutApp;
import com.fenronex.ittisaq.ActivityContactUs;
import com.fenronex.ittisaq.ActivityMain;
import com.fenronex.ittisaq.R;
import com.fenronex.ittisaq.adapters.AdapterAboutUs;
import com.fenronex.ittisaq.utils.Constants;

public class FragmentAboutUs extends Fragment implements AdapterAboutUs.OnItemClicked
{
    RecyclerView recyclerAbout;
    private Context context;
    /**
     * Opened by row 3 through an ACTION_VIEW intent.
     */
    private String pdfLink = "http://library.example/media/documents/guide_book.pdf";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
	View view = inflater.inflate(R.layout.fragment_about_us, container, false);
	// Must run before initRecycler, because recyclerAbout is only filled in by the generated
	// binder and would otherwise still be null.
	ButterKnife.bind(this, view);
	Constants.log("flow", "FragmentAboutUs");
	// Kept so that onClicked can build explicit intents for rows 4 and 5.
	context = getContext();
	initRecycler();
	setAdapter();
	return view;
    }

    private void initRecycler()
    {
	LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
	recyclerAbout.setLayoutManager(mLayoutManager);
    }

    private void setAdapter()
    {
	AdapterAboutUs adapterAboutUs = new AdapterAboutUs(getActivity());
	recyclerAbout.setAdapter(adapterAboutUs);
	// The adapter reports row clicks to onClicked through this listener.
	adapterAboutUs.setOnItemClicked(this);
    }

    @Override
    public void onClicked(View view, int position)
    {
	// position is the adapter row index. Any index above 5 falls through the switch and does
	// nothing.
	switch (position)
	{
	    case 0:
		FragmentProject fragmentProject = new FragmentProject();
		Bundle bundle = new Bundle();
		bundle.putString("type", "organization");
		// FragmentProject reads this "type" string to choose its image and text.
		fragmentProject.setArguments(bundle);
		((ActivityMain) getActivity()).setTitle(getString(R.string.about_organization));
		((ActivityMain) getActivity()).setFragmentAddToBackStack(fragmentProject, "organization", Constants.PROJECT_ID);
		break;
	    case 1:
		FragmentProject fragmentProject1 = new FragmentProject();
		Bundle bundle1 = new Bundle();
		bundle1.putString("type", "center");
		fragmentProject1.setArguments(bundle1);
		((ActivityMain) getActivity()).setTitle(getString(R.string.about_king));
		((ActivityMain) getActivity()).setFragmentAddToBackStack(fragmentProject1, "center", Constants.PROJECT_ID);
		break;
	    case 2:
		FragmentProject fragmentProject2 = new FragmentProject();
		Bundle bundle2 = new Bundle();
		bundle2.putString("type", "reader");
		fragmentProject2.setArguments(bundle2);
		((ActivityMain) getActivity()).setTitle(getString(R.string.about_reader));
		((ActivityMain) getActivity()).setFragmentAddToBackStack(fragmentProject2, "reader", Constants.PROJECT_ID);
		break;
	    case 3:
		Uri webpage = Uri.parse(pdfLink);
		Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
		// Android picks the app that handles the URI. If no app can handle it, startActivity
		// throws ActivityNotFoundException.
		startActivity(intent);
		break;
	    case 4:
		startActivity(new Intent(context, ActivityContactUs.class));
		break;
	    case 5:
		startActivity(new Intent(context, ActivityAboutApp.class));
		break;
	}
    }


    @Override
    public void onResume()
    {
	// Runs each time the fragment resumes, so after returning from a FragmentProject the title
	// changed in onClicked goes back to the About title.
	super.onResume();
	((ActivityMain) getActivity()).setTitle(getString(R.string.aboutUs));
    }
}
