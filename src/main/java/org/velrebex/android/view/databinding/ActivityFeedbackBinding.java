/*
 * Binds the feedback screen's views into typed fields, so callers reach them without repeated id
 * lookups. The inflate overloads build the layout and pass it to bind. bind resolves each child by
 * id, stops at the first one absent, and only then builds the holder. The root ConstraintLayout is
 * also feedbackContainer, so both references name one object.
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
import org.velrebex.android.translation.TranslationTextInputLayout;
import org.velrebex.android.view.R;

/**
 * Every public field is final and set once in the private constructor, so an instance exists only
 * when all five child lookups succeeded.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationButton feedbackButton;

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
    // With no parent, the inflater drops the root's layout_* attributes, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent, which
    // bind needs. Attaching is done below with addView, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackButton;
      // findChildViewById searches below the root, not the root itself. On null the break leaves
      // the labeled block with id still holding the failing id.
      TranslationButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      // The root is itself the container, so it is cast rather than searched for; a root of
      // another type throws ClassCastException here.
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

      id = R.id.feedbackToolbar;
      MaterialToolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, feedbackButton,
          feedbackContainer, feedbackInput, feedbackInputLayout, feedbackRadioGroup,
          feedbackToolbar);
    }
    // Reached only through a break. getResourceName turns the id into its package:id/name form, so
    // a missing input gives a message ending in id/feedbackInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
