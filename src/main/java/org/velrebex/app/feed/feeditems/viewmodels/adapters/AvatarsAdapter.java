/*
 * Backs a RecyclerView that shows a row of friend avatars, optionally followed by a single tile
 * with the number of further friends. Positions below the list size bind friend items through
 * AvatarViewHolder, using the given row layout. One extra position, present only while
 * mMoreFriendsCount is non-zero, binds that count through MoreFriendsCountViewHolder.
 * getItemCount, getItemViewType and onBindViewHolder all read mItems and mMoreFriendsCount, and
 * setFriends replaces both and then refreshes the view.
 */
package org.velrebex.app.feed.feeditems.viewmodels.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import org.velrebex.app.R;
import org.velrebex.app.feed.models.data.FeedItemStackedData;

import solutions.alterego.androidbound.android.adapters.BindableRecyclerViewAdapter;
import solutions.alterego.androidbound.interfaces.IViewBinder;

public class AvatarsAdapter extends BindableRecyclerViewAdapter {
    private static final int FRIEND_TYPE = 0;
    private static final int MORE_FRIENDS_COUNT_TYPE = 1;

    private Context mContext;
    private List<? extends FeedItemStackedData> mItems;
    private int mMoreFriendsCount;
    private final int mLayoutId;

    public AvatarsAdapter(@NonNull Context context, @NonNull IViewBinder viewBinder) {
        // With no items and a count of 0 the adapter shows zero rows until setFriends is called.
        this(context, viewBinder, null, 0, R.layout.activity_feed_item_avatar);
    }

    public AvatarsAdapter(@NonNull Context context, @NonNull IViewBinder viewBinder, @Nullable List<? extends FeedItemStackedData> items, int moreFriendsCount, int rowLayoutId) {
        super(context, viewBinder);
        mContext = context;
        mItems = items;
        mMoreFriendsCount = moreFriendsCount;
        mLayoutId = rowLayoutId;
    }

    public void setFriends(List<? extends FeedItemStackedData> friends, int moreFriendsCount) {
        mItems = friends;
        // The list is also handed to the base class as its items source, so that both views of the
        // data stay the same.
        setItemsSource(mItems);
        mMoreFriendsCount = moreFriendsCount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the friend list show the "more friends" count
        return mItems != null && position < mItems.size() ? FRIEND_TYPE : MORE_FRIENDS_COUNT_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the two constants would return null; getItemViewType produces
        // only those two.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case FRIEND_TYPE:
                viewHolder = new AvatarViewHolder(LayoutInflater.from(mContext), mLayoutId, parent);
                break;
            case MORE_FRIENDS_COUNT_TYPE:
                viewHolder = new MoreFriendsCountViewHolder(LayoutInflater.from(mContext), parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's type was decided by getItemViewType for this position, so a friend holder's
        // position is always below mItems.size().
        switch (holder.getItemViewType()) {
            case FRIEND_TYPE:
                ((AvatarViewHolder) holder).onBindViewHolder(mItems.get(position));
                break;
            case MORE_FRIENDS_COUNT_TYPE:
                ((MoreFriendsCountViewHolder) holder).onBindViewHolder(mMoreFriendsCount);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 friends and a count of 5 give 4 rows: positions 0 to 2 are avatars and
        // position 3 is the count. A count of 0 gives 3 rows. A null list with a count of 7 gives
        // 1 row.
        int count = (mItems == null ? 0 : mItems.size());
        return count + (mMoreFriendsCount != 0 ? 1 : 0);
    }
}
