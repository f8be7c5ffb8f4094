/*
 * Binds the card entry screen, a LinearLayout root holding a multiline card form, an add-card
 * button and a back icon. inflate creates the tree and calls bind, which looks the children up in
 * order and throws on the first absent one. cardInputView and the root are the same LinearLayout,
 * reached through two names.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.view.CardMultilineWidget;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

public final class FragmentCardInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationButton addCreditCardButton;

  @NonNull
  public final CardMultilineWidget cardForm;

  /**
   * Not looked up; bind assigns the root itself here.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the add below is the only attach, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInputBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which view gets reported. If both the button and the form are
    // missing, id still holds R.id.addCreditCardButton when the break runs.
    missingId: {
      id = R.id.addCreditCardButton;
      TranslationButton addCreditCardButton = rootView.findViewById(id);
      if (addCreditCardButton == null) {
        break missingId;
      }

      id = R.id.cardForm;
      CardMultilineWidget cardForm = rootView.findViewById(id);
      if (cardForm == null) {
        break missingId;
      }

      // Leaves id at R.id.cardForm. The cast fails with ClassCastException if the root is another
      // type.
      LinearLayout cardInputView = (LinearLayout) rootView;

      id = R.id.creditCardBackButton;
      ImageView creditCardBackButton = rootView.findViewById(id);
      if (creditCardBackButton == null) {
        break missingId;
      }

      return new FragmentCardInputBinding((LinearLayout) rootView, addCreditCardButton, cardForm,
          cardInputView, creditCardBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
