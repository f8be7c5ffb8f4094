/*
 * Inflates or binds the layout_design_snackbar layout and exposes its LinearLayout root and three
 * required buttons as final fields. Both inflate overloads end in bind, which looks each button up
 * by id below the root and builds the binding only when all three are found.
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

public final class LayoutDesignSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button showSnackbar;

  @NonNull
  public final Button showSnackbarWithAction;

  @NonNull
  public final Button showToast;

  private LayoutDesignSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button showSnackbar, @NonNull Button showSnackbarWithAction,
      @NonNull Button showToast) {
    this.rootView = rootView;
    this.showSnackbar = showSnackbar;
    this.showSnackbarWithAction = showSnackbarWithAction;
    this.showToast = showToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it; the manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_design_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignSnackbarBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block past the return, so reaching the throw means id
    // holds the first missing view in lookup order, e.g. showSnackbarWithAction when only that one
    // is absent.
    missingId: {
      id = R.id.showSnackbar;
      Button showSnackbar = rootView.findViewById(id);
      if (showSnackbar == null) {
        break missingId;
      }

      id = R.id.showSnackbarWithAction;
      Button showSnackbarWithAction = rootView.findViewById(id);
      if (showSnackbarWithAction == null) {
        break missingId;
      }

      id = R.id.showToast;
      Button showToast = rootView.findViewById(id);
      if (showToast == null) {
        break missingId;
      }

      return new LayoutDesignSnackbarBinding((LinearLayout) rootView, showSnackbar,
          showSnackbarWithAction, showToast);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
