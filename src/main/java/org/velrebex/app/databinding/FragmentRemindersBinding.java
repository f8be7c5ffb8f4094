/*
 * Holds typed references to the six child views of the fragment_reminders layout, whose root is a
 * ContentStateView: a toolbar, a header, a switch, a LinearLayout container and two TextViews.
 * inflate builds the tree and hands its root to bind, and bind can also be called directly on a
 * tree inflated elsewhere. The lookups run in a fixed order and stop at the first absent id, so
 * each failure reports only one missing view.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.app.R;

public final class FragmentRemindersBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final TextView occurrenceCta;

  @NonNull
  public final LinearLayout reminderSettingsContainer;

  @NonNull
  public final MaterialSwitch reminderToggle;

  @NonNull
  public final TranslationTextView remindersHeader;

  @NonNull
  public final TextView timeCta;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRemindersBinding(@NonNull ContentStateView rootView,
      @NonNull TextView occurrenceCta, @NonNull LinearLayout reminderSettingsContainer,
      @NonNull MaterialSwitch reminderToggle, @NonNull TranslationTextView remindersHeader,
      @NonNull TextView timeCta, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.occurrenceCta = occurrenceCta;
    this.reminderSettingsContainer = reminderSettingsContainer;
    this.reminderToggle = reminderToggle;
    this.remindersHeader = remindersHeader;
    this.timeCta = timeCta;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params in the XML root are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view
    // that the message below reports.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw.
    missingId: {
      id = R.id.occurrenceCta;
      TextView occurrenceCta = ViewBindings.findChildViewById(rootView, id);
      if (occurrenceCta == null) {
        break missingId;
      }

      id = R.id.reminderSettingsContainer;
      LinearLayout reminderSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderSettingsContainer == null) {
        break missingId;
      }

      id = R.id.reminderToggle;
      MaterialSwitch reminderToggle = ViewBindings.findChildViewById(rootView, id);
      if (reminderToggle == null) {
        break missingId;
      }

      id = R.id.remindersHeader;
      TranslationTextView remindersHeader = ViewBindings.findChildViewById(rootView, id);
      if (remindersHeader == null) {
        break missingId;
      }

      id = R.id.timeCta;
      TextView timeCta = ViewBindings.findChildViewById(rootView, id);
      if (timeCta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a ContentStateView; a root of any other type ends in
      // ClassCastException even when every child was found.
      return new FragmentRemindersBinding((ContentStateView) rootView, occurrenceCta,
          reminderSettingsContainer, reminderToggle, remindersHeader, timeCta, toolbar);
    }
    // Turns the numeric id into its package:type/entry resource name, so a missing toolbar is
    // reported by its id name and not by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
