/*
 * Holds typed references to the views of the fragment_guest_email layout: an image view, a button,
 * an email text input with its layout wrapper, two translated text views and an app bar, all under
 * a ConstraintLayout root. Callers get an instance from one of the inflate methods, which inflate
 * the layout and pass its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up every required child by id and either builds the binding or throws,
 * naming the first view it could not find. The fields are final and set once, so a binding stays
 * tied to one view tree.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentGuestEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emailClose;

  @NonNull
  public final TranslationButton emailCta;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TranslationTextInputLayout emailInputLayout;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final TranslationTextView subHeader;

  @NonNull
  public final AppBarLayout toolbar;

  /**
   * Private, so bind is the only place instances are created, and it calls this only after every
   * lookup has returned a view.
   */
  private FragmentGuestEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emailClose, @NonNull TranslationButton emailCta,
      @NonNull TextInputEditText emailInput,
      @NonNull TranslationTextInputLayout emailInputLayout, @NonNull TranslationTextView header,
      @NonNull TranslationTextView subHeader, @NonNull AppBarLayout toolbar) {
    this.rootView = rootView;
    this.emailClose = emailClose;
    this.emailCta = emailCta;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.header = header;
    this.subHeader = subHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the outermost view of the
    // layout.
    return rootView;
  }

  @NonNull
  public static FragmentGuestEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // always happens separately below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_guest_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestEmailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding that view's id and skips
    // the remaining lookups. For example, if emailClose and emailCta are found but emailInput is
    // not, id equals R.id.emailInput at the break, and emailInputLayout, header, subHeader and
    // toolbar are never checked.
    missingId: {
      id = R.id.emailClose;
      ImageView emailClose = ViewBindings.findChildViewById(rootView, id);
      if (emailClose == null) {
        break missingId;
      }

      id = R.id.emailCta;
      TranslationButton emailCta = ViewBindings.findChildViewById(rootView, id);
      if (emailCta == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TranslationTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TranslationTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentGuestEmailBinding((ConstraintLayout) rootView, emailClose, emailCta,
          emailInput, emailInputLayout, header, subHeader, toolbar);
    }
    // Converts the numeric id into its resource name, so the message shows a readable view name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
