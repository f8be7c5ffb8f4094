/*
 * Binds the layout_impact_reel layout, a ConstraintLayout root with a close icon, a KonfettiView,
 * a progress bar and a ViewPager2. The one-argument inflate delegates to the three-argument form
 * with no parent. That form inflates detached, optionally adds the root to the parent, and calls
 * bind. bind resolves the four children by id in declaration order and returns a binding only when
 * all are found; otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import org.velrebex.android.view.R;

public final class LayoutImpactReelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private LayoutImpactReelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull KonfettiView konfettiView,
      @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.konfettiView = konfettiView;
    this.progressBar = progressBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImpactReelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root has no parent and must be
    // added to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImpactReelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_impact_reel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImpactReelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all four views exist.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new LayoutImpactReelBinding((ConstraintLayout) rootView, closeView, konfettiView,
          progressBar, viewpager);
    }
    // id still holds the value from the failed lookup, for example R.id.progressBar when only the
    // progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
