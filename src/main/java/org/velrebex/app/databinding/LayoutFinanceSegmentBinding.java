/*
 * Inflates or binds the layout_finance_segment layout, exposing its ConstraintLayout root with
 * title, description and percentage TextViews and an image. Both inflate overloads end in bind,
 * which looks each of the four views up by id beneath the root and returns a binding only when
 * none are missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutFinanceSegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView segmentDescription;

  @NonNull
  public final ImageView segmentImage;

  @NonNull
  public final TextView segmentPercentage;

  @NonNull
  public final TextView segmentTitle;

  private LayoutFinanceSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView segmentDescription, @NonNull ImageView segmentImage,
      @NonNull TextView segmentPercentage, @NonNull TextView segmentTitle) {
    this.rootView = rootView;
    this.segmentDescription = segmentDescription;
    this.segmentImage = segmentImage;
    this.segmentPercentage = segmentPercentage;
    this.segmentTitle = segmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the addView below
    // adds the root and would throw on a null parent.
    View root = inflater.inflate(R.layout.layout_finance_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceSegmentBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go description, image, percentage, title; a break on any of them skips the return
    // and leaves id pointing at that view for the exception.
    missingId: {
      id = R.id.segmentDescription;
      // findViewById also checks the root itself, so a root carrying this id would be returned
      // here.
      TextView segmentDescription = rootView.findViewById(id);
      if (segmentDescription == null) {
        break missingId;
      }

      id = R.id.segmentImage;
      ImageView segmentImage = rootView.findViewById(id);
      if (segmentImage == null) {
        break missingId;
      }

      id = R.id.segmentPercentage;
      TextView segmentPercentage = rootView.findViewById(id);
      if (segmentPercentage == null) {
        break missingId;
      }

      id = R.id.segmentTitle;
      TextView segmentTitle = rootView.findViewById(id);
      if (segmentTitle == null) {
        break missingId;
      }

      return new LayoutFinanceSegmentBinding((ConstraintLayout) rootView, segmentDescription,
          segmentImage, segmentPercentage, segmentTitle);
    }
    // The message carries the resource name rather than the int so the missing view is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
