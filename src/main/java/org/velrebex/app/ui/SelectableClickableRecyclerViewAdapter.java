/*
 * Provides a base RecyclerView adapter that sends each row click to an OnItemClickListener and
 * marks one row as selected. Subclasses supply getItem. onBindViewHolder looks up the item by the
 * holder's position at click time and marks the row whose position equals mSelected as checked or
 * selected, and onViewRecycled clears that mark.
 */
package org.velrebex.app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

public abstract class SelectableClickableRecyclerViewAdapter<T extends RecyclerView.ViewHolder, E>
        extends RecyclerView.Adapter<T> {

    protected final OnItemClickListener mListener;
    /**
     * -1 matches no position, so no row is marked; nothing in this class changes it.
     */
    protected int mSelected = -1;

    public SelectableClickableRecyclerViewAdapter(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public int getSelected() {
        return mSelected;
    }

    public abstract E getItem(int index);

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(final T holder, final int position) {
        // The click reports the holder's current adapter position at the time of the click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than taken from the bound position, because items
                // inserted or removed after binding shift positions. NO_POSITION means the holder
                // is being removed or has no position yet, so the click is dropped.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                mListener.onItemClick(getItem(current), current);
            }
        });


        // The mark is set both on and off on every bind, so a reused view does not keep the
        // highlight of the row it showed before.
        if (holder.itemView instanceof Checkable) {
            ((Checkable) holder.itemView).setChecked(mSelected == position);
        } else {
            holder.itemView.setSelected(mSelected == position);
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder.itemView instanceof Checkable) {
            ((Checkable) holder.itemView).setChecked(false);
        } else {
            holder.itemView.setSelected(false);
        }
    }

    public interface OnItemClickListener<E> {
        void onItemClick(E item, int position);
    }
}
