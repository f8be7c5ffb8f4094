/*
 * Binds layout_experiment differently from single-root layouts. Its inflate method inflates the
 * layout straight into a required parent and then binds that parent, so the binding's root is the
 * caller's container rather than a view created here. bind searches under whatever view it gets
 * for a CheckBox and three TextViews, so the same call works on any ancestor that contains those
 * IDs.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.app.R;

public final class LayoutExperimentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox experimentCheckBox;

  @NonNull
  public final TextView experimentNameTextView;

  @NonNull
  public final TextView variantCta;

  @NonNull
  public final TextView variantTextView;

  private LayoutExperimentBinding(@NonNull View rootView, @NonNull CheckBox experimentCheckBox,
      @NonNull TextView experimentNameTextView, @NonNull TextView variantCta,
      @NonNull TextView variantTextView) {
    this.rootView = rootView;
    this.experimentCheckBox = experimentCheckBox;
    this.experimentNameTextView = experimentNameTextView;
    this.variantCta = variantCta;
    this.variantTextView = variantTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with the message "parent" before the inflater
    // is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind(parent) below can
    // find those views as descendants of parent.
    inflater.inflate(R.layout.layout_experiment, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExperimentBinding bind(@NonNull View rootView) {
    // Breaks out of the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.experimentCheckBox;
      CheckBox experimentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (experimentCheckBox == null) {
        break missingId;
      }

      id = R.id.experimentNameTextView;
      TextView experimentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (experimentNameTextView == null) {
        break missingId;
      }

      id = R.id.variantCta;
      TextView variantCta = ViewBindings.findChildViewById(rootView, id);
      if (variantCta == null) {
        break missingId;
      }

      id = R.id.variantTextView;
      TextView variantTextView = ViewBindings.findChildViewById(rootView, id);
      if (variantTextView == null) {
        break missingId;
      }

      // No cast is applied here, because rootView is stored as a plain View.
      return new LayoutExperimentBinding(rootView, experimentCheckBox, experimentNameTextView,
          variantCta, variantTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
