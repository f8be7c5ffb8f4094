/*
 * Gives typed access to the challenge id text field and the two buttons of the debug shortcuts
 * layout. The inflate overloads build the tree from R.layout.debug_shortcuts and pass its root to
 * bind. bind resolves the three ids in order and returns an instance only when all are present,
 * otherwise it throws naming the first missing id.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class DebugShortcutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText debugChallengeIdEditText;

  @NonNull
  public final Button debugOpenChallengeButton;

  @NonNull
  public final Button debugSubShortcutButtion;

  private DebugShortcutsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText debugChallengeIdEditText,
      @NonNull Button debugOpenChallengeButton, @NonNull Button debugSubShortcutButtion) {
    this.rootView = rootView;
    this.debugChallengeIdEditText = debugChallengeIdEditText;
    this.debugOpenChallengeButton = debugOpenChallengeButton;
    this.debugSubShortcutButtion = debugSubShortcutButtion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; attaching is done by hand on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugShortcutsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.debugChallengeIdEditText;
      // findViewById infers its return type from the target, so a view with this id that is not an
      // AppCompatEditText fails with a ClassCastException, not through the null check.
      AppCompatEditText debugChallengeIdEditText = rootView.findViewById(id);
      if (debugChallengeIdEditText == null) {
        break missingId;
      }

      id = R.id.debugOpenChallengeButton;
      Button debugOpenChallengeButton = rootView.findViewById(id);
      if (debugOpenChallengeButton == null) {
        break missingId;
      }

      id = R.id.debugSubShortcutButtion;
      Button debugSubShortcutButtion = rootView.findViewById(id);
      if (debugSubShortcutButtion == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DebugShortcutsBinding((LinearLayout) rootView, debugChallengeIdEditText,
          debugOpenChallengeButton, debugSubShortcutButtion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown only after a break, so the message always names a real lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
