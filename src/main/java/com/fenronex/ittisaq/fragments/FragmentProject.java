/*
 * Static info page that shows one image and one text, picked by the "type" argument. Recognised
 * values are project, center, reader and organization. Any other value leaves the views as the
 * layout defines them.
 */
package com.fenronex.ittisaq.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.fenronex.ittisaq.R;
import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.utils.Constants;

public class FragmentProject extends Fragment
{
    HossTextView textView;
    private ImageView imageIcon;
    private String dataType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_project, container, false);

        Constants.log("flow", "FragmentProject");

        imageIcon = view.findViewById(R.id.icon);
        textView = view.findViewById(R.id.tvProjectTitle);
        if (getArguments() != null) {
            dataType = getArguments().getString("type");
        }
        if (dataType.equals("project")) {
            imageIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.about_ittisaq_logo2));
            textView.setText(getActivity().getResources().getString(R.string.about_the_project));
        } else if (dataType.equals("center")) {
            imageIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.king));
            textView.setText(getActivity().getResources().getString(R.string.about_King_khaled_center));
        } else if (dataType.equals("reader")) {
            // The reader and organization types reuse the king image, and only the text differs.
            imageIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.king));
            textView.setText(getActivity().getResources().getString(R.string.about_king_khaled_reading_circle));
        } else if (dataType.equals("organization")) {
            imageIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.king));
            textView.setText(getActivity().getResources().getString(R.string.about_King_organization));
        }

        return view;
    }
}
