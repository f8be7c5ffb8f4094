/*
 * Recycler adapter over bindable items that reports which item was tapped. Every view holder the
 * base adapter creates gets this adapter as its click listener. Each bind stores the position as
 * the view's tag, and a click turns that tag back into an item of the items source for the
 * registered listener.
 */
package org.velrebex.app.screens.profile.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.velrebex.app.App;

import solutions.alterego.androidbound.android.adapters.BindableRecyclerViewAdapter;
import solutions.alterego.androidbound.interfaces.IViewBinder;

public class AchievementsAdapter<T> extends BindableRecyclerViewAdapter implements View.OnClickListener {
    
    private OnAchievementClickedListener<T> mOnAchievementClickedListener;

    public AchievementsAdapter(Context ctx, IViewBinder vb) {
        super(ctx, vb);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // onClick reads this tag. It is rewritten on every rebind, so a recycled view carries its
        // latest position.
        holder.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    public void setOnAchievementClickedListener(OnAchievementClickedListener l) {
        mOnAchievementClickedListener = l;
    }

    @Override
    public void onClick(View view) {
        // A view with no Integer tag, such as one not yet bound, is logged and ignored instead of
        // being cast.
        if(!(view.getTag() instanceof Integer)) {
            App.L.warning("Expected position, found " + view.getTag());
            return;
        }
        
        int position = (int)view.getTag();
        
        if(mOnAchievementClickedListener != null) {
            // With no listener set, clicks are dropped. The item is cast to T unchecked, so a
            // wrong element type fails at the listener.
            mOnAchievementClickedListener.onAchievementClicked((T)getItemsSource().get(position));
        }
    }

    public interface OnAchievementClickedListener<T> {
        void onAchievementClicked(T group);
    }
}
