/*
 * Wraps the card-input layout so callers get typed references to its add button, card form, back
 * image and root instead of looking each up by id. Callers either inflate the layout through one
 * of the two inflate methods, which pass the new root on to bind, or hand an already inflated root
 * to bind directly. bind checks the required children in a fixed order and throws on the first one
 * absent, so a returned binding always holds every view.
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

import com.stripe.android.view.CardMultilineWidget;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class FragmentCardInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton addCreditCardButton;

  @NonNull
  public final CardMultilineWidget cardForm;

  /**
   * Refers to the same object as rootView, because bind casts the root itself here rather than
   * searching for a child with this id.
   */
  @NonNull
  public final LinearLayout cardInputView;

  @NonNull
  public final ImageView creditCardBackButton;

  private FragmentCardInputBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationButton addCreditCardButton, @NonNull CardMultilineWidget cardForm,
      @NonNull LinearLayout cardInputView, @NonNull ImageView creditCardBackButton) {
    this.rootView = rootView;
    this.addCreditCardButton = addCreditCardButton;
    this.cardForm = cardForm;
    this.cardInputView = cardInputView;
    this.creditCardBackButton = creditCardBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root, while
    // attaching waits for the check below. When attachToParent is true, parent must not be null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was being looked up.
    missingId: {
      id = R.id.addCreditCardButton;
      TranslationButton addCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardButton == null) {
        break missingId;
      }

      id = R.id.cardForm;
      CardMultilineWidget cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. A missing button or card form is therefore
      // reported before a root that is not a LinearLayout fails with a ClassCastException.
      LinearLayout cardInputView = (LinearLayout) rootView;

      id = R.id.creditCardBackButton;
      ImageView creditCardBackButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBackButton == null) {
        break missingId;
      }

      return new FragmentCardInputBinding((LinearLayout) rootView, addCreditCardButton, cardForm,
          cardInputView, creditCardBackButton);
    }
    // Example: if cardForm is absent, the break leaves id at R.id.cardForm, and the message ends
    // with that id's full resource name in package:id/cardForm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
