/*
 * Binds the layout_design_snackbar layout: nine Button fields, looked up by ID in a fixed order
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind stops at
 * the first absent button and throws with its resource name; otherwise it builds an instance.
 * Nothing beyond the view references is stored, and every field is final.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class LayoutDesignSnackbarBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field is set once from a view that bind found, so none is null and none changes
   * after construction.
   */
  @NonNull
  public final Button showErrorSnackbar;

  @NonNull
  public final Button showErrorlSnackbarWithAction;

  @NonNull
  public final Button showGeneralSnackbar;

  @NonNull
  public final Button showGeneralSnackbarWithAction;

  @NonNull
  public final Button showSuccessSnackbar;

  @NonNull
  public final Button showSuccessSnackbarWithAction;

  @NonNull
  public final Button showToast;

  @NonNull
  public final Button showWarningSnackbar;

  @NonNull
  public final Button showWarningSnackbarWithAction;

  /**
   * Private, so only bind creates instances, and it passes only views it has found.
   */
  private LayoutDesignSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button showErrorSnackbar, @NonNull Button showErrorlSnackbarWithAction,
      @NonNull Button showGeneralSnackbar, @NonNull Button showGeneralSnackbarWithAction,
      @NonNull Button showSuccessSnackbar, @NonNull Button showSuccessSnackbarWithAction,
      @NonNull Button showToast, @NonNull Button showWarningSnackbar,
      @NonNull Button showWarningSnackbarWithAction) {
    this.rootView = rootView;
    this.showErrorSnackbar = showErrorSnackbar;
    this.showErrorlSnackbarWithAction = showErrorlSnackbarWithAction;
    this.showGeneralSnackbar = showGeneralSnackbar;
    this.showGeneralSnackbarWithAction = showGeneralSnackbarWithAction;
    this.showSuccessSnackbar = showSuccessSnackbar;
    this.showSuccessSnackbarWithAction = showSuccessSnackbarWithAction;
    this.showToast = showToast;
    this.showWarningSnackbar = showWarningSnackbar;
    this.showWarningSnackbarWithAction = showWarningSnackbarWithAction;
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
    // Inflates without attaching, so the layout's own root is returned, then adds it to parent
    // only when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_design_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the error path, and id, assigned before every
    // lookup, tells that path which button was missing.
    missingId: {
      id = R.id.showErrorSnackbar;
      // Every lookup searches the views below rootView and yields null when no view carries the
      // ID.
      Button showErrorSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (showErrorSnackbar == null) {
        break missingId;
      }

      id = R.id.showErrorlSnackbarWithAction;
      Button showErrorlSnackbarWithAction = ViewBindings.findChildViewById(rootView, id);
      if (showErrorlSnackbarWithAction == null) {
        break missingId;
      }

      id = R.id.showGeneralSnackbar;
      Button showGeneralSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (showGeneralSnackbar == null) {
        break missingId;
      }

      id = R.id.showGeneralSnackbarWithAction;
      Button showGeneralSnackbarWithAction = ViewBindings.findChildViewById(rootView, id);
      if (showGeneralSnackbarWithAction == null) {
        break missingId;
      }

      id = R.id.showSuccessSnackbar;
      Button showSuccessSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (showSuccessSnackbar == null) {
        break missingId;
      }

      id = R.id.showSuccessSnackbarWithAction;
      Button showSuccessSnackbarWithAction = ViewBindings.findChildViewById(rootView, id);
      if (showSuccessSnackbarWithAction == null) {
        break missingId;
      }

      // Example: if showToast is absent, the six buttons before it are found and then discarded.
      // id holds R.id.showToast at the break, the message names showToast, and the two warning
      // buttons after it are never looked up.
      id = R.id.showToast;
      Button showToast = ViewBindings.findChildViewById(rootView, id);
      if (showToast == null) {
        break missingId;
      }

      id = R.id.showWarningSnackbar;
      Button showWarningSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (showWarningSnackbar == null) {
        break missingId;
      }

      id = R.id.showWarningSnackbarWithAction;
      Button showWarningSnackbarWithAction = ViewBindings.findChildViewById(rootView, id);
      if (showWarningSnackbarWithAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine buttons are found, so a wrong root
      // class shows up as ClassCastException here.
      return new LayoutDesignSnackbarBinding((LinearLayout) rootView, showErrorSnackbar,
          showErrorlSnackbarWithAction, showGeneralSnackbar, showGeneralSnackbarWithAction,
          showSuccessSnackbar, showSuccessSnackbarWithAction, showToast, showWarningSnackbar,
          showWarningSnackbarWithAction);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing button always ends in this exception; no partially filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
