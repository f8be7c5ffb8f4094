/*
 * Exposes the impact-reel dashboard card: a FrameLayout root with a MaterialButton and a TextView.
 * inflate creates the card and delegates to bind, and bind can also take a view inflated
 * elsewhere. bind resolves both children before constructing, so an instance always holds both
 * views. A missing child ends the call with an exception that names its resource id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.velrebex.android.view.R;

public final class LayoutDashboardImpactReelBinding implements ViewBinding {
  /**
   * Stored as FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final TextView title;

  private LayoutDashboardImpactReelBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cta, @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardImpactReelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardImpactReelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so root is the card itself. Attaching is done afterwards only when
    // asked, and it fails if parent is null.
    View root = inflater.inflate(R.layout.layout_dashboard_impact_reel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardImpactReelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // cta is looked up first. If both children are missing, the message names cta and title is
      // not searched.
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups found views. A root that is not a FrameLayout throws here.
      return new LayoutDashboardImpactReelBinding((FrameLayout) rootView, cta, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
