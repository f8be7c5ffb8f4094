/*
 * Binds the item_explore_campaign layout: a CardView root with a caption, a shapeable image, a
 * percentage text, a second CardView and a ProgressBar. bind resolves the five children one after
 * another and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first id whose lookup returned null. The inflate overloads only
 * create the view tree and then delegate to bind, so both entry paths share the same checks.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

/**
 * A view binding class for the layout: <code>item_explore_campaign.xml</code>.
 */
public final class ItemExploreCampaignBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. It is separate from progressCardView, which is looked
   * up as a child.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView percentageView;

  @NonNull
  public final CardView progressCardView;

  @NonNull
  public final ProgressBar progressView;

  private ItemExploreCampaignBinding(@NonNull CardView rootView,
      @NonNull TextView captionTextView, @NonNull ShapeableImageView imageView,
      @NonNull TextView percentageView, @NonNull CardView progressCardView,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.imageView = imageView;
    this.percentageView = percentageView;
    this.progressCardView = progressCardView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached even when a parent is given. The caller adds it later unless
    // attachToParent asks this method to do so.
    View root = inflater.inflate(R.layout.item_explore_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreCampaignBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // Lookups run in the order caption, image, percentage, progress card, progress bar. If both
    // percentageView and progressView were missing, id would last be set to R.id.percentageView,
    // so that name is the one reported.
    missingId: {
      id = R.id.captionTextView;
      TextView captionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.percentageView;
      TextView percentageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentageView == null) {
        break missingId;
      }

      id = R.id.progressCardView;
      CardView progressCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (progressCardView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root is cast to CardView, so a tree with a different root type throws
      // ClassCastException here.
      return new ItemExploreCampaignBinding((CardView) rootView, captionTextView, imageView,
          percentageView, progressCardView, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
