/*
 * Binds the pie chart layout by inflating it straight into a caller-supplied parent and then
 * treating that parent as the root. The percentage text is the only view looked up.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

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

  @NonNull
  public static LayoutPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here because two-argument inflate attaches the layout's views to it,
    // and bind then uses it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_piechart, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPiechartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pieChartPercentage;
      TextView pieChartPercentage = ViewBindings.findChildViewById(rootView, id);
      if (pieChartPercentage == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns whatever view was passed; when called from
      // inflate, that is the parent.
      return new LayoutPiechartBinding(rootView, pieChartPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
