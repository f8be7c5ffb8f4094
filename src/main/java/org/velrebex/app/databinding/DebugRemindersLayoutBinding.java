/*
 * Gives typed access to the two buttons of the debug reminders layout. The inflate overloads build
 * the tree from R.layout.debug_reminders_layout and pass its root to bind, which checks both ids
 * in order. bind returns an instance only when both views exist and throws otherwise.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class DebugRemindersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button reminderButton;

  @NonNull
  public final Button stopReminderButton;

  private DebugRemindersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button reminderButton, @NonNull Button stopReminderButton) {
    this.rootView = rootView;
    this.reminderButton = reminderButton;
    this.stopReminderButton = stopReminderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugRemindersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugRemindersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root instead of the parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.debug_reminders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugRemindersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reminderButton;
      Button reminderButton = rootView.findViewById(id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.stopReminderButton;
      Button stopReminderButton = rootView.findViewById(id);
      if (stopReminderButton == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; the root must be a LinearLayout or the
      // cast throws.
      return new DebugRemindersLayoutBinding((LinearLayout) rootView, reminderButton,
          stopReminderButton);
    }
    // Only a failed lookup gets here, so id names the first absent button; a missing
    // reminderButton is reported even if stopReminderButton is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
