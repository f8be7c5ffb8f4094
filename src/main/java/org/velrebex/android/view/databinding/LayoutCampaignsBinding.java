/*
 * Wraps layout_campaigns, whose root is itself the RecyclerView, so bind needs no child lookups
 * and can only fail on a null or wrongly typed root.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.view.R;

public final class LayoutCampaignsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView campaignsRecyclerView;

  private LayoutCampaignsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView campaignsRecyclerView) {
    this.rootView = rootView;
    this.campaignsRecyclerView = campaignsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the RecyclerView as the returned view; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignsBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups other bindings use; a null root
    // is reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView; afterwards both fields
    // reference the same instance, so campaignsRecyclerView and getRoot are interchangeable.
    RecyclerView campaignsRecyclerView = (RecyclerView) rootView;

    return new LayoutCampaignsBinding((RecyclerView) rootView, campaignsRecyclerView);
  }
}
