/*
 * Wraps an inflated first-donation header layout, keeping typed references to its root
 * LinearLayout and two text views. There are two ways in: inflate, which builds the view and then
 * calls bind, or bind on a view inflated elsewhere. bind finds each child by id and throws before
 * building anything if one is missing, so a constructed instance never holds a null field. The
 * instance only keeps what bind found and holds no other state.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutDashboardFirstDonationHeaderBinding implements ViewBinding {
  /**
   * This is the root exactly as bind cast it. A root of another type fails in bind with a
   * ClassCastException, not here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TranslationTextView headerTextView;

  private LayoutDashboardFirstDonationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView header, @NonNull TranslationTextView headerTextView) {
    this.rootView = rootView;
    this.header = header;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardFirstDonationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardFirstDonationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params come from it. Attaching is done by hand afterwards so
    // that bind gets the layout's own root rather than the parent. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_dashboard_first_donation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardFirstDonationHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are checked in this order, so when both views are absent the message names header, and
      // headerTextView is never looked up.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TranslationTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      return new LayoutDashboardFirstDonationHeaderBinding((LinearLayout) rootView, header,
          headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
