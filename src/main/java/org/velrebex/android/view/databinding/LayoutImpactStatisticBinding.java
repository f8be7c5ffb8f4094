/*
 * Gives typed access to the impact statistic layout: a ConstraintLayout root with three TextViews
 * and one TranslationTextView. Both inflate overloads build the tree from
 * R.layout.layout_impact_statistic and pass it to bind. bind looks up duration, latestValue,
 * subTitle and totalValue in that order, and throws naming the first ID absent.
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

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutImpactStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView latestValue;

  @NonNull
  public final TranslationTextView subTitle;

  @NonNull
  public final TextView totalValue;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private LayoutImpactStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull TextView latestValue,
      @NonNull TranslationTextView subTitle, @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.duration = duration;
    this.latestValue = latestValue;
    this.subTitle = subTitle;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImpactStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static LayoutImpactStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the new root instead of parent. A given parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_impact_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImpactStatisticBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if latestValue and totalValue are both absent, the break at latestValue fires
    // first, so only latestValue is named.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.latestValue;
      TextView latestValue = ViewBindings.findChildViewById(rootView, id);
      if (latestValue == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TranslationTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutImpactStatisticBinding((ConstraintLayout) rootView, duration, latestValue,
          subTitle, totalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
