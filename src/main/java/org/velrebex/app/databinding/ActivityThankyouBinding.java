/*
 * Binds the thank-you screen layout to typed view fields. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and then calls bind. bind looks up each required child
 * by id in a fixed order and stops at the first one that is absent, throwing an error that names
 * that id. A binding therefore only exists when all eleven children were found and the root is a
 * RelativeLayout.
 */
package org.velrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.app.R;

/**
 * Instances come only from bind, so every public field is non-null for the binding's whole
 * lifetime.
 */
public final class ActivityThankyouBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslationButton achievementsButton;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TranslationButton primaryButton;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView thankYouBody;

  @NonNull
  public final ImageView thankYouImage;

  @NonNull
  public final TranslationTextView thankYouSubtitle;

  @NonNull
  public final ScrollView thankYouTextLayout;

  @NonNull
  public final TextView thankYouTitle;

  @NonNull
  public final MaterialButton upsellButton;

  private ActivityThankyouBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslationButton achievementsButton, @NonNull LinearLayout actionContainer,
      @NonNull ImageView closeView, @NonNull TranslationButton primaryButton,
      @NonNull ImageView shareImageView, @NonNull TextView thankYouBody,
      @NonNull ImageView thankYouImage, @NonNull TranslationTextView thankYouSubtitle,
      @NonNull ScrollView thankYouTextLayout, @NonNull TextView thankYouTitle,
      @NonNull MaterialButton upsellButton) {
    this.rootView = rootView;
    this.achievementsButton = achievementsButton;
    this.actionContainer = actionContainer;
    this.closeView = closeView;
    this.primaryButton = primaryButton;
    this.shareImageView = shareImageView;
    this.thankYouBody = thankYouBody;
    this.thankYouImage = thankYouImage;
    this.thankYouSubtitle = thankYouSubtitle;
    this.thankYouTextLayout = thankYouTextLayout;
    this.thankYouTitle = thankYouTitle;
    this.upsellButton = upsellButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container. The caller must
    // add it to a view or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, even when attachToParent is true, and then added
    // explicitly. This means root is always the inflated layout's own root and never the parent.
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankyouBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the code after the block can name the view that
    // was missing.
    int id;
    // Each break leaves the labeled block and falls through to the throw. Only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.achievementsButton;
      // findChildViewById searches the root's descendants, not the root itself. A null result
      // means this id is absent below rootView.
      TranslationButton achievementsButton = ViewBindings.findChildViewById(rootView, id);
      if (achievementsButton == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      TranslationButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.thankYouBody;
      TextView thankYouBody = ViewBindings.findChildViewById(rootView, id);
      if (thankYouBody == null) {
        break missingId;
      }

      id = R.id.thankYouImage;
      ImageView thankYouImage = ViewBindings.findChildViewById(rootView, id);
      if (thankYouImage == null) {
        break missingId;
      }

      id = R.id.thankYouSubtitle;
      TranslationTextView thankYouSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouSubtitle == null) {
        break missingId;
      }

      id = R.id.thankYouTextLayout;
      ScrollView thankYouTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTextLayout == null) {
        break missingId;
      }

      id = R.id.thankYouTitle;
      TextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitle == null) {
        break missingId;
      }

      id = R.id.upsellButton;
      MaterialButton upsellButton = ViewBindings.findChildViewById(rootView, id);
      if (upsellButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // RelativeLayout, for example a view from another layout that happens to contain these ids.
      return new ActivityThankyouBinding((RelativeLayout) rootView, achievementsButton,
          actionContainer, closeView, primaryButton, shareImageView, thankYouBody, thankYouImage,
          thankYouSubtitle, thankYouTextLayout, thankYouTitle, upsellButton);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if primaryButton is absent, the message ends in id/primaryButton, and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
