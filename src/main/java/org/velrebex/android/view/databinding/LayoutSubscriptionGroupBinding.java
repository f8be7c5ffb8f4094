/*
 * Binds the subscription group layout: a ConstraintLayout root holding a CheckBox and two
 * TranslationTextViews for the group's title and description. inflate inflates the layout
 * resource, attaches it if asked, and hands the root to bind, which can also be called directly on
 * an existing view. Children are resolved in the order checkbox, description, title, and the first
 * missing one ends bind with a NullPointerException that names its id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutSubscriptionGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TranslationTextView subscriptionGroupDescription;

  @NonNull
  public final TranslationTextView subscriptionGroupTitle;

  private LayoutSubscriptionGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TranslationTextView subscriptionGroupDescription,
      @NonNull TranslationTextView subscriptionGroupTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.subscriptionGroupDescription = subscriptionGroupDescription;
    this.subscriptionGroupTitle = subscriptionGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionGroupBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.subscriptionGroupDescription;
      // The type comes from the assignment target; a view with this id that is not a
      // TranslationTextView fails here with ClassCastException.
      TranslationTextView subscriptionGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGroupDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionGroupTitle;
      TranslationTextView subscriptionGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGroupTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all three lookups succeed.
      return new LayoutSubscriptionGroupBinding((ConstraintLayout) rootView, checkbox,
          subscriptionGroupDescription, subscriptionGroupTitle);
    }
    // id is the last one tried: if the checkbox is found but the description is not, the message
    // names subscriptionGroupDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
