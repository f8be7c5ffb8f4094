/*
 * Gives typed access to the four radio buttons and the radio group of the debug logging layout, so
 * callers skip repeated lookups. Both inflate overloads build the tree from
 * R.layout.debug_logging_layout and pass its root to bind. bind looks up each child by id in a
 * fixed order and either returns an instance or throws. Fields are final and set once in the
 * private constructor, so an instance exists only when every view was found.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class DebugLoggingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton basicRadioButton;

  @NonNull
  public final RadioButton bodyRadioButton;

  @NonNull
  public final RadioButton headersRadioButton;

  @NonNull
  public final RadioButton noneRadioButton;

  @NonNull
  public final RadioGroup stmLoggingRadioGroup;

  private DebugLoggingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton basicRadioButton, @NonNull RadioButton bodyRadioButton,
      @NonNull RadioButton headersRadioButton, @NonNull RadioButton noneRadioButton,
      @NonNull RadioGroup stmLoggingRadioGroup) {
    this.rootView = rootView;
    this.basicRadioButton = basicRadioButton;
    this.bodyRadioButton = bodyRadioButton;
    this.headersRadioButton = headersRadioButton;
    this.noneRadioButton = noneRadioButton;
    this.stmLoggingRadioGroup = stmLoggingRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugLoggingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugLoggingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflate with true would return the parent rather than
    // the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.debug_logging_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; adding after inflation keeps the layout
      // params taken from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugLoggingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.basicRadioButton;
      RadioButton basicRadioButton = rootView.findViewById(id);
      if (basicRadioButton == null) {
        break missingId;
      }

      id = R.id.bodyRadioButton;
      RadioButton bodyRadioButton = rootView.findViewById(id);
      if (bodyRadioButton == null) {
        break missingId;
      }

      id = R.id.headersRadioButton;
      RadioButton headersRadioButton = rootView.findViewById(id);
      if (headersRadioButton == null) {
        break missingId;
      }

      id = R.id.noneRadioButton;
      RadioButton noneRadioButton = rootView.findViewById(id);
      if (noneRadioButton == null) {
        break missingId;
      }

      id = R.id.stmLoggingRadioGroup;
      RadioGroup stmLoggingRadioGroup = rootView.findViewById(id);
      if (stmLoggingRadioGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails with a
      // ClassCastException.
      return new DebugLoggingLayoutBinding((LinearLayout) rootView, basicRadioButton,
          bodyRadioButton, headersRadioButton, noneRadioButton, stmLoggingRadioGroup);
    }
    // Reached only through a break, so id holds the lookup that came back null; if bodyRadioButton
    // is absent, the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
