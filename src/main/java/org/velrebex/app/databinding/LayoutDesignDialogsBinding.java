/*
 * Binds the dialogs design screen, a scroll view containing seven buttons and three input-layout
 * and edit-field pairs named positive, negative and neutral. inflate creates the tree from the
 * dialogs layout. bind then resolves all thirteen children one by one, stopping at the first
 * missing ID and throwing with its name. The constructed binding holds every child in a final
 * field, so the buttons and inputs stay tied to the one inflated tree.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.app.R;

public final class LayoutDesignDialogsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button customDialogButton;

  @NonNull
  public final Button imageDialogButton;

  @NonNull
  public final Button negativeDialogButton;

  /**
   * Each of the three input groups is stored as two fields, the TextInputEditText and the
   * TranslationTextInputLayout, looked up under separate IDs, so code can reach each
   * independently.
   */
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
   * Private, so instances come only from bind, where every argument has been found. Seven
   * parameters share the type Button and the input pairs repeat their types, so a swapped argument
   * would still compile and assign the wrong view; the order here must match the call in bind.
   */
  private LayoutDesignDialogsBinding(@NonNull ScrollView rootView,
      @NonNull Button customDialogButton, @NonNull Button imageDialogButton,
      @NonNull Button negativeDialogButton, @NonNull TextInputEditText negativeInput,
      @NonNull TranslationTextInputLayout negativeInputLayout,
      @NonNull Button neutralDialogButton, @NonNull TextInputEditText neutralInput,
      @NonNull TranslationTextInputLayout neutralInputLayout,
      @NonNull Button positiveDialogButton, @NonNull TextInputEditText positiveInput,
      @NonNull TranslationTextInputLayout positiveInputLayout,
      @NonNull Button simpleDialogButton, @NonNull Button threeDialogButton) {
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
    // Inflates without a parent and without attaching, returning a detached scroll view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_design_dialogs, parent, false);
    // The root is attached after inflation so that bind searches the inflated scroll view, not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignDialogsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same alphabetical order as the fields. When several IDs are absent, the
      // first in that order is reported; for example, a layout missing both imageDialogButton and
      // positiveInput reports imageDialogButton.
      id = R.id.customDialogButton;
      Button customDialogButton = rootView.findViewById(id);
      if (customDialogButton == null) {
        break missingId;
      }

      id = R.id.imageDialogButton;
      Button imageDialogButton = rootView.findViewById(id);
      if (imageDialogButton == null) {
        break missingId;
      }

      id = R.id.negativeDialogButton;
      Button negativeDialogButton = rootView.findViewById(id);
      if (negativeDialogButton == null) {
        break missingId;
      }

      id = R.id.negativeInput;
      TextInputEditText negativeInput = rootView.findViewById(id);
      if (negativeInput == null) {
        break missingId;
      }

      id = R.id.negativeInputLayout;
      TranslationTextInputLayout negativeInputLayout = rootView.findViewById(id);
      if (negativeInputLayout == null) {
        break missingId;
      }

      id = R.id.neutralDialogButton;
      Button neutralDialogButton = rootView.findViewById(id);
      if (neutralDialogButton == null) {
        break missingId;
      }

      id = R.id.neutralInput;
      TextInputEditText neutralInput = rootView.findViewById(id);
      if (neutralInput == null) {
        break missingId;
      }

      id = R.id.neutralInputLayout;
      TranslationTextInputLayout neutralInputLayout = rootView.findViewById(id);
      if (neutralInputLayout == null) {
        break missingId;
      }

      id = R.id.positiveDialogButton;
      Button positiveDialogButton = rootView.findViewById(id);
      if (positiveDialogButton == null) {
        break missingId;
      }

      id = R.id.positiveInput;
      TextInputEditText positiveInput = rootView.findViewById(id);
      if (positiveInput == null) {
        break missingId;
      }

      id = R.id.positiveInputLayout;
      TranslationTextInputLayout positiveInputLayout = rootView.findViewById(id);
      if (positiveInputLayout == null) {
        break missingId;
      }

      id = R.id.simpleDialogButton;
      Button simpleDialogButton = rootView.findViewById(id);
      if (simpleDialogButton == null) {
        break missingId;
      }

      id = R.id.threeDialogButton;
      Button threeDialogButton = rootView.findViewById(id);
      if (threeDialogButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all thirteen lookups pass; a different root type
      // throws ClassCastException.
      return new LayoutDesignDialogsBinding((ScrollView) rootView, customDialogButton,
          imageDialogButton, negativeDialogButton, negativeInput, negativeInputLayout,
          neutralDialogButton, neutralInput, neutralInputLayout, positiveDialogButton,
          positiveInput, positiveInputLayout, simpleDialogButton, threeDialogButton);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
