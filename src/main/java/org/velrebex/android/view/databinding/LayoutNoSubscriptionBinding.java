/*
 * Binds a no-subscription layout: a FrameLayout root with two translated text views and a
 * translated subscribe button. The inflate overloads inflate the layout, add it to a parent only
 * when asked, and call bind. bind resolves headerLabel, headerText and subscribeCta in that order,
 * and throws a NullPointerException carrying the resource name of the first one not found.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutNoSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationTextView headerLabel;

  @NonNull
  public final TranslationTextView headerText;

  @NonNull
  public final TranslationButton subscribeCta;

  private LayoutNoSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationTextView headerLabel, @NonNull TranslationTextView headerText,
      @NonNull TranslationButton subscribeCta) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
    this.headerText = headerText;
    this.subscribeCta = subscribeCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the layout root as
    // the value passed to bind. If attachToParent is true with a null parent, this throws.
    View root = inflater.inflate(R.layout.layout_no_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the throw.
    // The id variable is updated before each lookup, so it names the failing view.
    missingId: {
      id = R.id.headerLabel;
      TranslationTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.headerText;
      TranslationTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subscribeCta;
      TranslationButton subscribeCta = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCta == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new LayoutNoSubscriptionBinding((FrameLayout) rootView, headerLabel, headerText,
          subscribeCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
