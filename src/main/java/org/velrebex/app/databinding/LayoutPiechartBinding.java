/*
 * Binds the layout_piechart layout, whose views are inflated straight into a caller-supplied
 * container instead of under a root of their own. inflate attaches the layout to the parent and
 * then binds the parent itself. getRoot therefore returns that container, and pieChartPercentage
 * is found among its descendants.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class LayoutPiechartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView pieChartPercentage;

  private LayoutPiechartBinding(@NonNull View rootView, @NonNull TextView pieChartPercentage) {
    this.rootView = rootView;
    this.pieChartPercentage = pieChartPercentage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this one has no parentless or non-attaching form, because the
   * layout must go into an existing container.
   */
  @NonNull
  public static LayoutPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is not used because the
    // binding is built from parent.
    inflater.inflate(R.layout.layout_piechart, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPiechartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.pieChartPercentage;
      TextView pieChartPercentage = rootView.findViewById(id);
      if (pieChartPercentage == null) {
        break missingId;
      }

      // No cast is made, so any View that contains the percentage text view can serve as the root.
      return new LayoutPiechartBinding(rootView, pieChartPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
