/*
 * Binds the account-deletion layout's toolbar, image, text and cancel and delete buttons to typed
 * fields. inflate creates the tree and hands its root to bind, which checks the five children in
 * order and either throws for the first missing id or builds an instance through the private
 * constructor. A binding is only ever created with every view present, so callers can use the
 * fields without null checks.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton cancelButton;

  @NonNull
  public final TranslationButton deleteAccountButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationTextView retainerTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, and only bind calls it, which keeps the non-null guarantee on the fields.
   */
  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton cancelButton, @NonNull TranslationButton deleteAccountButton,
      @NonNull ImageView imageView, @NonNull TranslationTextView retainerTextView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteAccountButton = deleteAccountButton;
    this.imageView = imageView;
    this.retainerTextView = retainerTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout parameters; the explicit
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The order matters for the error only: when several views are missing, the earliest in this
    // sequence is the one reported, for example cancelButton before toolbar.
    missingId: {
      id = R.id.cancelButton;
      TranslationButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      TranslationButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.retainerTextView;
      TranslationTextView retainerTextView = ViewBindings.findChildViewById(rootView, id);
      if (retainerTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a different root class passes every lookup
      // and then fails with ClassCastException.
      return new FragmentDeleteAccountBinding((LinearLayout) rootView, cancelButton,
          deleteAccountButton, imageView, retainerTextView, toolbar);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
