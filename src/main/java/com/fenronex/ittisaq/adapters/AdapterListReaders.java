/*
 * Lists Reader names and animates the list toward a new one. The adapter keeps the ArrayList
 * passed to its constructor and edits it in place, so the caller's list changes with it. animateTo
 * runs removals, then additions, then moves. Each step goes through removeItem, addItem or
 * moveItem, which change the list and send the matching notify call so RecyclerView animates every
 * step. A tap reports the Reader shown in that row.
 */
package com.fenronex.ittisaq.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenronex.ittisaq.R;
import com.fenronex.ittisaq.models.Reader;
import com.fenronex.ittisaq.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class AdapterListReaders extends RecyclerView.Adapter<AdapterListReaders.MyViewHolder> {
    private static final int VISIBLE_THRESHOLD = 8;
    OnReaderClicked onReaderClicked;
    private Context context;
    private ArrayList<Reader> list;

    public AdapterListReaders(ArrayList<Reader> list, Context context) {
        Constants.log("flow", "AdapterListReaders");
        this.list = list;
        this.context = context;
    }

    public void setOnReaderClickedListener(OnReaderClicked onReaderClicked) {
        this.onReaderClicked = onReaderClicked;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_main, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The Reader is captured at bind time. After a list change, RecyclerView rebinds the row,
        // which replaces the listener with one holding the new Reader.
        final Reader reader = list.get(position);
        holder.tvTitle.setText(reader.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onReaderClicked must be set through setOnReaderClickedListener before the first
                // tap.
                onReaderClicked.onReaderClick(reader);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The order matters: after removals the list holds only items found in models, additions put
     * new items at their target index, and moves fix the rest. Example with list [A,B,C] and
     * models [C,A,D]: removing B gives [A,C], adding D at 2 gives [A,C,D], and moving A from 0 to
     * 1 gives [C,A,D]. Membership is decided by equals through contains and indexOf.
     */
    public void animateTo(List<Reader> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<Reader> newmodels) {
        // Walks from the end so that removing index i does not shift the entries still to be
        // checked.
        for (int i = list.size() - 1; i >= 0; i--) {
            final Reader model = list.get(i);
            if (!newmodels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<Reader> newmodels) {
        for (int i = 0, count = newmodels.size(); i < count; i++) {
            final Reader model = newmodels.get(i);
            if (!list.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<Reader> newmodels) {
        // Calls indexOf again for each target, because earlier moves change positions in the list.
        for (int toPosition = newmodels.size() - 1; toPosition >= 0; toPosition--) {
            final Reader model = newmodels.get(toPosition);
            final int fromPosition = list.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public Reader removeItem(int position) {
        final Reader model = list.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, Reader model) {
        list.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * toPosition indexes the list after the removal. Moving 0 to 2 in [A,B,C] removes A to give
     * [B,C], then inserts it to give [B,C,A].
     */
    public void moveItem(int fromPosition, int toPosition) {
        final Reader model = list.remove(fromPosition);
        list.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    public interface OnReaderClicked {
        void onReaderClick(Reader reader);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
