/*
 * Binds layout_explore_campaigns, a ConstraintLayout whose required children are a RecyclerView, a
 * close ImageView, a ScrollView, a translated header, a translated button and a FrameLayout. Both
 * inflate overloads produce the view tree and delegate to bind. bind looks up the six children in
 * a fixed order and constructs the binding only when all exist. If any lookup returns null,
 * control leaves the labeled block, and the resulting NullPointerException names the first missing
 * id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

/**
 * A view binding class for the layout: <code>layout_explore_campaigns.xml</code>.
 */
public final class LayoutExploreCampaignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView. The caller must supply
   * both before any items are shown.
   */
  @NonNull
  public final RecyclerView campaignsRecyclerView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final TranslationButton seeAllCta;

  /**
   * Looked up by R.id.seelAllLayout, which is the last id checked in bind.
   */
  @NonNull
  public final FrameLayout seelAllLayout;

  private LayoutExploreCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView campaignsRecyclerView, @NonNull ImageView closeView,
      @NonNull ScrollView contentLayout, @NonNull TranslationTextView header,
      @NonNull TranslationButton seeAllCta, @NonNull FrameLayout seelAllLayout) {
    this.rootView = rootView;
    this.campaignsRecyclerView = campaignsRecyclerView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.header = header;
    this.seeAllCta = seeAllCta;
    this.seelAllLayout = seelAllLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. If attachToParent is true it is added to parent afterwards,
    // so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_explore_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreCampaignsBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // Worked case with seeAllCta missing: the lookups for the recycler view, close view, content
    // layout and header succeed, and id becomes R.id.seeAllCta. That lookup returns null, and the
    // break skips the seelAllLayout check entirely, so a second missing view there would go
    // unreported.
    missingId: {
      id = R.id.campaignsRecyclerView;
      RecyclerView campaignsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (campaignsRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TranslationTextView header = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.seeAllCta;
      // A child found under this id that is not a TranslationButton fails the cast with
      // ClassCastException instead of the missing-view message.
      TranslationButton seeAllCta = (TranslationButton) ViewBindings.findChildViewById(rootView, id);
      if (seeAllCta == null) {
        break missingId;
      }

      id = R.id.seelAllLayout;
      FrameLayout seelAllLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (seelAllLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type fails here after
      // all six children were found.
      return new LayoutExploreCampaignsBinding((ConstraintLayout) rootView, campaignsRecyclerView,
          closeView, contentLayout, header, seeAllCta, seelAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
