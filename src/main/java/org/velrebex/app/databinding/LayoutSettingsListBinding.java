/*
 * Binds the four TranslationTextView children of the settings list layout to public fields, on a
 * LinearLayout root. inflate creates the views from R.layout.layout_settings_list and defers to
 * bind, which may also be called on a view tree that already exists. A lookup that finds nothing
 * stops the process with a NullPointerException carrying the resource name of the first ID not
 * found.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutSettingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView localisationCta;

  @NonNull
  public final TranslationTextView notificationCta;

  @NonNull
  public final TranslationTextView personalDataCta;

  @NonNull
  public final TranslationTextView privacyCta;

  private LayoutSettingsListBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView localisationCta, @NonNull TranslationTextView notificationCta,
      @NonNull TranslationTextView personalDataCta, @NonNull TranslationTextView privacyCta) {
    this.rootView = rootView;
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
    // Without a parent the returned root is unattached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block and skips the constructor call, landing on the throw below.
    missingId: {
      id = R.id.localisationCta;
      TranslationTextView localisationCta = rootView.findViewById(id);
      if (localisationCta == null) {
        break missingId;
      }

      id = R.id.notificationCta;
      TranslationTextView notificationCta = rootView.findViewById(id);
      if (notificationCta == null) {
        break missingId;
      }

      id = R.id.personalDataCta;
      TranslationTextView personalDataCta = rootView.findViewById(id);
      if (personalDataCta == null) {
        break missingId;
      }

      id = R.id.privacyCta;
      TranslationTextView privacyCta = rootView.findViewById(id);
      if (privacyCta == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new LayoutSettingsListBinding((LinearLayout) rootView, localisationCta,
          notificationCta, personalDataCta, privacyCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only privacyCta is absent, the first three lookups pass, id stays at
    // R.id.privacyCta, and the message ends with its full resource name, in package:id/privacyCta
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
