/*
 * Shows a fixed contact list built from two parallel resource arrays. Entry i of call_us gives the
 * text and entry i of call_us_icons gives the icon for row i. Each bind sets both values and puts
 * a click listener on the row's container. That listener reports only the tapped position, and the
 * caller must map it back to an entry.
 */
package com.fenronex.ittisaq.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenronex.ittisaq.R;
import com.fenronex.ittisaq.custom.views.HossTextView;
import com.fenronex.ittisaq.utils.Constants;

public class AdapterContactUs extends RecyclerView.Adapter<AdapterContactUs.ContactUsHolder> {

    private Context context;
    private TypedArray imagesArray;
    private String[] titlesArray;
    private OnItemClicked onItemClicked;

    public AdapterContactUs(Context context) {
        Constants.log("flow", "AdapterAboutUs");
        this.context = context;
        // The icons array is read by position in onBindViewHolder, while the item count comes from
        // titlesArray. call_us_icons therefore needs at least as many entries as call_us; with 5
        // titles, icon indices 0 to 4 must exist.
        imagesArray = context.getResources().obtainTypedArray(R.array.call_us_icons);
        titlesArray = context.getResources().getStringArray(R.array.call_us);
    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    @Override
    public ContactUsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_contact_us, parent, false);
        return new ContactUsHolder(v);
    }

    @Override
    public void onBindViewHolder(final ContactUsHolder holder, int position) {
        holder.icon.setImageDrawable(imagesArray.getDrawable(position));
        holder.title.setText(titlesArray[position]);

        // Every bind replaces the container's listener. The position is read from the holder at
        // tap time, not captured from position, so the listener stays correct after rows shift.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onItemClicked must be set through setOnItemClicked before the first tap, because
                // it is read only at this point.
                onItemClicked.onClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return titlesArray.length;
    }

    class ContactUsHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        HossTextView title;
        RelativeLayout container;

        public ContactUsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClicked {
        void onClicked(int position);
    }
}
