/*
 * Binds the data-management layout's toolbar and five switches to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up the six children in a
 * fixed order, throws naming the first one missing, and otherwise builds the binding through the
 * private constructor. Callers then read the switches and toolbar directly from the public final
 * fields, which hold the views found at bind time.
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

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationSwitch;
import org.velrebex.android.view.R;

public final class FragmentDataManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationSwitch adjustToggle;

  @NonNull
  public final TranslationSwitch amplitudeToggle;

  @NonNull
  public final TranslationSwitch brazeToggle;

  @NonNull
  public final TranslationSwitch facebookToggle;

  @NonNull
  public final TranslationSwitch firebaseToggle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, so an instance exists only when all six lookups succeeded.
   */
  private FragmentDataManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationSwitch adjustToggle, @NonNull TranslationSwitch amplitudeToggle,
      @NonNull TranslationSwitch brazeToggle, @NonNull TranslationSwitch facebookToggle,
      @NonNull TranslationSwitch firebaseToggle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adjustToggle = adjustToggle;
    this.amplitudeToggle = amplitudeToggle;
    this.brazeToggle = brazeToggle;
    this.facebookToggle = facebookToggle;
    this.firebaseToggle = firebaseToggle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by the addView below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the view that was not
    // found; with the first four switches present and firebaseToggle absent, the exception names
    // id/firebaseToggle.
    missingId: {
      id = R.id.adjustToggle;
      TranslationSwitch adjustToggle = ViewBindings.findChildViewById(rootView, id);
      if (adjustToggle == null) {
        break missingId;
      }

      id = R.id.amplitudeToggle;
      TranslationSwitch amplitudeToggle = ViewBindings.findChildViewById(rootView, id);
      if (amplitudeToggle == null) {
        break missingId;
      }

      id = R.id.brazeToggle;
      TranslationSwitch brazeToggle = ViewBindings.findChildViewById(rootView, id);
      if (brazeToggle == null) {
        break missingId;
      }

      id = R.id.facebookToggle;
      TranslationSwitch facebookToggle = ViewBindings.findChildViewById(rootView, id);
      if (facebookToggle == null) {
        break missingId;
      }

      id = R.id.firebaseToggle;
      TranslationSwitch firebaseToggle = ViewBindings.findChildViewById(rootView, id);
      if (firebaseToggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDataManagementBinding((LinearLayout) rootView, adjustToggle,
          amplitudeToggle, brazeToggle, facebookToggle, firebaseToggle, toolbar);
    }
    // Only reached through a break; getResourceName maps the numeric id to its package:type/entry
    // name for the message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
