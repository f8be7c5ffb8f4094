/*
 * Gives typed, final references to the views of the feedback layout. inflate builds
 * R.layout.activity_feedback, attaches it only if asked, and passes the root to bind. bind finds
 * the button, text input, its surrounding layout, radio group and toolbar by id and throws a
 * NullPointerException naming the first id not found. feedbackContainer is not looked up, because
 * it is the root view itself.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationButton feedbackButton;

  /**
   * Refers to the same object as rootView, so feedbackContainer and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout feedbackContainer;

  @NonNull
  public final TextInputEditText feedbackInput;

  @NonNull
  public final TranslationTextInputLayout feedbackInputLayout;

  @NonNull
  public final RadioGroup feedbackRadioGroup;

  @NonNull
  public final MaterialToolbar feedbackToolbar;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationButton feedbackButton, @NonNull ConstraintLayout feedbackContainer,
      @NonNull TextInputEditText feedbackInput,
      @NonNull TranslationTextInputLayout feedbackInputLayout,
      @NonNull RadioGroup feedbackRadioGroup, @NonNull MaterialToolbar feedbackToolbar) {
    this.rootView = rootView;
    this.feedbackButton = feedbackButton;
    this.feedbackContainer = feedbackContainer;
    this.feedbackInput = feedbackInput;
    this.feedbackInputLayout = feedbackInputLayout;
    this.feedbackRadioGroup = feedbackRadioGroup;
    this.feedbackToolbar = feedbackToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if asked, happens on the next line so
    // that bind still receives the new root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw after this block; success leaves only through the
    // return.
    missingId: {
      id = R.id.feedbackButton;
      TranslationButton feedbackButton = rootView.findViewById(id);
      if (feedbackButton == null) {
        break missingId;
      }

      // Taken directly from the root, so there is no lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout feedbackContainer = (ConstraintLayout) rootView;

      id = R.id.feedbackInput;
      TextInputEditText feedbackInput = rootView.findViewById(id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.feedbackInputLayout;
      TranslationTextInputLayout feedbackInputLayout = rootView.findViewById(id);
      if (feedbackInputLayout == null) {
        break missingId;
      }

      id = R.id.feedbackRadioGroup;
      RadioGroup feedbackRadioGroup = rootView.findViewById(id);
      if (feedbackRadioGroup == null) {
        break missingId;
      }

      id = R.id.feedbackToolbar;
      MaterialToolbar feedbackToolbar = rootView.findViewById(id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, feedbackButton,
          feedbackContainer, feedbackInput, feedbackInputLayout, feedbackRadioGroup,
          feedbackToolbar);
    }
    // id still holds the lookup that returned null, since each step overwrites it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
