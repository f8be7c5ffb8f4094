/*
 * Wraps an inflated gift details layout whose root is a ContentStateView, and exposes 28 of its
 * child views as typed final fields. Callers get an instance from inflate, which inflates the
 * layout and may attach it to a parent, or from bind on a view that is already inflated. Both
 * routes end in bind. bind looks up each required id in a fixed order, casts the view to its
 * declared widget class and passes them all to the private constructor. So a binding exists only
 * when every view was found, and its fields keep pointing at those same views for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentGiftDetailsBinding implements ViewBinding {
  /**
   * The root is private and typed as ContentStateView, and getRoot is the only way to reach it.
   * bind casts the root to this class, so a layout with a different root class throws
   * ClassCastException inside bind.
   */
  @NonNull
  private final ContentStateView rootView;

  /**
   * Every public field is final and marked NonNull. bind checks each value for null before passing
   * it in, so callers may use any field without a null check.
   */
  @NonNull
  public final TranslationTextView giftAmountHeader;

  @NonNull
  public final TranslationTextView giftDetailAmountError;

  @NonNull
  public final TranslationTextView giftDetailAmountLabel;

  @NonNull
  public final TextView giftDetailAmountValue;

  @NonNull
  public final TranslationTextView giftDetailDateHeader;

  @NonNull
  public final TranslationTextView giftDetailHeader;

  @NonNull
  public final ImageView giftDetailImage;

  /**
   * Each text entry area is bound twice: the TranslationTextInputLayout under one id, and the
   * TextInputEditText under a separate id. Both ids must be present in the layout for bind to
   * succeed.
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
  public final TranslationTextInputLayout giftDetailRecipientEmailConfirmation;

  @NonNull
  public final TextInputEditText giftDetailRecipientEmailConfirmationInput;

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

  @NonNull
  public final LinearLayout giftDetailsContainer;

  @NonNull
  public final MaterialToolbar giftToolbar;

  @NonNull
  public final LinearLayout gitDetailAmountSelection;

  @NonNull
  public final LinearLayout gitDetailDateSelection;

  /**
   * The constructor is private, so instances come only from bind, where every argument has already
   * passed its null check. The constructor itself only stores the references and performs no
   * checks.
   */
  private FragmentGiftDetailsBinding(@NonNull ContentStateView rootView,
      @NonNull TranslationTextView giftAmountHeader,
      @NonNull TranslationTextView giftDetailAmountError,
      @NonNull TranslationTextView giftDetailAmountLabel, @NonNull TextView giftDetailAmountValue,
      @NonNull TranslationTextView giftDetailDateHeader,
      @NonNull TranslationTextView giftDetailHeader, @NonNull ImageView giftDetailImage,
      @NonNull TranslationTextInputLayout giftDetailMessage,
      @NonNull TextInputEditText giftDetailMessageInput,
      @NonNull TranslationButton giftDetailNextCTA,
      @NonNull TranslationTextInputLayout giftDetailRecipientEmail,
      @NonNull TranslationTextInputLayout giftDetailRecipientEmailConfirmation,
      @NonNull TextInputEditText giftDetailRecipientEmailConfirmationInput,
      @NonNull TextInputEditText giftDetailRecipientEmailInput,
      @NonNull TranslationTextInputLayout giftDetailRecipientName,
      @NonNull TextInputEditText giftDetailRecipientNameInput,
      @NonNull NestedScrollView giftDetailScrollView,
      @NonNull TranslationTextView giftDetailSendGift, @NonNull TextView giftDetailSendGiftDate,
      @NonNull TranslationTextInputLayout giftDetailSenderEmail,
      @NonNull TextInputEditText giftDetailSenderEmailInput,
      @NonNull TextInputEditText giftDetailSenderInput,
      @NonNull TranslationTextInputLayout giftDetailSenderName,
      @NonNull TranslationTextView giftDetailSubHeader, @NonNull LinearLayout giftDetailsContainer,
      @NonNull MaterialToolbar giftToolbar, @NonNull LinearLayout gitDetailAmountSelection,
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
    this.giftDetailRecipientEmailConfirmation = giftDetailRecipientEmailConfirmation;
    this.giftDetailRecipientEmailConfirmationInput = giftDetailRecipientEmailConfirmationInput;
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
    this.giftDetailsContainer = giftDetailsContainer;
    this.giftToolbar = giftToolbar;
    this.gitDetailAmountSelection = gitDetailAmountSelection;
    this.gitDetailDateSelection = gitDetailDateSelection;
  }

  /**
   * Returns the root as ContentStateView, narrowing ViewBinding's View return type so callers can
   * use ContentStateView methods without a cast.
   */
  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no container from which to build
   * layout params for the root. The caller is then responsible for placing the returned root view.
   */
  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent without attaching lets the inflater build layout params from that parent.
   * Attachment is then done separately by addView when attachToParent is true.
   */
  @NonNull
  public static FragmentGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_gift_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException. The root
      // is added before bind runs, so if bind then throws for a missing id, the parent still holds
      // the added view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing root by looking up every required child id, and throws on
   * the first one that is absent. The lookup order decides only which id is reported; it does not
   * matter for success, since all ids must be present.
   */
  @NonNull
  public static FragmentGiftDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single jump to the error path below. If every
    // lookup succeeds, the method returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. Example: if the layout lacks giftDetailImage, the six lookups before it succeed.
      // Then id becomes R.id.giftDetailImage, findChildViewById returns null, and the exception
      // names that resource.
      id = R.id.giftAmountHeader;
      // Each cast assumes the view under this id has the declared class. A view of another class
      // throws ClassCastException here instead of the missing-id NullPointerException.
      TranslationTextView giftAmountHeader = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftAmountHeader == null) {
        break missingId;
      }

      id = R.id.giftDetailAmountError;
      TranslationTextView giftDetailAmountError = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailAmountError == null) {
        break missingId;
      }

      id = R.id.giftDetailAmountLabel;
      TranslationTextView giftDetailAmountLabel = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailAmountLabel == null) {
        break missingId;
      }

      id = R.id.giftDetailAmountValue;
      TextView giftDetailAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailAmountValue == null) {
        break missingId;
      }

      id = R.id.giftDetailDateHeader;
      TranslationTextView giftDetailDateHeader = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailDateHeader == null) {
        break missingId;
      }

      id = R.id.giftDetailHeader;
      TranslationTextView giftDetailHeader = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailHeader == null) {
        break missingId;
      }

      id = R.id.giftDetailImage;
      ImageView giftDetailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailImage == null) {
        break missingId;
      }

      id = R.id.giftDetailMessage;
      TranslationTextInputLayout giftDetailMessage = (TranslationTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailMessage == null) {
        break missingId;
      }

      id = R.id.giftDetailMessageInput;
      // The input field under giftDetailMessage has its own id, so removing either the wrapper or
      // the input from the layout is enough to make bind fail.
      TextInputEditText giftDetailMessageInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailMessageInput == null) {
        break missingId;
      }

      id = R.id.giftDetailNextCTA;
      TranslationButton giftDetailNextCTA = (TranslationButton) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailNextCTA == null) {
        break missingId;
      }

      id = R.id.giftDetailRecipientEmail;
      TranslationTextInputLayout giftDetailRecipientEmail = (TranslationTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailRecipientEmail == null) {
        break missingId;
      }

      id = R.id.giftDetailRecipientEmailConfirmation;
      TranslationTextInputLayout giftDetailRecipientEmailConfirmation = (TranslationTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailRecipientEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.giftDetailRecipientEmailConfirmationInput;
      TextInputEditText giftDetailRecipientEmailConfirmationInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailRecipientEmailConfirmationInput == null) {
        break missingId;
      }

      id = R.id.giftDetailRecipientEmailInput;
      TextInputEditText giftDetailRecipientEmailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailRecipientEmailInput == null) {
        break missingId;
      }

      id = R.id.giftDetailRecipientName;
      TranslationTextInputLayout giftDetailRecipientName = (TranslationTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailRecipientName == null) {
        break missingId;
      }

      id = R.id.giftDetailRecipientNameInput;
      TextInputEditText giftDetailRecipientNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailRecipientNameInput == null) {
        break missingId;
      }

      id = R.id.giftDetailScrollView;
      NestedScrollView giftDetailScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailScrollView == null) {
        break missingId;
      }

      id = R.id.giftDetailSendGift;
      TranslationTextView giftDetailSendGift = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailSendGift == null) {
        break missingId;
      }

      id = R.id.giftDetailSendGiftDate;
      TextView giftDetailSendGiftDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailSendGiftDate == null) {
        break missingId;
      }

      id = R.id.giftDetailSenderEmail;
      TranslationTextInputLayout giftDetailSenderEmail = (TranslationTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailSenderEmail == null) {
        break missingId;
      }

      id = R.id.giftDetailSenderEmailInput;
      TextInputEditText giftDetailSenderEmailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailSenderEmailInput == null) {
        break missingId;
      }

      id = R.id.giftDetailSenderInput;
      TextInputEditText giftDetailSenderInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailSenderInput == null) {
        break missingId;
      }

      id = R.id.giftDetailSenderName;
      TranslationTextInputLayout giftDetailSenderName = (TranslationTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailSenderName == null) {
        break missingId;
      }

      id = R.id.giftDetailSubHeader;
      TranslationTextView giftDetailSubHeader = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailSubHeader == null) {
        break missingId;
      }

      id = R.id.giftDetailsContainer;
      LinearLayout giftDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftDetailsContainer == null) {
        break missingId;
      }

      id = R.id.giftToolbar;
      MaterialToolbar giftToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (giftToolbar == null) {
        break missingId;
      }

      id = R.id.gitDetailAmountSelection;
      LinearLayout gitDetailAmountSelection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gitDetailAmountSelection == null) {
        break missingId;
      }

      // This is the last lookup. Getting past this check means all 28 child views were found.
      id = R.id.gitDetailDateSelection;
      LinearLayout gitDetailDateSelection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gitDetailDateSelection == null) {
        break missingId;
      }

      // The root is cast to ContentStateView only here, after every child lookup has passed. So a
      // wrong root class surfaces only when all children are present; otherwise the missing-id
      // exception comes first.
      return new FragmentGiftDetailsBinding((ContentStateView) rootView, giftAmountHeader,
          giftDetailAmountError, giftDetailAmountLabel, giftDetailAmountValue, giftDetailDateHeader,
          giftDetailHeader, giftDetailImage, giftDetailMessage, giftDetailMessageInput,
          giftDetailNextCTA, giftDetailRecipientEmail, giftDetailRecipientEmailConfirmation,
          giftDetailRecipientEmailConfirmationInput, giftDetailRecipientEmailInput,
          giftDetailRecipientName, giftDetailRecipientNameInput, giftDetailScrollView,
          giftDetailSendGift, giftDetailSendGiftDate, giftDetailSenderEmail,
          giftDetailSenderEmailInput, giftDetailSenderInput, giftDetailSenderName,
          giftDetailSubHeader, giftDetailsContainer, giftToolbar, gitDetailAmountSelection,
          gitDetailDateSelection);
    }
    // getResourceName turns the integer id into its package:type/entry name, which is used only
    // for the message. It throws Resources.NotFoundException if the id has no name in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    // The failure is signalled as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
