/*
 * Binds the fragment_notifications_sub_menu layout, a LinearLayout root with three
 * TranslationTextView entries for emails, push notifications and reminders, plus a toolbar.
 * inflate creates the tree, and bind looks up the four children by ID in that order. When several
 * are missing, the error names the first one in that order. A returned binding has every field
 * set; otherwise bind throws a NullPointerException with the missing resource name.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class FragmentNotificationsSubMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three button fields are plain TranslationTextView references, and this class sets no
   * listeners or text on them.
   */
  @NonNull
  public final TranslationTextView emailsButton;

  @NonNull
  public final TranslationTextView pushNotificationsButton;

  @NonNull
  public final TranslationTextView remindersButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentNotificationsSubMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView emailsButton,
      @NonNull TranslationTextView pushNotificationsButton,
      @NonNull TranslationTextView remindersButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emailsButton = emailsButton;
    this.pushNotificationsButton = pushNotificationsButton;
    this.remindersButton = remindersButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the result is the LinearLayout root that bind expects. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notifications_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsSubMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.emailsButton;
      TranslationTextView emailsButton = ViewBindings.findChildViewById(rootView, id);
      if (emailsButton == null) {
        break missingId;
      }

      id = R.id.pushNotificationsButton;
      TranslationTextView pushNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsButton == null) {
        break missingId;
      }

      id = R.id.remindersButton;
      TranslationTextView remindersButton = ViewBindings.findChildViewById(rootView, id);
      if (remindersButton == null) {
        break missingId;
      }

      // Each lookup result is assigned to a typed local, so a view with this ID that is not a
      // MaterialToolbar throws ClassCastException instead of reaching the missing-ID error.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNotificationsSubMenuBinding((LinearLayout) rootView, emailsButton,
          pushNotificationsButton, remindersButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
