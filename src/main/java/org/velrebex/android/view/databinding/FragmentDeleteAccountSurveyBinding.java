/*
 * Binds the account-deletion survey layout: a toolbar, a delete button, a radio group with an
 * other-reason option, and a text input with its wrapping layout. bind looks up the children by id
 * in order, throws naming the first missing one, and otherwise builds the binding through the
 * private constructor, which is the only way an instance is made. The root ConstraintLayout is
 * exposed twice, through getRoot and as feedbackContainer, both holding the same object.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationRadioButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.view.R;

public final class FragmentDeleteAccountSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationButton deleteButton;

  @NonNull
  public final ConstraintLayout feedbackContainer;

  @NonNull
  public final TextInputEditText feedbackInput;

  @NonNull
  public final TranslationTextInputLayout feedbackInputLayout;

  @NonNull
  public final RadioGroup feedbackRadioGroup;

  @NonNull
  public final TranslationRadioButton otherReasonRadioButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDeleteAccountSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationButton deleteButton, @NonNull ConstraintLayout feedbackContainer,
      @NonNull TextInputEditText feedbackInput,
      @NonNull TranslationTextInputLayout feedbackInputLayout,
      @NonNull RadioGroup feedbackRadioGroup,
      @NonNull TranslationRadioButton otherReasonRadioButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    // Same object as rootView, since bind assigns the root to both.
    this.feedbackContainer = feedbackContainer;
    this.feedbackInput = feedbackInput;
    this.feedbackInputLayout = feedbackInputLayout;
    this.feedbackRadioGroup = feedbackRadioGroup;
    this.otherReasonRadioButton = otherReasonRadioButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only supplies layout parameters; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_account_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountSurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id is set before each lookup, so on a break it names the first absent view; if deleteButton
    // is present but feedbackInput is not, the message ends with id/feedbackInput. The container
    // is assigned from the root rather than looked up, because findChildViewById searches only
    // descendants, and that cast fails with ClassCastException before any later lookup if the root
    // is not a ConstraintLayout.
    missingId: {
      id = R.id.deleteButton;
      TranslationButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The feedback container is the root layout itself.
      ConstraintLayout feedbackContainer = (ConstraintLayout) rootView;

      id = R.id.feedbackInput;
      TextInputEditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.feedbackInputLayout;
      TranslationTextInputLayout feedbackInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInputLayout == null) {
        break missingId;
      }

      id = R.id.feedbackRadioGroup;
      RadioGroup feedbackRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRadioGroup == null) {
        break missingId;
      }

      id = R.id.otherReasonRadioButton;
      TranslationRadioButton otherReasonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonRadioButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same view already cast for feedbackContainer, so
      // this cast cannot fail at this point.
      return new FragmentDeleteAccountSurveyBinding((ConstraintLayout) rootView, deleteButton,
          feedbackContainer, feedbackInput, feedbackInputLayout, feedbackRadioGroup,
          otherReasonRadioButton, toolbar);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
