/*
 * Binds the delegate_highlighted_campaign layout: a ConstraintLayout root holding a
 * ShapeableImageView and two plain TextViews, label and title. Both inflate overloads create the
 * tree and delegate to bind. bind finds the three children by ID in order, throws a
 * NullPointerException naming the first that is missing, and otherwise returns a holder with final
 * references.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class DelegateHighlightedCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView label;

  /**
   * Plain TextView, unlike the TranslationTextView title in the global campaign binding; code
   * sharing logic between the two must handle the different types.
   */
  @NonNull
  public final TextView title;

  private DelegateHighlightedCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView label, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHighlightedCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHighlightedCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; attaching to parent is
    // a separate step below.
    View root = inflater.inflate(R.layout.delegate_highlighted_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHighlightedCampaignBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of that view for the error message.
    int id;
    // The order is image, label, title. If label is absent, the block exits there with id at
    // R.id.label, and title is not checked.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException.
      return new DelegateHighlightedCampaignBinding((ConstraintLayout) rootView, image, label,
          title);
    }
    // The ID is turned into its resource name, of the form package:id/entry, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
