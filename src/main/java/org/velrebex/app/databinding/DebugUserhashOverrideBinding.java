/*
 * Exposes the debug_userhash_override layout, a LinearLayout root with a Button and an EditText,
 * as typed fields. The inflate overloads inflate the layout and call bind. bind finds
 * debugUserHashButton and then debugUserHashEditText by id, and throws a NullPointerException
 * naming the first missing one.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.velrebex.app.R;

public final class DebugUserhashOverrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button debugUserHashButton;

  @NonNull
  public final EditText debugUserHashEditText;

  private DebugUserhashOverrideBinding(@NonNull LinearLayout rootView,
      @NonNull Button debugUserHashButton, @NonNull EditText debugUserHashEditText) {
    this.rootView = rootView;
    this.debugUserHashButton = debugUserHashButton;
    this.debugUserHashEditText = debugUserHashEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugUserhashOverrideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugUserhashOverrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value so it can be handed to bind; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.debug_userhash_override, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugUserhashOverrideBinding bind(@NonNull View rootView) {
    // On a missing view, the labeled block is left with the id of that view.
    int id;
    missingId: {
      id = R.id.debugUserHashButton;
      Button debugUserHashButton = rootView.findViewById(id);
      if (debugUserHashButton == null) {
        break missingId;
      }

      // The EditText is looked up second, so it is reported as missing only when the button was
      // found.
      id = R.id.debugUserHashEditText;
      EditText debugUserHashEditText = rootView.findViewById(id);
      if (debugUserHashEditText == null) {
        break missingId;
      }

      return new DebugUserhashOverrideBinding((LinearLayout) rootView, debugUserHashButton,
          debugUserHashEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
