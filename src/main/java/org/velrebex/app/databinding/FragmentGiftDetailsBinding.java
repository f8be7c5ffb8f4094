/*
 * Binds the views of the fragment_gift_details layout to typed, final fields, so callers reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up all twenty-four child views by ID and stops at the first one that is absent,
 * then throws with that view's resource name. Otherwise it builds the binding with the root cast
 * to CoordinatorLayout. Once built, the object only holds references and does no further lookups.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

/**
 * Every public field is final and set once in the private constructor. A binding can therefore
 * only come from bind or inflate, and its fields never change afterwards.
 */
public final class FragmentGiftDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TranslationTextView giftAmountHeader;

  @NonNull
  public final TranslationTextView giftDetailAmountError;

  @NonNull
  public final TranslationTextView giftDetailAmountLabel;

  /**
   * Typed as a plain TextView, as is giftDetailSendGiftDate. bind assigns the lookup result to
   * this type, so a view of an incompatible class under this ID fails with a ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public final TextView giftDetailAmountValue;

  @NonNull
  public final TranslationTextView giftDetailDateHeader;

  @NonNull
  public final TranslationTextView giftDetailHeader;

  @NonNull
  public final ImageView giftDetailImage;

  /**
   * The TranslationTextInputLayout fields and the TextInputEditText fields are looked up
   * separately. bind never checks how they are nested, only that each ID exists somewhere under
   * the root.
   */
  @NonNull
  public final TranslationTextInputLayout giftDetailMessage;

  @NonNull
  public final TextInputEditText giftDetailMessageInput;

  @NonNull
  public final TranslationButton giftDetailNextCTA;

  @NonNull
  public final TranslationTextInputLayout giftDetailRecipientEmail;

  @NonNull
  public final TextInputEditText giftDetailRecipientEmailInput;

  @NonNull
  public final TranslationTextInputLayout giftDetailRecipientName;

  @NonNull
  public final TextInputEditText giftDetailRecipientNameInput;

  @NonNull
  public final NestedScrollView giftDetailScrollView;

  @NonNull
  public final TranslationTextView giftDetailSendGift;

  @NonNull
  public final TextView giftDetailSendGiftDate;

  @NonNull
  public final TranslationTextInputLayout giftDetailSenderEmail;

  @NonNull
  public final TextInputEditText giftDetailSenderEmailInput;

  @NonNull
  public final TextInputEditText giftDetailSenderInput;

  @NonNull
  public final TranslationTextInputLayout giftDetailSenderName;

  @NonNull
  public final TranslationTextView giftDetailSubHeader;

  /**
   * The field name matches its R.id name exactly, as gitDetailDateSelection does, because bind
   * looks it up by R.id.gitDetailAmountSelection. Renaming the field without the layout ID breaks
   * that lookup.
   */
  @NonNull
  public final LinearLayout gitDetailAmountSelection;

  @NonNull
  public final LinearLayout gitDetailDateSelection;

  /**
   * Only stores references. Its sole caller is bind, which has already checked every argument for
   * null.
   */
  private FragmentGiftDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TranslationTextView giftAmountHeader,
      @NonNull TranslationTextView giftDetailAmountError,
      @NonNull TranslationTextView giftDetailAmountLabel, @NonNull TextView giftDetailAmountValue,
      @NonNull TranslationTextView giftDetailDateHeader,
      @NonNull TranslationTextView giftDetailHeader, @NonNull ImageView giftDetailImage,
      @NonNull TranslationTextInputLayout giftDetailMessage,
      @NonNull TextInputEditText giftDetailMessageInput,
      @NonNull TranslationButton giftDetailNextCTA,
      @NonNull TranslationTextInputLayout giftDetailRecipientEmail,
      @NonNull TextInputEditText giftDetailRecipientEmailInput,
      @NonNull TranslationTextInputLayout giftDetailRecipientName,
      @NonNull TextInputEditText giftDetailRecipientNameInput,
      @NonNull NestedScrollView giftDetailScrollView,
      @NonNull TranslationTextView giftDetailSendGift, @NonNull TextView giftDetailSendGiftDate,
      @NonNull TranslationTextInputLayout giftDetailSenderEmail,
      @NonNull TextInputEditText giftDetailSenderEmailInput,
      @NonNull TextInputEditText giftDetailSenderInput,
      @NonNull TranslationTextInputLayout giftDetailSenderName,
      @NonNull TranslationTextView giftDetailSubHeader,
      @NonNull LinearLayout gitDetailAmountSelection,
      @NonNull LinearLayout gitDetailDateSelection) {
    this.rootView = rootView;
    this.giftAmountHeader = giftAmountHeader;
    this.giftDetailAmountError = giftDetailAmountError;
    this.giftDetailAmountLabel = giftDetailAmountLabel;
    this.giftDetailAmountValue = giftDetailAmountValue;
    this.giftDetailDateHeader = giftDetailDateHeader;
    this.giftDetailHeader = giftDetailHeader;
    this.giftDetailImage = giftDetailImage;
    this.giftDetailMessage = giftDetailMessage;
    this.giftDetailMessageInput = giftDetailMessageInput;
    this.giftDetailNextCTA = giftDetailNextCTA;
    this.giftDetailRecipientEmail = giftDetailRecipientEmail;
    this.giftDetailRecipientEmailInput = giftDetailRecipientEmailInput;
    this.giftDetailRecipientName = giftDetailRecipientName;
    this.giftDetailRecipientNameInput = giftDetailRecipientNameInput;
    this.giftDetailScrollView = giftDetailScrollView;
    this.giftDetailSendGift = giftDetailSendGift;
    this.giftDetailSendGiftDate = giftDetailSendGiftDate;
    this.giftDetailSenderEmail = giftDetailSenderEmail;
    this.giftDetailSenderEmailInput = giftDetailSenderEmailInput;
    this.giftDetailSenderInput = giftDetailSenderInput;
    this.giftDetailSenderName = giftDetailSenderName;
    this.giftDetailSubHeader = giftDetailSubHeader;
    this.gitDetailAmountSelection = gitDetailAmountSelection;
    this.gitDetailDateSelection = gitDetailDateSelection;
  }

  /**
   * Returns the same root that was passed to bind, so after inflate it is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, adds the root itself. This keeps the
   * value handed to bind the layout's own root, because with true the inflater would return the
   * parent instead.
   */
  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_gift_details, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each ID in constructor order with findViewById, which searches the root and all of
   * its descendants.
   */
  @NonNull
  public static FragmentGiftDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, reported below.
    int id;
    // Each failed lookup uses break to skip the return statement, so every failure shares the one
    // throw below.
    missingId: {
      // Lookup order decides what is reported. If giftAmountHeader exists but both
      // giftDetailHeader and giftDetailImage are absent, the break happens at giftDetailHeader and
      // only that name appears in the message.
      id = R.id.giftAmountHeader;
      TranslationTextView giftAmountHeader = rootView.findViewById(id);
      if (giftAmountHeader == null) {
        break missingId;
      }

      id = R.id.giftDetailAmountError;
      TranslationTextView giftDetailAmountError = rootView.findViewById(id);
      if (giftDetailAmountError == null) {
        break missingId;
      }

      id = R.id.giftDetailAmountLabel;
      TranslationTextView giftDetailAmountLabel = rootView.findViewById(id);
      if (giftDetailAmountLabel == null) {
        break missingId;
      }

      id = R.id.giftDetailAmountValue;
      TextView giftDetailAmountValue = rootView.findViewById(id);
      if (giftDetailAmountValue == null) {
        break missingId;
      }

      id = R.id.giftDetailDateHeader;
      TranslationTextView giftDetailDateHeader = rootView.findViewById(id);
      if (giftDetailDateHeader == null) {
        break missingId;
      }

      id = R.id.giftDetailHeader;
      TranslationTextView giftDetailHeader = rootView.findViewById(id);
      if (giftDetailHeader == null) {
        break missingId;
      }

      id = R.id.giftDetailImage;
      ImageView giftDetailImage = rootView.findViewById(id);
      if (giftDetailImage == null) {
        break missingId;
      }

      id = R.id.giftDetailMessage;
      TranslationTextInputLayout giftDetailMessage = rootView.findViewById(id);
      if (giftDetailMessage == null) {
        break missingId;
      }

      id = R.id.giftDetailMessageInput;
      TextInputEditText giftDetailMessageInput = rootView.findViewById(id);
      if (giftDetailMessageInput == null) {
        break missingId;
      }

      id = R.id.giftDetailNextCTA;
      TranslationButton giftDetailNextCTA = rootView.findViewById(id);
      if (giftDetailNextCTA == null) {
        break missingId;
      }

      id = R.id.giftDetailRecipientEmail;
      TranslationTextInputLayout giftDetailRecipientEmail = rootView.findViewById(id);
      if (giftDetailRecipientEmail == null) {
        break missingId;
      }

      id = R.id.giftDetailRecipientEmailInput;
      TextInputEditText giftDetailRecipientEmailInput = rootView.findViewById(id);
      if (giftDetailRecipientEmailInput == null) {
        break missingId;
      }

      id = R.id.giftDetailRecipientName;
      TranslationTextInputLayout giftDetailRecipientName = rootView.findViewById(id);
      if (giftDetailRecipientName == null) {
        break missingId;
      }

      id = R.id.giftDetailRecipientNameInput;
      TextInputEditText giftDetailRecipientNameInput = rootView.findViewById(id);
      if (giftDetailRecipientNameInput == null) {
        break missingId;
      }

      id = R.id.giftDetailScrollView;
      NestedScrollView giftDetailScrollView = rootView.findViewById(id);
      if (giftDetailScrollView == null) {
        break missingId;
      }

      id = R.id.giftDetailSendGift;
      TranslationTextView giftDetailSendGift = rootView.findViewById(id);
      if (giftDetailSendGift == null) {
        break missingId;
      }

      id = R.id.giftDetailSendGiftDate;
      TextView giftDetailSendGiftDate = rootView.findViewById(id);
      if (giftDetailSendGiftDate == null) {
        break missingId;
      }

      id = R.id.giftDetailSenderEmail;
      TranslationTextInputLayout giftDetailSenderEmail = rootView.findViewById(id);
      if (giftDetailSenderEmail == null) {
        break missingId;
      }

      id = R.id.giftDetailSenderEmailInput;
      TextInputEditText giftDetailSenderEmailInput = rootView.findViewById(id);
      if (giftDetailSenderEmailInput == null) {
        break missingId;
      }

      id = R.id.giftDetailSenderInput;
      TextInputEditText giftDetailSenderInput = rootView.findViewById(id);
      if (giftDetailSenderInput == null) {
        break missingId;
      }

      id = R.id.giftDetailSenderName;
      TranslationTextInputLayout giftDetailSenderName = rootView.findViewById(id);
      if (giftDetailSenderName == null) {
        break missingId;
      }

      id = R.id.giftDetailSubHeader;
      TranslationTextView giftDetailSubHeader = rootView.findViewById(id);
      if (giftDetailSubHeader == null) {
        break missingId;
      }

      id = R.id.gitDetailAmountSelection;
      LinearLayout gitDetailAmountSelection = rootView.findViewById(id);
      if (gitDetailAmountSelection == null) {
        break missingId;
      }

      id = R.id.gitDetailDateSelection;
      LinearLayout gitDetailDateSelection = rootView.findViewById(id);
      if (gitDetailDateSelection == null) {
        break missingId;
      }

      // The cast runs only after all twenty-four lookups succeed. A root that is not a
      // CoordinatorLayout fails here with a ClassCastException instead of the missing-view
      // message.
      return new FragmentGiftDetailsBinding((CoordinatorLayout) rootView, giftAmountHeader,
          giftDetailAmountError, giftDetailAmountLabel, giftDetailAmountValue,
          giftDetailDateHeader, giftDetailHeader, giftDetailImage, giftDetailMessage,
          giftDetailMessageInput, giftDetailNextCTA, giftDetailRecipientEmail,
          giftDetailRecipientEmailInput, giftDetailRecipientName, giftDetailRecipientNameInput,
          giftDetailScrollView, giftDetailSendGift, giftDetailSendGiftDate, giftDetailSenderEmail,
          giftDetailSenderEmailInput, giftDetailSenderInput, giftDetailSenderName,
          giftDetailSubHeader, gitDetailAmountSelection, gitDetailDateSelection);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the ID
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code guarding against a missing view must catch that
    // type. No partially bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
