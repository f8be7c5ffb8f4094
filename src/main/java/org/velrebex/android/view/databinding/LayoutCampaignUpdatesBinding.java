/*
 * Binds the layout_campaign_updates tree: a ConstraintLayout root with an update count label, a
 * translated header and a RecyclerView for the list of updates. inflate creates the tree and
 * delegates to bind. bind resolves the three children by id in that order and throws a
 * NullPointerException naming the first id it cannot find. This code sets no text, adapter or
 * layout manager; it only exposes references.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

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
    // With no parent the root is inflated detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_campaign_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignUpdatesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break the failure path reports exactly the
      // view just tried.
      id = R.id.campaignUpdateCount;
      TextView campaignUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (campaignUpdateCount == null) {
        break missingId;
      }

      id = R.id.campaignUpdateHeader;
      TranslationTextView campaignUpdateHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignUpdateHeader == null) {
        break missingId;
      }

      id = R.id.campaignUpdateRecyclerView;
      RecyclerView campaignUpdateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignUpdateRecyclerView == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout.
      return new LayoutCampaignUpdatesBinding((ConstraintLayout) rootView, campaignUpdateCount,
          campaignUpdateHeader, campaignUpdateRecyclerView);
    }
    // Example: if campaignUpdateCount and campaignUpdateHeader are found but
    // campaignUpdateRecyclerView is not, id holds R.id.campaignUpdateRecyclerView here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
