/*
 * Binds the delegate_reel_time layout, a ConstraintLayout root with a Lottie animation view and
 * two TranslationTextViews. inflate creates the tree, and bind resolves the three children once
 * into final fields, throwing a NullPointerException with the resource name of the first child it
 * cannot find.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class DelegateReelTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView timeLottieView;

  @NonNull
  public final TranslationTextView timeText;

  @NonNull
  public final TranslationTextView titleText;

  private DelegateReelTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView timeLottieView, @NonNull TranslationTextView timeText,
      @NonNull TranslationTextView titleText) {
    this.rootView = rootView;
    this.timeLottieView = timeLottieView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateReelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateReelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached by hand below when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.delegate_reel_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateReelTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: id holds the ID being looked up, so a break
    // from any check reports the right view; for example, a missing timeText yields its own name,
    // not that of timeLottieView.
    missingId: {
      id = R.id.timeLottieView;
      LottieAnimationView timeLottieView = ViewBindings.findChildViewById(rootView, id);
      if (timeLottieView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TranslationTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TranslationTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DelegateReelTimeBinding((ConstraintLayout) rootView, timeLottieView, timeText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
