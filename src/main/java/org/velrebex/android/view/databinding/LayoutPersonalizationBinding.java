/*
 * Holds the personalization screen's view tree, rooted at a CoordinatorLayout, and exposes its
 * seven required children as final fields. Both inflate overloads end in bind, which finds each
 * child by id and then calls the private constructor. A missing child aborts binding with an
 * exception naming its id, so a returned binding has every field set.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutPersonalizationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TranslationButton continueCta;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TranslationButton skipCta;

  @NonNull
  public final MaterialToolbar toolBar;

  private LayoutPersonalizationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView closeButton,
      @NonNull FragmentContainerView container, @NonNull TranslationButton continueCta,
      @NonNull ProgressBar progress, @NonNull TranslationButton skipCta,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.closeButton = closeButton;
    this.container = container;
    this.continueCta = continueCta;
    this.progress = progress;
    this.skipCta = skipCta;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout params while inflate still returns the
    // layout's own root, which is what bind needs. Attaching is done separately below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_personalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalizationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view. The
    // checks run in field order, so if closeButton and toolBar are both absent the message names
    // closeButton.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continueCta;
      TranslationButton continueCta = ViewBindings.findChildViewById(rootView, id);
      if (continueCta == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.skipCta;
      TranslationButton skipCta = ViewBindings.findChildViewById(rootView, id);
      if (skipCta == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new LayoutPersonalizationBinding((CoordinatorLayout) rootView, buttonsContainer,
          closeButton, container, continueCta, progress, skipCta, toolBar);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
