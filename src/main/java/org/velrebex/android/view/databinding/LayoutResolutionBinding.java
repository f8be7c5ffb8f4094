/*
 * Binds the resolution layout: a FrameLayout root holding translated body and title text, an
 * image, a close icon, a button container, a contact-support button and a fragment container.
 * inflate builds the view tree and optionally adds it to a parent before calling bind. bind
 * resolves all seven children by ID in a fixed order and constructs the holder only when every one
 * is found. The first missing view stops the process with an exception naming its resource.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutResolutionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TranslationTextView body;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TranslationButton contactSupportButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TranslationTextView title;

  private LayoutResolutionBinding(@NonNull FrameLayout rootView,
      @NonNull TranslationTextView body, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView close, @NonNull TranslationButton contactSupportButton,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView image,
      @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.buttonContainer = buttonContainer;
    this.close = close;
    this.contactSupportButton = contactSupportButton;
    this.fragmentContainer = fragmentContainer;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes only layout parameters; attachment happens
    // explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResolutionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed body, buttonContainer, close, contactSupportButton, fragmentContainer,
    // image, title, and id is set before each one. For example, if close and title are both
    // absent, the loop breaks at close, and only that ID is reported.
    missingId: {
      id = R.id.body;
      TranslationTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contactSupportButton;
      TranslationButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a FrameLayout root.
      return new LayoutResolutionBinding((FrameLayout) rootView, body, buttonContainer, close,
          contactSupportButton, fragmentContainer, image, title);
    }
    // The resource name of the failing ID makes the NullPointerException message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
