/*
 * Binds the sign-in prompt layout, rooted at a FrameLayout, to a holder exposing a close
 * ImageView, a content ConstraintLayout, an ImageView, a TranslationTextView sign-in action and a
 * TranslationButton sign-up action. Callers either inflate, which passes the inflated root to
 * bind, or call bind on an existing view. bind looks up five ids in a fixed order and stops at the
 * first one that is absent.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentSignInPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationTextView signInCta;

  @NonNull
  public final TranslationButton signUpCta;

  private FragmentSignInPromptBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull TranslationTextView signInCta, @NonNull TranslationButton signUpCta) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.signInCta = signInCta;
    this.signUpCta = signUpCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parent-specific layout params
    // while still returning the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_sign_in_prompt, parent, false);
    // Attachment is done here rather than by the inflater; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInPromptBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.signInCta;
      // signInCta and signUpCta have distinct types, a text view and a button; a view of another
      // type under either id fails the assignment cast with ClassCastException.
      TranslationTextView signInCta = ViewBindings.findChildViewById(rootView, id);
      if (signInCta == null) {
        break missingId;
      }

      id = R.id.signUpCta;
      TranslationButton signUpCta = ViewBindings.findChildViewById(rootView, id);
      if (signUpCta == null) {
        break missingId;
      }

      return new FragmentSignInPromptBinding((FrameLayout) rootView, closeView, contentLayout,
          imageView, signInCta, signUpCta);
    }
    // Example: if only signUpCta is missing, the first four lookups succeed, id ends as
    // R.id.signUpCta, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
