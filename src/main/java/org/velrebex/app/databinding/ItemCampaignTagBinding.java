/*
 * Binds item_campaign_tag, a layout made of one Chip that is both the root and campaignTag. bind
 * does no id lookups; it only checks the root for null and casts it.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import org.velrebex.app.R;

public final class ItemCampaignTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip campaignTag;

  private ItemCampaignTagBinding(@NonNull Chip rootView, @NonNull Chip campaignTag) {
    this.rootView = rootView;
    this.campaignTag = campaignTag;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; attaching afterwards keeps the Chip as the view
    // passed to bind.
    View root = inflater.inflate(R.layout.item_campaign_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so chip text or checked state set through either field affects the
    // one view.
    Chip campaignTag = (Chip) rootView;

    return new ItemCampaignTagBinding((Chip) rootView, campaignTag);
  }
}
