/*
 * Binds the endless_campaign_homecard layout, whose root LinearLayout holds two translated text
 * views, a GiveButton and an image. inflate builds the tree and passes it to bind, which fetches
 * the four children in a fixed order. The binding is constructed only once every child is found.
 * The shared local id always holds the id last looked up, so the thrown NullPointerException names
 * the first missing child.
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

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;
import org.velrebex.android.view.core.GiveButton;

/**
 * A view binding class for the layout: <code>endless_campaign_homecard.xml</code>.
 */
public final class EndlessCampaignHomecardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslationTextView frameTitle;

  @NonNull
  public final GiveButton giveButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every field for null.
   */
  private EndlessCampaignHomecardBinding(@NonNull LinearLayout rootView,
      @NonNull TranslationTextView frameTitle, @NonNull GiveButton giveButton,
      @NonNull ImageView imageView, @NonNull TranslationTextView title) {
    this.rootView = rootView;
    this.frameTitle = frameTitle;
    this.giveButton = giveButton;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndlessCampaignHomecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndlessCampaignHomecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives the layout's own root. If attachToParent
    // is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.endless_campaign_homecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndlessCampaignHomecardBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break reports exactly the view that failed. For
    // example, if giveButton and title are both absent, the message names giveButton, because the
    // search stops at the first null.
    missingId: {
      id = R.id.frameTitle;
      // A child with the right id but a different class fails this cast with ClassCastException,
      // not the missing-view exception.
      TranslationTextView frameTitle = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.giveButton;
      GiveButton giveButton = (GiveButton) ViewBindings.findChildViewById(rootView, id);
      if (giveButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TranslationTextView title = (TranslationTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EndlessCampaignHomecardBinding((LinearLayout) rootView, frameTitle, giveButton,
          imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
