/*
 * Gives typed access to the debug_facebook_layout views: a LinearLayout root holding a copy-email
 * button and a disconnect button. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up copyEmailButton and then disconnectButton, and throws a NullPointerException
 * naming the first missing id.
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

public final class DebugFacebookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyEmailButton;

  @NonNull
  public final Button disconnectButton;

  private DebugFacebookLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button copyEmailButton, @NonNull Button disconnectButton) {
    this.rootView = rootView;
    this.copyEmailButton = copyEmailButton;
    this.disconnectButton = disconnectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false in this call, root is the LinearLayout even when parent is
    // given, which is the type bind casts to.
    View root = inflater.inflate(R.layout.debug_facebook_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFacebookLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, the labeled block is left with the id of that view.
    int id;
    missingId: {
      // Order matters only for the error: a layout missing both buttons reports copyEmailButton.
      id = R.id.copyEmailButton;
      Button copyEmailButton = rootView.findViewById(id);
      if (copyEmailButton == null) {
        break missingId;
      }

      id = R.id.disconnectButton;
      Button disconnectButton = rootView.findViewById(id);
      if (disconnectButton == null) {
        break missingId;
      }

      return new DebugFacebookLayoutBinding((LinearLayout) rootView, copyEmailButton,
          disconnectButton);
    }
    // The name is resolved through the root's Resources, so the id must exist there or
    // getResourceName itself throws instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
