/*
 * Binds the fragment_privacy layout, a ConstraintLayout root holding a donate container, three
 * FragmentContainerView slots for profile, meal donation and time donation visibility, a meals
 * container, a header, a progress bar and a toolbar. inflate parses the layout unattached,
 * optionally adds it to a parent and hands the root to bind. bind resolves the eight children by
 * ID one after another. It either returns a binding with every field set or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout donateContainer;

  /**
   * The three FragmentContainerView fields are slots that this class only exposes; it places no
   * fragments in them.
   */
  @NonNull
  public final FragmentContainerView donationMealVisibilityContainer;

  @NonNull
  public final FragmentContainerView donationTimeVisibilityContainer;

  @NonNull
  public final LinearLayout mealsContaner;

  @NonNull
  public final TranslationTextView privacyHeader;

  @NonNull
  public final FragmentContainerView profileVisibilityContainer;

  /**
   * Held as a plain ProgressBar. This binding sets no visibility on it, so showing or hiding it
   * happens outside this class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout donateContainer,
      @NonNull FragmentContainerView donationMealVisibilityContainer,
      @NonNull FragmentContainerView donationTimeVisibilityContainer,
      @NonNull LinearLayout mealsContaner, @NonNull TranslationTextView privacyHeader,
      @NonNull FragmentContainerView profileVisibilityContainer, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.donateContainer = donateContainer;
    this.donationMealVisibilityContainer = donationMealVisibilityContainer;
    this.donationTimeVisibilityContainer = donationTimeVisibilityContainer;
    this.mealsContaner = mealsContaner;
    this.privacyHeader = privacyHeader;
    this.profileVisibilityContainer = profileVisibilityContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so bind receives the ConstraintLayout root rather than parent.
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is reassigned before every lookup so that after a break it still holds the failing ID.
    // For example, a layout lacking progressBar passes the first six checks, breaks with id =
    // R.id.progressBar, and the message ends with that view's resource name.
    missingId: {
      id = R.id.donateContainer;
      LinearLayout donateContainer = ViewBindings.findChildViewById(rootView, id);
      if (donateContainer == null) {
        break missingId;
      }

      id = R.id.donationMealVisibilityContainer;
      FragmentContainerView donationMealVisibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (donationMealVisibilityContainer == null) {
        break missingId;
      }

      id = R.id.donationTimeVisibilityContainer;
      FragmentContainerView donationTimeVisibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (donationTimeVisibilityContainer == null) {
        break missingId;
      }

      id = R.id.mealsContaner;
      LinearLayout mealsContaner = ViewBindings.findChildViewById(rootView, id);
      if (mealsContaner == null) {
        break missingId;
      }

      id = R.id.privacyHeader;
      TranslationTextView privacyHeader = ViewBindings.findChildViewById(rootView, id);
      if (privacyHeader == null) {
        break missingId;
      }

      id = R.id.profileVisibilityContainer;
      FragmentContainerView profileVisibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileVisibilityContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point, so no field of the returned binding is null.
      return new FragmentPrivacyBinding((ConstraintLayout) rootView, donateContainer,
          donationMealVisibilityContainer, donationTimeVisibilityContainer, mealsContaner,
          privacyHeader, profileVisibilityContainer, progressBar, toolbar);
    }
    // getResourceName turns the int ID into package:id/name text, so the message names the view,
    // for example one ending in id/toolbar, instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
