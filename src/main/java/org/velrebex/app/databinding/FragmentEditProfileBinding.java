/*
 * Holds typed references to the eighteen views of the fragment_edit_profile layout under a
 * LinearLayout root. These are the name, address and tax text inputs with their translation-aware
 * layouts, an email row with dividers, an image, a sheet container, a save button, a progress bar
 * and a toolbar. inflate builds the tree from the layout and passes it to bind. bind finds each
 * view by id in a fixed order and either constructs the binding or throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.app.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TranslationTextInputLayout addressInputLayout;

  /**
   * A Space, so it only takes up room and draws nothing.
   */
  @NonNull
  public final Space bottomDivider;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View bottomEmailDivider;

  /**
   * A ProgressBar embedded in the layout, not a separate dialog window.
   */
  @NonNull
  public final ProgressBar editProfileProgressDialog;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TranslationTextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TranslationTextInputLayout lastNameInputLayout;

  @NonNull
  public final ImageView profileEditImageView;

  @NonNull
  public final CoordinatorLayout profileEditSheet;

  @NonNull
  public final TranslationButton profileSaveButton;

  /**
   * Found by its own id, independently of taxNumberInputLayout; bind does not check that this
   * input sits inside that layout.
   */
  @NonNull
  public final TextInputEditText taxIdInput;

  @NonNull
  public final TranslationTextInputLayout taxNumberInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topEmailDivider;

  /**
   * Private, so instances come only from bind, once all eighteen lookups have succeeded.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText addressInput,
      @NonNull TranslationTextInputLayout addressInputLayout, @NonNull Space bottomDivider,
      @NonNull View bottomEmailDivider, @NonNull ProgressBar editProfileProgressDialog,
      @NonNull MaterialTextView email, @NonNull LinearLayout emailContainer,
      @NonNull TextInputEditText firstNameInput,
      @NonNull TranslationTextInputLayout firstNameInputLayout,
      @NonNull TextInputEditText lastNameInput,
      @NonNull TranslationTextInputLayout lastNameInputLayout,
      @NonNull ImageView profileEditImageView, @NonNull CoordinatorLayout profileEditSheet,
      @NonNull TranslationButton profileSaveButton, @NonNull TextInputEditText taxIdInput,
      @NonNull TranslationTextInputLayout taxNumberInputLayout, @NonNull MaterialToolbar toolbar,
      @NonNull View topEmailDivider) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressInputLayout = addressInputLayout;
    this.bottomDivider = bottomDivider;
    this.bottomEmailDivider = bottomEmailDivider;
    this.editProfileProgressDialog = editProfileProgressDialog;
    this.email = email;
    this.emailContainer = emailContainer;
    this.firstNameInput = firstNameInput;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameInputLayout = lastNameInputLayout;
    this.profileEditImageView = profileEditImageView;
    this.profileEditSheet = profileEditSheet;
    this.profileSaveButton = profileSaveButton;
    this.taxIdInput = taxIdInput;
    this.taxNumberInputLayout = taxNumberInputLayout;
    this.toolbar = toolbar;
    this.topEmailDivider = topEmailDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind runs on the inflated root itself; with true, inflate would
    // return parent instead. The flag below then adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Order matters only for reporting: with several views absent, the exception names the
    // earliest one in this sequence, and later lookups never run.
    missingId: {
      id = R.id.addressInput;
      // The assignment casts the found view, so a view of a different class under this id throws
      // ClassCastException rather than reaching the null check.
      TextInputEditText addressInput = rootView.findViewById(id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressInputLayout;
      TranslationTextInputLayout addressInputLayout = rootView.findViewById(id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      Space bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomEmailDivider;
      // No cast beyond View is applied, so only absence can fail this step.
      View bottomEmailDivider = rootView.findViewById(id);
      if (bottomEmailDivider == null) {
        break missingId;
      }

      id = R.id.editProfileProgressDialog;
      ProgressBar editProfileProgressDialog = rootView.findViewById(id);
      if (editProfileProgressDialog == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      LinearLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      TextInputEditText firstNameInput = rootView.findViewById(id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TranslationTextInputLayout firstNameInputLayout = rootView.findViewById(id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInputEditText lastNameInput = rootView.findViewById(id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TranslationTextInputLayout lastNameInputLayout = rootView.findViewById(id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.profileEditImageView;
      ImageView profileEditImageView = rootView.findViewById(id);
      if (profileEditImageView == null) {
        break missingId;
      }

      id = R.id.profileEditSheet;
      // A CoordinatorLayout found inside the root, distinct from the LinearLayout that getRoot
      // returns.
      CoordinatorLayout profileEditSheet = rootView.findViewById(id);
      if (profileEditSheet == null) {
        break missingId;
      }

      id = R.id.profileSaveButton;
      TranslationButton profileSaveButton = rootView.findViewById(id);
      if (profileSaveButton == null) {
        break missingId;
      }

      id = R.id.taxIdInput;
      TextInputEditText taxIdInput = rootView.findViewById(id);
      if (taxIdInput == null) {
        break missingId;
      }

      id = R.id.taxNumberInputLayout;
      TranslationTextInputLayout taxNumberInputLayout = rootView.findViewById(id);
      if (taxNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topEmailDivider;
      View topEmailDivider = rootView.findViewById(id);
      if (topEmailDivider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class fails here
      // after all lookups have passed.
      return new FragmentEditProfileBinding((LinearLayout) rootView, addressInput,
          addressInputLayout, bottomDivider, bottomEmailDivider, editProfileProgressDialog, email,
          emailContainer, firstNameInput, firstNameInputLayout, lastNameInput, lastNameInputLayout,
          profileEditImageView, profileEditSheet, profileSaveButton, taxIdInput,
          taxNumberInputLayout, toolbar, topEmailDivider);
    }
    // getResourceName gives the package-qualified entry name of the absent id, so an absent
    // toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
