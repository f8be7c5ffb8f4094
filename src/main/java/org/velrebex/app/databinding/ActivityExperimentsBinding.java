/*
 * Binds the activity_experiments layout, a ScrollView containing a LinearLayout for experiment
 * overrides and a ContentStateView. inflate builds the tree unattached, attaches it when asked,
 * and hands it to bind. bind resolves both children by ID and throws naming the first one missing.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.core.ContentStateView;
import org.velrebex.app.R;

public final class ActivityExperimentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout experimentOverrideLayout;

  @NonNull
  public final ContentStateView experimentStateView;

  private ActivityExperimentsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout experimentOverrideLayout,
      @NonNull ContentStateView experimentStateView) {
    this.rootView = rootView;
    this.experimentOverrideLayout = experimentOverrideLayout;
    this.experimentStateView = experimentStateView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperimentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind receives the layout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_experiments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperimentsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. So when experimentOverrideLayout is present but
    // experimentStateView is not, the break leaves id = R.id.experimentStateView, and that name
    // appears in the exception.
    missingId: {
      id = R.id.experimentOverrideLayout;
      LinearLayout experimentOverrideLayout = ViewBindings.findChildViewById(rootView, id);
      if (experimentOverrideLayout == null) {
        break missingId;
      }

      id = R.id.experimentStateView;
      ContentStateView experimentStateView = ViewBindings.findChildViewById(rootView, id);
      if (experimentStateView == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; other root types throw ClassCastException.
      return new ActivityExperimentsBinding((ScrollView) rootView, experimentOverrideLayout,
          experimentStateView);
    }
    // getResourceName converts the numeric ID to its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
