/*
 * Inflates or wraps the fragment_localisation layout and exposes seven of its views as typed
 * fields: three fragment containers, two linear layouts, a progress bar and a toolbar. The inflate
 * overloads only create the view tree and then delegate to bind, which resolves each id inside
 * that tree in a fixed order. bind either builds a complete instance or throws, naming the first
 * id it could not find. The root is cast to ConstraintLayout, and getRoot returns it with that
 * type.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.app.R;

/**
 * Each instance is bound to one view tree, and its fields never change after construction.
 */
public final class FragmentLocalisationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView countryVisibilityContainer;

  @NonNull
  public final LinearLayout currencyContainer;

  @NonNull
  public final FragmentContainerView currencyVisibilityContainer;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final FragmentContainerView languageVisibilityContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after every reference has been checked as non-null.
   */
  private FragmentLocalisationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView countryVisibilityContainer,
      @NonNull LinearLayout currencyContainer,
      @NonNull FragmentContainerView currencyVisibilityContainer,
      @NonNull LinearLayout languageContainer,
      @NonNull FragmentContainerView languageVisibilityContainer, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.countryVisibilityContainer = countryVisibilityContainer;
    this.currencyContainer = currencyContainer;
    this.currencyVisibilityContainer = currencyVisibilityContainer;
    this.languageContainer = languageContainer;
    this.languageVisibilityContainer = languageVisibilityContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalisationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout params
    // while honouring attachToParent. A true flag with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_localisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalisationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break skips the return and falls to the throw below, with id still holding the id that
    // failed.
    missingId: {
      // Order matters for the error only: if both languageContainer and toolbar are absent, the
      // message names languageContainer, because the search stops there.
      id = R.id.countryVisibilityContainer;
      FragmentContainerView countryVisibilityContainer = rootView.findViewById(id);
      if (countryVisibilityContainer == null) {
        break missingId;
      }

      id = R.id.currencyContainer;
      LinearLayout currencyContainer = rootView.findViewById(id);
      if (currencyContainer == null) {
        break missingId;
      }

      id = R.id.currencyVisibilityContainer;
      FragmentContainerView currencyVisibilityContainer = rootView.findViewById(id);
      if (currencyVisibilityContainer == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      LinearLayout languageContainer = rootView.findViewById(id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.languageVisibilityContainer;
      FragmentContainerView languageVisibilityContainer = rootView.findViewById(id);
      if (languageVisibilityContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The toolbar id is looked up inside rootView's own tree, so other layouts that reuse the
      // same id name do not interfere.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentLocalisationBinding((ConstraintLayout) rootView,
          countryVisibilityContainer, currencyContainer, currencyVisibilityContainer,
          languageContainer, languageVisibilityContainer, progressBar, toolbar);
    }
    // Converts the failing id into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
