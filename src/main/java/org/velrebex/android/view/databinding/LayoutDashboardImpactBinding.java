/*
 * Binds the dashboard impact layout, whose LinearLayout root contains an image and three included
 * statistic blocks. Each block is found as a plain View and wrapped in its own
 * LayoutImpactStatisticBinding, so this class exposes nested bindings rather than raw views.
 * inflate creates the tree and delegates to bind. bind checks ids in a fixed order, binds each
 * nested block as soon as it is found, and throws on the first id it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;

import org.velrebex.android.view.R;

public final class LayoutDashboardImpactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, so its children are reached through it and not through this class.
   */
  @NonNull
  public final LayoutImpactStatisticBinding goalsStatistic;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LayoutImpactStatisticBinding mealsStatistic;

  @NonNull
  public final LayoutImpactStatisticBinding supportersStatistic;

  /**
   * Called only from bind after all four lookups and nested binds have succeeded.
   */
  private LayoutDashboardImpactBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutImpactStatisticBinding goalsStatistic,
      @NonNull ShapeableImageView imageView,
      @NonNull LayoutImpactStatisticBinding mealsStatistic,
      @NonNull LayoutImpactStatisticBinding supportersStatistic) {
    this.rootView = rootView;
    this.goalsStatistic = goalsStatistic;
    this.imageView = imageView;
    this.mealsStatistic = mealsStatistic;
    this.supportersStatistic = supportersStatistic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardImpactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is its own root. An
    // attachToParent of true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_dashboard_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardImpactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.goalsStatistic;
      // Found as a plain View because only the nested binding knows its inner structure.
      View goalsStatistic = ViewBindings.findChildViewById(rootView, id);
      if (goalsStatistic == null) {
        break missingId;
      }
      // The nested bind runs before imageView is even looked up. A failure inside the statistic
      // layout therefore surfaces before any later id in this layout is checked, and with the
      // nested layout's own message.
      LayoutImpactStatisticBinding binding_goalsStatistic = LayoutImpactStatisticBinding.bind(goalsStatistic);

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mealsStatistic;
      // If goalsStatistic bound fine but this block is absent, the exception names mealsStatistic.
      // The already built goals binding is simply discarded.
      View mealsStatistic = ViewBindings.findChildViewById(rootView, id);
      if (mealsStatistic == null) {
        break missingId;
      }
      LayoutImpactStatisticBinding binding_mealsStatistic = LayoutImpactStatisticBinding.bind(mealsStatistic);

      id = R.id.supportersStatistic;
      View supportersStatistic = ViewBindings.findChildViewById(rootView, id);
      if (supportersStatistic == null) {
        break missingId;
      }
      LayoutImpactStatisticBinding binding_supportersStatistic = LayoutImpactStatisticBinding.bind(supportersStatistic);

      // The root must be a LinearLayout or this cast throws ClassCastException after all lookups
      // have passed.
      return new LayoutDashboardImpactBinding((LinearLayout) rootView, binding_goalsStatistic,
          imageView, binding_mealsStatistic, binding_supportersStatistic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
