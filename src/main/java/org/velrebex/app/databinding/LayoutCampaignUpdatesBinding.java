/*
 * Holds direct references to the campaign updates layout's views: a count text, a translated
 * header and a RecyclerView under a ConstraintLayout root. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id once, so callers read fields
 * instead of searching the tree again. It either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutCampaignUpdatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignUpdateCount;

  @NonNull
  public final TranslationTextView campaignUpdateHeader;

  @NonNull
  public final RecyclerView campaignUpdateRecyclerView;

  private LayoutCampaignUpdatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignUpdateCount, @NonNull TranslationTextView campaignUpdateHeader,
      @NonNull RecyclerView campaignUpdateRecyclerView) {
    this.rootView = rootView;
    this.campaignUpdateCount = campaignUpdateCount;
    this.campaignUpdateHeader = campaignUpdateHeader;
    this.campaignUpdateRecyclerView = campaignUpdateRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it.
    // attachToRoot stays false and the view is added by hand below, so when attachToParent is true
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_campaign_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignUpdatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and reaches the throw
    // with id still set to that lookup. Lookups run in field order, so if both the header and the
    // list are missing, only the header is reported.
    missingId: {
      id = R.id.campaignUpdateCount;
      TextView campaignUpdateCount = rootView.findViewById(id);
      if (campaignUpdateCount == null) {
        break missingId;
      }

      id = R.id.campaignUpdateHeader;
      TranslationTextView campaignUpdateHeader = rootView.findViewById(id);
      if (campaignUpdateHeader == null) {
        break missingId;
      }

      id = R.id.campaignUpdateRecyclerView;
      RecyclerView campaignUpdateRecyclerView = rootView.findViewById(id);
      if (campaignUpdateRecyclerView == null) {
        break missingId;
      }

      return new LayoutCampaignUpdatesBinding((ConstraintLayout) rootView, campaignUpdateCount,
          campaignUpdateHeader, campaignUpdateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
