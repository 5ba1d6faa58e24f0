/*
 * Shows the about_us string array as a tappable list. The constructor loads the strings once, and
 * each row inflates item_list_main to show the string at its position. A tap sends the row view
 * and its current adapter position to the listener set through setOnItemClicked. The row count is
 * the array length, so the list does not change after it is built.
 */
package com.fenronex.ittisaq.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenronex.ittisaq.R;
import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.utils.Constants;

public class AdapterAboutUs extends RecyclerView.Adapter<AdapterAboutUs.AboutUsHolder> {

    private Context context;
    private String[] titlesArray;
    private AdapterAboutUs.OnItemClicked onItemClicked;

    public AdapterAboutUs(Context context) {
        Constants.log("flow", "AdapterAboutUs");
        this.context = context;
        titlesArray = context.getResources().getStringArray(R.array.about_us);
    }

    @Override
    public AboutUsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_main, parent, false);
        return new AdapterAboutUs.AboutUsHolder(v);
    }

    @Override
    public void onBindViewHolder(AboutUsHolder holder, int position) {
        // title was filled by ButterKnife.bind in the holder constructor, so it is set before any
        // bind reaches this line.
        holder.title.setText(titlesArray[position]);
    }

    @Override
    public int getItemCount() {
        return titlesArray.length;
    }

    public void setOnItemClicked(AdapterAboutUs.OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    class AboutUsHolder extends RecyclerView.ViewHolder {

        HossTextView title;

        /**
         * The click listener is attached once per holder, not once per bind. The position comes
         * from getAdapterPosition at tap time, so a recycled holder reports the row it shows now.
         */
        public AboutUsHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onItemClicked is read when the tap happens, so setOnItemClicked must be
                    // called before the first tap; it may come after the holders are created.
                    onItemClicked.onClicked(v, getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClicked {
        void onClicked(View view, int position);
    }
}
