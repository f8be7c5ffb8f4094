/*
 * Binds item_campaign_story, whose whole layout is a single TextView. The root and the
 * campaignStoryDetailFull field refer to that same view, so bind needs no child lookup and cannot
 * fail on a missing id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class ItemCampaignStoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so text set through either reference changes the one view.
   */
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
    View root = inflater.inflate(R.layout.item_campaign_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignStoryBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, a null root is the only checked error; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the content view; a root of another type throws ClassCastException.
    TextView campaignStoryDetailFull = (TextView) rootView;

    return new ItemCampaignStoryBinding((TextView) rootView, campaignStoryDetailFull);
  }
}
