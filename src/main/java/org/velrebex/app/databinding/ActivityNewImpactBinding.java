/*
 * Binds the activity_new_impact layout to typed fields: inflate creates the view tree and hands it
 * to bind, which looks up two fragment containers and a toolbar by id and wraps them with the
 * FrameLayout root. A tree inflated elsewhere can go straight to bind.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class ActivityNewImpactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar impactToolbar;

  @NonNull
  public final FragmentContainerView newImpactFragmentView;

  /**
   * Private, so bind is the only source of instances, and every field it receives has already been
   * checked as non-null.
   */
  private ActivityNewImpactBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar impactToolbar,
      @NonNull FragmentContainerView newImpactFragmentView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.impactToolbar = impactToolbar;
    this.newImpactFragmentView = newImpactFragmentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewImpactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // addView then does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_new_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewImpactBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.impactToolbar;
      Toolbar impactToolbar = ViewBindings.findChildViewById(rootView, id);
      if (impactToolbar == null) {
        break missingId;
      }

      id = R.id.newImpactFragmentView;
      FragmentContainerView newImpactFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (newImpactFragmentView == null) {
        break missingId;
      }

      // Reached only after all three views were found; a root that is not a FrameLayout fails this
      // cast.
      return new ActivityNewImpactBinding((FrameLayout) rootView, fragmentContainer, impactToolbar,
          newImpactFragmentView);
    }
    // id still holds the lookup that broke out, so a missing toolbar yields a message ending in
    // :id/impactToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
