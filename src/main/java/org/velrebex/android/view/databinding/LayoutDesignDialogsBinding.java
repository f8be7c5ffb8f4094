/*
 * Wraps the views of the layout_design_dialogs layout so callers reach its buttons and text inputs
 * through typed fields instead of repeated ID lookups. Callers either inflate the layout through
 * one of the inflate overloads, which pass the new root to bind, or call bind on a view tree they
 * already hold. bind looks up thirteen child views by ID in a fixed order and stops at the first
 * one that is absent, reporting its resource name. If all are found, it builds an instance whose
 * root is the ScrollView passed in; instances hold nothing beyond these view references.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.view.R;

public final class LayoutDesignDialogsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; it is typed as
   * ScrollView because bind casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is assigned once in the constructor from a view that bind has already
   * found, so none is null after construction and none can be replaced later.
   */
  @NonNull
  public final Button customDialogButton;

  @NonNull
  public final Button imageDialogButton;

  @NonNull
  public final Button negativeDialogButton;

  @NonNull
  public final TextInputEditText negativeInput;

  @NonNull
  public final TranslationTextInputLayout negativeInputLayout;

  @NonNull
  public final Button neutralDialogButton;

  @NonNull
  public final TextInputEditText neutralInput;

  @NonNull
  public final TranslationTextInputLayout neutralInputLayout;

  @NonNull
  public final Button positiveDialogButton;

  @NonNull
  public final TextInputEditText positiveInput;

  @NonNull
  public final TranslationTextInputLayout positiveInputLayout;

  @NonNull
  public final Button simpleDialogButton;

  @NonNull
  public final Button threeDialogButton;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private LayoutDesignDialogsBinding(@NonNull ScrollView rootView,
      @NonNull Button customDialogButton, @NonNull Button imageDialogButton,
      @NonNull Button negativeDialogButton, @NonNull TextInputEditText negativeInput,
      @NonNull TranslationTextInputLayout negativeInputLayout,
      @NonNull Button neutralDialogButton, @NonNull TextInputEditText neutralInput,
      @NonNull TranslationTextInputLayout neutralInputLayout,
      @NonNull Button positiveDialogButton, @NonNull TextInputEditText positiveInput,
      @NonNull TranslationTextInputLayout positiveInputLayout, @NonNull Button simpleDialogButton,
      @NonNull Button threeDialogButton) {
    this.rootView = rootView;
    this.customDialogButton = customDialogButton;
    this.imageDialogButton = imageDialogButton;
    this.negativeDialogButton = negativeDialogButton;
    this.negativeInput = negativeInput;
    this.negativeInputLayout = negativeInputLayout;
    this.neutralDialogButton = neutralDialogButton;
    this.neutralInput = neutralInput;
    this.neutralInputLayout = neutralInputLayout;
    this.positiveDialogButton = positiveDialogButton;
    this.positiveInput = positiveInput;
    this.positiveInputLayout = positiveInputLayout;
    this.simpleDialogButton = simpleDialogButton;
    this.threeDialogButton = threeDialogButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_design_dialogs, parent, false);
    if (attachToParent) {
      // Attachment happens here by hand, so when attachToParent is true the parent must be
      // non-null because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignDialogsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the ID
    // of the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside it means all thirteen views were found.
    missingId: {
      id = R.id.customDialogButton;
      // The lookup searches the views below rootView and yields null when none has this ID, which
      // is the only case that takes the break.
      Button customDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogButton == null) {
        break missingId;
      }

      id = R.id.imageDialogButton;
      Button imageDialogButton = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks imageDialogButton, the break fires here with id equal to
      // R.id.imageDialogButton. The customDialogButton already found is discarded, the eleven
      // later views are never looked up, and the message names imageDialogButton.
      if (imageDialogButton == null) {
        break missingId;
      }

      id = R.id.negativeDialogButton;
      Button negativeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeDialogButton == null) {
        break missingId;
      }

      id = R.id.negativeInput;
      TextInputEditText negativeInput = ViewBindings.findChildViewById(rootView, id);
      if (negativeInput == null) {
        break missingId;
      }

      id = R.id.negativeInputLayout;
      TranslationTextInputLayout negativeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (negativeInputLayout == null) {
        break missingId;
      }

      id = R.id.neutralDialogButton;
      Button neutralDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralDialogButton == null) {
        break missingId;
      }

      id = R.id.neutralInput;
      TextInputEditText neutralInput = ViewBindings.findChildViewById(rootView, id);
      if (neutralInput == null) {
        break missingId;
      }

      id = R.id.neutralInputLayout;
      TranslationTextInputLayout neutralInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (neutralInputLayout == null) {
        break missingId;
      }

      id = R.id.positiveDialogButton;
      Button positiveDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveDialogButton == null) {
        break missingId;
      }

      id = R.id.positiveInput;
      TextInputEditText positiveInput = ViewBindings.findChildViewById(rootView, id);
      if (positiveInput == null) {
        break missingId;
      }

      id = R.id.positiveInputLayout;
      TranslationTextInputLayout positiveInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (positiveInputLayout == null) {
        break missingId;
      }

      id = R.id.simpleDialogButton;
      Button simpleDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleDialogButton == null) {
        break missingId;
      }

      id = R.id.threeDialogButton;
      Button threeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (threeDialogButton == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every child has been found, so a root of another class
      // fails here with ClassCastException rather than with a missing-view error.
      return new LayoutDesignDialogsBinding((ScrollView) rootView, customDialogButton, imageDialogButton, negativeDialogButton, negativeInput, negativeInputLayout, neutralDialogButton, neutralInput, neutralInputLayout, positiveDialogButton, positiveInput, positiveInputLayout, simpleDialogButton, threeDialogButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/threeDialogButton, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing required view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
