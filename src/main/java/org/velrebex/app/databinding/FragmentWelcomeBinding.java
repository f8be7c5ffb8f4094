/*
 * Binds the four views of the fragment_welcome layout, whose root is a CoordinatorLayout, into
 * final fields. inflate creates the tree and hands its root to bind. bind looks up continueButton,
 * welcomeCloseIcon, welcomeImageView and welcomeTextView by id, in that order, and constructs the
 * binding only when all four exist.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TranslationButton continueButton;

  @NonNull
  public final ImageView welcomeCloseIcon;

  @NonNull
  public final ImageView welcomeImageView;

  @NonNull
  public final TranslationTextView welcomeTextView;

  private FragmentWelcomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TranslationButton continueButton, @NonNull ImageView welcomeCloseIcon,
      @NonNull ImageView welcomeImageView, @NonNull TranslationTextView welcomeTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.welcomeCloseIcon = welcomeCloseIcon;
    this.welcomeImageView = welcomeImageView;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only then added, so bind receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks stop at the first absent view. For example, a missing welcomeCloseIcon is reported
    // even if welcomeTextView is also absent.
    missingId: {
      id = R.id.continueButton;
      TranslationButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.welcomeCloseIcon;
      ImageView welcomeCloseIcon = rootView.findViewById(id);
      if (welcomeCloseIcon == null) {
        break missingId;
      }

      id = R.id.welcomeImageView;
      ImageView welcomeImageView = rootView.findViewById(id);
      if (welcomeImageView == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TranslationTextView welcomeTextView = rootView.findViewById(id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup has succeeded; a root of
      // another type throws ClassCastException here.
      return new FragmentWelcomeBinding((CoordinatorLayout) rootView, continueButton,
          welcomeCloseIcon, welcomeImageView, welcomeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
