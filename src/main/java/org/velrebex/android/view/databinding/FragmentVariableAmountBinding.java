/*
 * Inflates the fragment_variable_amount layout and keeps typed, final references to its views, so
 * callers use fields instead of repeated id lookups. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order, stops at the first one it cannot find, and
 * throws with that id's resource name. The layout's top view must be a ContentStateView. It is
 * returned by getRoot and is also exposed as variableAmountBackground, so both names refer to one
 * object. All references are set once in the private constructor.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentVariableAmountBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. The same instance is stored in variableAmountBackground.
   */
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final TranslationButton amountConfirmButton;

  /**
   * Not a separate child: bind passes the root view here, so any change made through this field
   * also affects getRoot().
   */
  @NonNull
  public final ContentStateView variableAmountBackground;

  @NonNull
  public final TranslationTextView variableAmountBody;

  @NonNull
  public final ConstraintLayout variableAmountContainer;

  @NonNull
  public final TextInputEditText variableAmountEditText;

  @NonNull
  public final TranslationTextInputLayout variableAmountInputLayout;

  private FragmentVariableAmountBinding(@NonNull ContentStateView rootView,
      @NonNull TranslationButton amountConfirmButton,
      @NonNull ContentStateView variableAmountBackground,
      @NonNull TranslationTextView variableAmountBody,
      @NonNull ConstraintLayout variableAmountContainer,
      @NonNull TextInputEditText variableAmountEditText,
      @NonNull TranslationTextInputLayout variableAmountInputLayout) {
    this.rootView = rootView;
    this.amountConfirmButton = amountConfirmButton;
    this.variableAmountBackground = variableAmountBackground;
    this.variableAmountBody = variableAmountBody;
    this.variableAmountContainer = variableAmountContainer;
    this.variableAmountEditText = variableAmountEditText;
    this.variableAmountInputLayout = variableAmountInputLayout;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view's layout_ attributes get no container to resolve
   * against, and the view is left detached.
   */
  @NonNull
  public static FragmentVariableAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVariableAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own top view rather than parent;
    // parent, when given, only supplies layout params. Attaching is done separately below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_variable_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVariableAmountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches beneath rootView. They run
    // in the order confirm button, body, container, edit text, input layout. For example, if the
    // button and body are found but the container is not, id is R.id.variableAmountContainer when
    // the block exits, and no binding is built.
    missingId: {
      id = R.id.amountConfirmButton;
      TranslationButton amountConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (amountConfirmButton == null) {
        break missingId;
      }

      id = R.id.variableAmountBody;
      TranslationTextView variableAmountBody = ViewBindings.findChildViewById(rootView, id);
      if (variableAmountBody == null) {
        break missingId;
      }

      id = R.id.variableAmountContainer;
      ConstraintLayout variableAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (variableAmountContainer == null) {
        break missingId;
      }

      id = R.id.variableAmountEditText;
      TextInputEditText variableAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (variableAmountEditText == null) {
        break missingId;
      }

      id = R.id.variableAmountInputLayout;
      TranslationTextInputLayout variableAmountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (variableAmountInputLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a ContentStateView, and the same cast value fills both the root
      // and the background slots.
      return new FragmentVariableAmountBinding((ContentStateView) rootView, amountConfirmButton,
          (ContentStateView) rootView, variableAmountBody, variableAmountContainer,
          variableAmountEditText, variableAmountInputLayout);
    }
    // Converts the numeric id into its package:type/name form so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
