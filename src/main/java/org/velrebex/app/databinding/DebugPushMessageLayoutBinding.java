/*
 * Binds the debug_push_message_layout: a LinearLayout root with five Button fields, one per push
 * button id. Inflating through either overload ends in bind, which checks the five ids in
 * declaration order. On the first miss it throws a NullPointerException with that id's resource
 * name; otherwise it returns an instance whose fields all hold found views.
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

public final class DebugPushMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button broadcastPushButton;

  @NonNull
  public final Button broadcastSubPushButton;

  @NonNull
  public final Button circlePushButton;

  @NonNull
  public final Button defaultPushButton;

  @NonNull
  public final Button roundRectPushButton;

  private DebugPushMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button broadcastPushButton, @NonNull Button broadcastSubPushButton,
      @NonNull Button circlePushButton, @NonNull Button defaultPushButton,
      @NonNull Button roundRectPushButton) {
    this.rootView = rootView;
    this.broadcastPushButton = broadcastPushButton;
    this.broadcastSubPushButton = broadcastSubPushButton;
    this.circlePushButton = circlePushButton;
    this.defaultPushButton = defaultPushButton;
    this.roundRectPushButton = roundRectPushButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugPushMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugPushMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's LinearLayout. addView then
    // attaches it only when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.debug_push_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugPushMessageLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, the labeled block is left with the id of that view.
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break leaves id pointing at the view that
      // was not found. For example, if only circlePushButton is absent, the first two lookups
      // succeed and the exception names circlePushButton.
      id = R.id.broadcastPushButton;
      Button broadcastPushButton = rootView.findViewById(id);
      if (broadcastPushButton == null) {
        break missingId;
      }

      id = R.id.broadcastSubPushButton;
      Button broadcastSubPushButton = rootView.findViewById(id);
      if (broadcastSubPushButton == null) {
        break missingId;
      }

      id = R.id.circlePushButton;
      Button circlePushButton = rootView.findViewById(id);
      if (circlePushButton == null) {
        break missingId;
      }

      id = R.id.defaultPushButton;
      Button defaultPushButton = rootView.findViewById(id);
      if (defaultPushButton == null) {
        break missingId;
      }

      id = R.id.roundRectPushButton;
      Button roundRectPushButton = rootView.findViewById(id);
      if (roundRectPushButton == null) {
        break missingId;
      }

      // All five lookups must succeed to reach this line, and the root cast requires a
      // LinearLayout.
      return new DebugPushMessageLayoutBinding((LinearLayout) rootView, broadcastPushButton,
          broadcastSubPushButton, circlePushButton, defaultPushButton, roundRectPushButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
