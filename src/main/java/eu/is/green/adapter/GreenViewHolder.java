/*
 * Base holder that binds the subclass's views once it is built and lets callers put one click
 * listener on the whole row.
 */
package eu.is.green.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the subclass's @BindView fields as soon as it is built.
 */
public abstract class GreenViewHolder extends RecyclerView.ViewHolder {

    public GreenViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Setting a listener replaces any earlier one on the same row view.
     */
    public void onClick(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
    }
}
