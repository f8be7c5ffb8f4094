/*
 * Holds typed references to the views of the fragment_variable_amount layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds each required child by id, stops at the first one absent, and otherwise
 * builds the instance through the private constructor. The root FrameLayout doubles as
 * variableAmountBackground, so getRoot and that field return the same object. All fields are final
 * and set once, so one binding always describes exactly one inflated view tree.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

/**
 * Implementing ViewBinding lets general code get the top of the tree through getRoot without
 * knowing the concrete binding type.
 */
public final class FragmentVariableAmountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationButton amountConfirmButton;

  /**
   * Same object as rootView, because bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final FrameLayout variableAmountBackground;

  @NonNull
  public final TranslationTextView variableAmountBody;

  @NonNull
  public final ConstraintLayout variableAmountContainer;

  @NonNull
  public final TextInputEditText variableAmountEditText;

  @NonNull
  public final LinearLayout variableAmountErrorContainer;

  @NonNull
  public final TranslationTextView variableAmountHeader;

  @NonNull
  public final TranslationTextInputLayout variableAmountInputLayout;

  @NonNull
  public final ProgressBar variableAmountProgressBar;

  @NonNull
  public final TranslationButton variableAmountRetryButton;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentVariableAmountBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationButton amountConfirmButton,
      @NonNull FrameLayout variableAmountBackground,
      @NonNull TranslationTextView variableAmountBody,
      @NonNull ConstraintLayout variableAmountContainer,
      @NonNull TextInputEditText variableAmountEditText,
      @NonNull LinearLayout variableAmountErrorContainer,
      @NonNull TranslationTextView variableAmountHeader,
      @NonNull TranslationTextInputLayout variableAmountInputLayout,
      @NonNull ProgressBar variableAmountProgressBar,
      @NonNull TranslationButton variableAmountRetryButton) {
    this.rootView = rootView;
    this.amountConfirmButton = amountConfirmButton;
    this.variableAmountBackground = variableAmountBackground;
    this.variableAmountBody = variableAmountBody;
    this.variableAmountContainer = variableAmountContainer;
    this.variableAmountEditText = variableAmountEditText;
    this.variableAmountErrorContainer = variableAmountErrorContainer;
    this.variableAmountHeader = variableAmountHeader;
    this.variableAmountInputLayout = variableAmountInputLayout;
    this.variableAmountProgressBar = variableAmountProgressBar;
    this.variableAmountRetryButton = variableAmountRetryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVariableAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not turned into LayoutParams, so
    // sizing falls back to defaults when the root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVariableAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build LayoutParams for that parent
    // while still returning the inflated root. Inflating with attach true would return the parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_variable_amount, parent, false);
    // attachToParent true requires a non-null parent; the root is added as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVariableAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one.
    // For example, a layout lacking both variableAmountBody and variableAmountHeader reports
    // variableAmountBody.
    missingId: {
      id = R.id.amountConfirmButton;
      TranslationButton amountConfirmButton = rootView.findViewById(id);
      if (amountConfirmButton == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a FrameLayout throws
      // ClassCastException here instead of reaching the missing-id path.
      FrameLayout variableAmountBackground = (FrameLayout) rootView;

      id = R.id.variableAmountBody;
      TranslationTextView variableAmountBody = rootView.findViewById(id);
      if (variableAmountBody == null) {
        break missingId;
      }

      id = R.id.variableAmountContainer;
      ConstraintLayout variableAmountContainer = rootView.findViewById(id);
      if (variableAmountContainer == null) {
        break missingId;
      }

      id = R.id.variableAmountEditText;
      TextInputEditText variableAmountEditText = rootView.findViewById(id);
      if (variableAmountEditText == null) {
        break missingId;
      }

      id = R.id.variableAmountErrorContainer;
      LinearLayout variableAmountErrorContainer = rootView.findViewById(id);
      if (variableAmountErrorContainer == null) {
        break missingId;
      }

      id = R.id.variableAmountHeader;
      TranslationTextView variableAmountHeader = rootView.findViewById(id);
      if (variableAmountHeader == null) {
        break missingId;
      }

      id = R.id.variableAmountInputLayout;
      TranslationTextInputLayout variableAmountInputLayout = rootView.findViewById(id);
      if (variableAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.variableAmountProgressBar;
      ProgressBar variableAmountProgressBar = rootView.findViewById(id);
      if (variableAmountProgressBar == null) {
        break missingId;
      }

      id = R.id.variableAmountRetryButton;
      TranslationButton variableAmountRetryButton = rootView.findViewById(id);
      if (variableAmountRetryButton == null) {
        break missingId;
      }

      return new FragmentVariableAmountBinding((FrameLayout) rootView, amountConfirmButton,
          variableAmountBackground, variableAmountBody, variableAmountContainer,
          variableAmountEditText, variableAmountErrorContainer, variableAmountHeader,
          variableAmountInputLayout, variableAmountProgressBar, variableAmountRetryButton);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
