/*
 * Binds the delegate_user_meals layout, a LinearLayout root, exposing an image, a meals TextView,
 * a title TranslationTextView, an inner LinearLayout container and an included share layout
 * wrapped in LayoutShareBinding. inflate builds the tree and hands it to bind, which finds each
 * required child by ID and stores it in a final field; the first child not found stops binding
 * with an exception naming its resource.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class DelegateUserMealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mealsImage;

  @NonNull
  public final TextView mealsText;

  @NonNull
  public final LayoutShareBinding shareCta;

  @NonNull
  public final TranslationTextView title;

  @NonNull
  public final LinearLayout userMealsContainer;

  private DelegateUserMealsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mealsImage,
      @NonNull TextView mealsText, @NonNull LayoutShareBinding shareCta,
      @NonNull TranslationTextView title, @NonNull LinearLayout userMealsContainer) {
    this.rootView = rootView;
    this.mealsImage = mealsImage;
    this.mealsText = mealsText;
    this.shareCta = shareCta;
    this.title = title;
    this.userMealsContainer = userMealsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateUserMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateUserMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here gives the root its layout params, while false keeps the inflater from
    // attaching, so the inflated LinearLayout, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.delegate_user_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateUserMealsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the code after the block knows which one failed; for
    // example, if only userMealsContainer is absent, the four earlier lookups pass and the message
    // names userMealsContainer.
    missingId: {
      id = R.id.mealsImage;
      ImageView mealsImage = ViewBindings.findChildViewById(rootView, id);
      if (mealsImage == null) {
        break missingId;
      }

      id = R.id.mealsText;
      TextView mealsText = ViewBindings.findChildViewById(rootView, id);
      if (mealsText == null) {
        break missingId;
      }

      id = R.id.shareCta;
      View shareCta = ViewBindings.findChildViewById(rootView, id);
      if (shareCta == null) {
        break missingId;
      }
      // The nested share binding is created as soon as its view is confirmed, before the remaining
      // lookups.
      LayoutShareBinding binding_shareCta = LayoutShareBinding.bind(shareCta);

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userMealsContainer;
      LinearLayout userMealsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userMealsContainer == null) {
        break missingId;
      }

      return new DelegateUserMealsBinding((LinearLayout) rootView, mealsImage, mealsText,
          binding_shareCta, title, userMealsContainer);
    }
    // A layout lacking a required view therefore fails at bind time with the full resource name,
    // rather than producing a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
