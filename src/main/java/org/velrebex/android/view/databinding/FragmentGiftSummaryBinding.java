/*
 * Binds an inflated gift summary layout with a LinearLayout root. It holds the collapsing toolbar,
 * toolbar, header, image, progress bar and text view as typed fields, plus two nested bindings for
 * included sub-layouts. inflate inflates the layout without attaching it, may add it to the
 * parent, and then calls bind. bind looks up each id in order, throws on the first one missing,
 * and otherwise returns a binding whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class FragmentGiftSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout giftCollapsingToolbar;

  /**
   * Holds a LayoutGiftSummaryBinding rather than a View, so the included layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutGiftSummaryBinding giftSummary;

  @NonNull
  public final LayoutErrorBinding giftSummaryErrorContainer;

  @NonNull
  public final TranslationTextView giftSummaryHeader;

  @NonNull
  public final ImageView giftSummaryImage;

  @NonNull
  public final ProgressBar giftSummaryProgress;

  @NonNull
  public final TranslationTextView giftSummaryText;

  @NonNull
  public final MaterialToolbar giftToolbar;

  private FragmentGiftSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout giftCollapsingToolbar,
      @NonNull LayoutGiftSummaryBinding giftSummary,
      @NonNull LayoutErrorBinding giftSummaryErrorContainer,
      @NonNull TranslationTextView giftSummaryHeader, @NonNull ImageView giftSummaryImage,
      @NonNull ProgressBar giftSummaryProgress, @NonNull TranslationTextView giftSummaryText,
      @NonNull MaterialToolbar giftToolbar) {
    this.rootView = rootView;
    this.giftCollapsingToolbar = giftCollapsingToolbar;
    this.giftSummary = giftSummary;
    this.giftSummaryErrorContainer = giftSummaryErrorContainer;
    this.giftSummaryHeader = giftSummaryHeader;
    this.giftSummaryImage = giftSummaryImage;
    this.giftSummaryProgress = giftSummaryProgress;
    this.giftSummaryText = giftSummaryText;
    this.giftToolbar = giftToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. If
    // attachToParent is true and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.giftCollapsingToolbar;
      CollapsingToolbarLayout giftCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.giftSummary;
      // Looked up as a plain View with no cast, because it is only handed to
      // LayoutGiftSummaryBinding.bind as that binding's root.
      View giftSummary = ViewBindings.findChildViewById(rootView, id);
      if (giftSummary == null) {
        break missingId;
      }
      // The nested bind runs right after this lookup, before any later ids are checked. An
      // exception thrown inside it propagates directly and does not reach the missing-id message
      // below.
      LayoutGiftSummaryBinding binding_giftSummary = LayoutGiftSummaryBinding.bind(giftSummary);

      id = R.id.giftSummaryErrorContainer;
      // Handled the same way as giftSummary: a plain View lookup, null-checked here, then bound
      // through LayoutErrorBinding.bind.
      View giftSummaryErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryErrorContainer == null) {
        break missingId;
      }
      LayoutErrorBinding binding_giftSummaryErrorContainer = LayoutErrorBinding.bind(giftSummaryErrorContainer);

      id = R.id.giftSummaryHeader;
      TranslationTextView giftSummaryHeader = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryHeader == null) {
        break missingId;
      }

      id = R.id.giftSummaryImage;
      ImageView giftSummaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryImage == null) {
        break missingId;
      }

      id = R.id.giftSummaryProgress;
      ProgressBar giftSummaryProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryProgress == null) {
        break missingId;
      }

      id = R.id.giftSummaryText;
      TranslationTextView giftSummaryText = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftSummaryText == null) {
        break missingId;
      }

      id = R.id.giftToolbar;
      MaterialToolbar giftToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (giftToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup and nested bind has
      // succeeded.
      return new FragmentGiftSummaryBinding((LinearLayout) rootView, giftCollapsingToolbar,
          binding_giftSummary, binding_giftSummaryErrorContainer, giftSummaryHeader, giftSummaryImage,
          giftSummaryProgress, giftSummaryText, giftToolbar);
    }
    // id still holds the first id whose lookup returned null, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
