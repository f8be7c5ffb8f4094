/*
 * Binds the settings list layout, a LinearLayout holding five translated text entries for account
 * deletion, localisation, notifications, personal data and privacy. Both inflate overloads inflate
 * the view and end in bind, which locates each entry by ID and constructs the holder only when all
 * five are found. A missing entry aborts with an exception naming its resource.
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

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutSettingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView deleteAccountCta;

  @NonNull
  public final TranslationTextView localisationCta;

  @NonNull
  public final TranslationTextView notificationCta;

  @NonNull
  public final TranslationTextView personalDataCta;

  @NonNull
  public final TranslationTextView privacyCta;

  private LayoutSettingsListBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView deleteAccountCta,
      @NonNull TranslationTextView localisationCta,
      @NonNull TranslationTextView notificationCta,
      @NonNull TranslationTextView personalDataCta, @NonNull TranslationTextView privacyCta) {
    this.rootView = rootView;
    this.deleteAccountCta = deleteAccountCta;
    this.localisationCta = localisationCta;
    this.notificationCta = notificationCta;
    this.personalDataCta = personalDataCta;
    this.privacyCta = privacyCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only sets layout parameters; an explicit addView follows and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run deleteAccountCta, localisationCta, notificationCta, personalDataCta, privacyCta;
    // id is assigned before each, so when, say, notificationCta and privacyCta are both missing,
    // the block exits at notificationCta and that is the one reported.
    missingId: {
      id = R.id.deleteAccountCta;
      TranslationTextView deleteAccountCta = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCta == null) {
        break missingId;
      }

      id = R.id.localisationCta;
      TranslationTextView localisationCta = ViewBindings.findChildViewById(rootView, id);
      if (localisationCta == null) {
        break missingId;
      }

      id = R.id.notificationCta;
      TranslationTextView notificationCta = ViewBindings.findChildViewById(rootView, id);
      if (notificationCta == null) {
        break missingId;
      }

      id = R.id.personalDataCta;
      TranslationTextView personalDataCta = ViewBindings.findChildViewById(rootView, id);
      if (personalDataCta == null) {
        break missingId;
      }

      id = R.id.privacyCta;
      TranslationTextView privacyCta = ViewBindings.findChildViewById(rootView, id);
      if (privacyCta == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutSettingsListBinding((LinearLayout) rootView, deleteAccountCta,
          localisationCta, notificationCta, personalDataCta, privacyCta);
    }
    // The resource name gives a readable identifier for the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
