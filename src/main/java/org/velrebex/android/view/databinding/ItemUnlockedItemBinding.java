/*
 * Binds the item_unlocked_item layout, whose root is a LinearLayout, to four typed child views: a
 * title, a name, a description and an image. inflate creates the tree and passes its root to bind.
 * bind finds each child by id and builds the binding only when all four exist. A missing child
 * instead raises a NullPointerException carrying the first missing id's resource name.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.view.R;

public final class ItemUnlockedItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to LinearLayout, so a different
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unlockedDescription;

  @NonNull
  public final ImageView unlockedImage;

  @NonNull
  public final TextView unlockedName;

  private ItemUnlockedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView unlockedDescription, @NonNull ImageView unlockedImage,
      @NonNull TextView unlockedName) {
    this.rootView = rootView;
    this.title = title;
    this.unlockedDescription = unlockedDescription;
    this.unlockedImage = unlockedImage;
    this.unlockedName = unlockedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnlockedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnlockedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, not the parent; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_unlocked_item, parent, false);
    // Attaching is done separately after inflation so root remains the item view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnlockedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks to the throw, so the return inside runs only when all
    // four views were found, and id then holds the failing one.
    missingId: {
      id = R.id.title;
      // findChildViewById searches below rootView; lookups run title, description, image, name, so
      // only the first missing one in that order is reported.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlockedDescription;
      TextView unlockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (unlockedDescription == null) {
        break missingId;
      }

      id = R.id.unlockedImage;
      ImageView unlockedImage = ViewBindings.findChildViewById(rootView, id);
      if (unlockedImage == null) {
        break missingId;
      }

      id = R.id.unlockedName;
      TextView unlockedName = ViewBindings.findChildViewById(rootView, id);
      if (unlockedName == null) {
        break missingId;
      }

      // All four children are non-null here; the cast requires the layout's top element to be a
      // LinearLayout.
      return new ItemUnlockedItemBinding((LinearLayout) rootView, title, unlockedDescription,
          unlockedImage, unlockedName);
    }
    // Reached only via a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
