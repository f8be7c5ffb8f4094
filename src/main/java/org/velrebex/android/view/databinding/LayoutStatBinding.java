/*
 * Binds the stat layout: a LinearLayout root holding a title TextView and a subtitle TextView.
 * inflate inflates the layout resource, attaches it if asked, and passes the root to bind; bind
 * also works on a view that is already inflated. The subtitle is checked before the title, and the
 * first missing view makes bind throw a NullPointerException with its resource name.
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

import org.velrebex.android.view.R;

public final class LayoutStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private LayoutStatBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only once both children are found.
      return new LayoutStatBinding((LinearLayout) rootView, subtitleText, titleText);
    }
    // If subtitleText and titleText are both missing, only subtitleText is reported, because its
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
