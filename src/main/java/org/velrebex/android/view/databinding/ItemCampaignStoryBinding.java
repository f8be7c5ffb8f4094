/*
 * Binds the item_campaign_story layout, whose root is itself the single TextView exposed as
 * campaignStoryDetailFull. No child lookup is needed, so bind only casts the root, and both the
 * root field and campaignStoryDetailFull refer to the same object.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;

public final class ItemCampaignStoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView campaignStoryDetailFull;

  private ItemCampaignStoryBinding(@NonNull TextView rootView,
      @NonNull TextView campaignStoryDetailFull) {
    this.rootView = rootView;
    this.campaignStoryDetailFull = campaignStoryDetailFull;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while adding stays explicit, so a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_campaign_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignStoryBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below unchanged, so this check is what stops a binding with
    // null fields from being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView campaignStoryDetailFull = (TextView) rootView;

    return new ItemCampaignStoryBinding((TextView) rootView, campaignStoryDetailFull);
  }
}
