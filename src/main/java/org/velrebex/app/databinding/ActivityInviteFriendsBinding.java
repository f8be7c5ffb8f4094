/*
 * Inflates or wraps the invite screen's layout and finds each of its five required children by id
 * once, so callers reach them through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which checks the children in field order and stops at the first one it
 * cannot find.
 */
package org.velrebex.app.databinding;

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

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.app.R;

/**
 * Binds R.layout.activity_invite_friends, the invite screen: the invitation link (shareText), copy
 * and share buttons, the picture and the close button.
 */
public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeCta;

  @NonNull
  public final ImageView imgConnect;

  @NonNull
  public final TranslationButton shareCopyCta;

  @NonNull
  public final TranslationButton shareCta;

  @NonNull
  public final TextView shareText;

  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeCta,
      @NonNull ImageView imgConnect, @NonNull TranslationButton shareCopyCta,
      @NonNull TranslationButton shareCta, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.closeCta = closeCta;
    this.imgConnect = imgConnect;
    this.shareCopyCta = shareCopyCta;
    this.shareCta = shareCta;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the root still gets layout
    // params from parent, then adds it by hand; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Any absent child breaks out of this block; only when all five are found does the return
    // inside it run.
    missingId: {
      id = R.id.closeCta;
      ImageView closeCta = ViewBindings.findChildViewById(rootView, id);
      if (closeCta == null) {
        break missingId;
      }

      id = R.id.imgConnect;
      ImageView imgConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgConnect == null) {
        break missingId;
      }

      id = R.id.shareCopyCta;
      TranslationButton shareCopyCta = ViewBindings.findChildViewById(rootView, id);
      if (shareCopyCta == null) {
        break missingId;
      }

      id = R.id.shareCta;
      TranslationButton shareCta = ViewBindings.findChildViewById(rootView, id);
      if (shareCta == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding any other view throws
      // ClassCastException here.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, closeCta, imgConnect,
          shareCopyCta, shareCta, shareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name of the id, so the message tells which view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
