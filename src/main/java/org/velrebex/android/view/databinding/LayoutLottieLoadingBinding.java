/*
 * Binds a loading layout whose root is a ConstraintLayout holding two translated text views and a
 * Lottie animation view. Both inflate overloads inflate the layout and hand its root to bind, and
 * bind can also be called directly on a root that is already inflated. bind resolves each child by
 * id, throws on the first one it cannot find, and keeps the found views in final fields so callers
 * reach them without further lookups.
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

public final class LayoutLottieLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationTextView loadingHeader;

  @NonNull
  public final TranslationTextView loadingText;

  @NonNull
  public final LottieAnimationView lottieView;

  private LayoutLottieLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationTextView loadingHeader, @NonNull TranslationTextView loadingText,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.loadingHeader = loadingHeader;
    this.loadingText = loadingText;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the inflater gets no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below so that bind always receives the layout root. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_lottie_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottieLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored just before its lookup, so a break out of this labeled block leaves id
    // naming the view that was not found. The checks run in field order and stop at the first
    // missing view.
    missingId: {
      id = R.id.loadingHeader;
      TranslationTextView loadingHeader = ViewBindings.findChildViewById(rootView, id);
      if (loadingHeader == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TranslationTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLottieLoadingBinding((ConstraintLayout) rootView, loadingHeader, loadingText,
          lottieView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
