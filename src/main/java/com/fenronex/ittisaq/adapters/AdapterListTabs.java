/*
 * Lists CategoryItem names and can animate the list toward a new set of items. The ArrayList
 * passed to the constructor is kept and edited in place by removeItem, addItem and moveItem. Each
 * of these sends the matching notify call after the change. animateTo combines them in three
 * passes so RecyclerView animates each step instead of redrawing everything. A tap passes the
 * CategoryItem bound to that row to the listener set through setOnItemClicked.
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
import com.fenronex.ittisaq.models.CategoryItem;
import com.fenronex.ittisaq.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class AdapterListTabs extends RecyclerView.Adapter<AdapterListTabs.MyViewHolder> {
    private static final int VISIBLE_THRESHOLD = 8;
    private ArrayList<CategoryItem> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public AdapterListTabs(ArrayList<CategoryItem> list, Context context) {
        this.list = list;
        this.context = context;
        Constants.log("flow", "AdapterListTabs");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_main, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The item is captured when the row is bound. Rebinding after a change replaces the
        // listener, so the tap reports the item now shown.
        final CategoryItem item = list.get(position);
        holder.tvTitle.setText(item.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onItemClickListener is read only at tap time, so it must be set before the first
                // tap.
                onItemClickListener.onItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClicked(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CategoryItem removeItem(int position) {
        // The item is taken out of the list before notifyItemRemoved, so RecyclerView sees the
        // smaller count when the notice arrives.
        final CategoryItem model = list.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, CategoryItem model) {
        list.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * The insert uses the index after the removal. Moving 2 to 0 in [A,B,C] removes C to give
     * [A,B], then inserts it to give [C,A,B].
     */
    public void moveItem(int fromPosition, int toPosition) {
        final CategoryItem model = list.remove(fromPosition);
        list.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Removals run first so that later passes see only items that appear in models. Example with
     * list [A,B] and models [B,C]: removing A gives [B], B is already present, C is added at index
     * 1 to give [B,C], and no move is needed. Items match through equals.
     */
    public void animateTo(List<CategoryItem> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<CategoryItem> newmodels) {
        // Walks backwards so that removing index i leaves the indices still to be visited
        // unchanged.
        for (int i = list.size() - 1; i >= 0; i--) {
            final CategoryItem model = list.get(i);
            if (!newmodels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<CategoryItem> newmodels) {
        // Each missing item is inserted at its index in models, which lets many items land in
        // place and leaves fewer moves.
        for (int i = 0, count = newmodels.size(); i < count; i++) {
            final CategoryItem model = newmodels.get(i);
            if (!list.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<CategoryItem> newmodels) {
        // Looks up the current index for every target, because each earlier move shifts the list.
        for (int toPosition = newmodels.size() - 1; toPosition >= 0; toPosition--) {
            final CategoryItem model = newmodels.get(toPosition);
            final int fromPosition = list.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(CategoryItem categoryItem);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
