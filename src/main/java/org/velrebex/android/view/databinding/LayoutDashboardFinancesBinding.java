/*
 * Binds the finances dashboard card, which has a LinearLayout root, to its call-to-action button,
 * its PieChartView and its title. inflate creates the tree and passes it to bind. bind finds cta,
 * financesPieChart and title in that order and throws, naming the ID, at the first one it cannot
 * find, so a holder is built only when all three are present.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.finances.PieChartView;

public final class LayoutDashboardFinancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final PieChartView financesPieChart;

  @NonNull
  public final TranslationTextView title;

  private LayoutDashboardFinancesBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton cta, @NonNull PieChartView financesPieChart,
      @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.financesPieChart = financesPieChart;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent while still returning the root itself. addView then attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dashboard_finances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardFinancesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // If the pie chart is missing, cta has already been found, id is R.id.financesPieChart at the
    // break, and title is never searched.
    missingId: {
      id = R.id.cta;
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.financesPieChart;
      PieChartView financesPieChart = ViewBindings.findChildViewById(rootView, id);
      if (financesPieChart == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other view throws ClassCastException.
      return new LayoutDashboardFinancesBinding((LinearLayout) rootView, cta, financesPieChart,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
