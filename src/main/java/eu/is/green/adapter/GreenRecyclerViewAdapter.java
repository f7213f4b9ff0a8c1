/*
 * Keeps the item list for subclasses, which create and bind the view holders and read rows through
 * getItem. The list is held by reference, not copied.
 */
package eu.is.green.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter over a list of items that can be replaced as a whole.
 */
public abstract class GreenRecyclerViewAdapter<T, VH extends GreenViewHolder>
        extends RecyclerView.Adapter<VH> {

    private List<T> items;

    public GreenRecyclerViewAdapter(List<T> items) {
        this.items = items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Whole-list refresh: no per-item changes are worked out, so every visible row binds
        // again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
