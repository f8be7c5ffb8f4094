/*
 * Holds typed references to a layout with a close image, two translated buttons and a ViewPager2,
 * all under a LinearLayout root. inflate creates the tree and passes it to bind. bind checks the
 * four children in a fixed order and throws on the first missing one, so a returned holder has all
 * four set.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutUnlockedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TranslationButton cta;

  @NonNull
  public final TranslationButton shareCta;

  @NonNull
  public final ViewPager2 unlockedViewPager;

  /**
   * Private; bind is the only caller and passes views that have passed their null checks.
   */
  private LayoutUnlockedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull TranslationButton cta, @NonNull TranslationButton shareCta,
      @NonNull ViewPager2 unlockedViewPager) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.cta = cta;
    this.shareCta = shareCta;
    this.unlockedViewPager = unlockedViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlockedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlockedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_unlocked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlockedItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run closeView, cta, shareCta, then unlockedViewPager. If only shareCta is missing,
      // the first two succeed and the message names shareCta.
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.cta;
      // Typed lookup: a child with this id that is not a TranslationButton throws
      // ClassCastException here rather than failing the null check.
      TranslationButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.shareCta;
      TranslationButton shareCta = ViewBindings.findChildViewById(rootView, id);
      if (shareCta == null) {
        break missingId;
      }

      id = R.id.unlockedViewPager;
      ViewPager2 unlockedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (unlockedViewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new LayoutUnlockedItemBinding((LinearLayout) rootView, closeView, cta, shareCta,
          unlockedViewPager);
    }
    // Only reached through a break; the resource name of id tells which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
