/*
 * Wraps the layout_impact_anim layout, whose root must be a LinearLayout, and exposes its single
 * Lottie animation view. Both inflate overloads end in bind. bind finds the animation by id and
 * throws a NullPointerException naming the id if it is absent.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.velrebex.app.R;

public final class LayoutImpactAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView impactAnimation;

  private LayoutImpactAnimBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView impactAnimation) {
    this.rootView = rootView;
    this.impactAnimation = impactAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImpactAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no LayoutParams are built for the root from a
    // parent. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImpactAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. parent still lets the inflater
    // build LayoutParams for the root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_impact_anim, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImpactAnimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.impactAnimation;
      LottieAnimationView impactAnimation = rootView.findViewById(id);
      if (impactAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, after the
      // animation lookup has already succeeded.
      return new LayoutImpactAnimBinding((LinearLayout) rootView, impactAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
