/*
 * Gives typed access to a subscription group row: a ConstraintLayout root holding a checkbox and
 * two translated text views. Both inflate overloads build the row and hand its root to bind. bind
 * finds the three views by id and throws, naming the first id it could not find.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

public final class LayoutSubscriptionGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TranslationTextView subscriptionGroupDescription;

  @NonNull
  public final TranslationTextView subscriptionGroupTitle;

  /**
   * Private; every instance comes from bind, after all three lookups have succeeded.
   */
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
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here; attaching is done on
    // the next lines, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_subscription_group, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order checkbox, description, title. Only the first missing one is
    // reported, even if later ones are also absent.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.subscriptionGroupDescription;
      TranslationTextView subscriptionGroupDescription = rootView.findViewById(id);
      if (subscriptionGroupDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionGroupTitle;
      TranslationTextView subscriptionGroupTitle = rootView.findViewById(id);
      if (subscriptionGroupTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's ConstraintLayout root; any other view class
      // throws ClassCastException.
      return new LayoutSubscriptionGroupBinding((ConstraintLayout) rootView, checkbox,
          subscriptionGroupDescription, subscriptionGroupTitle);
    }
    // The numeric id is resolved to its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
