/*
 * Holds typed references to the views of the carousel_challenge layout: a LinearLayout root, a
 * RecyclerView and a TranslationTextView header. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by ID and stops with a NullPointerException at the
 * first one it cannot find; otherwise it creates the holder. The constructor is private, so
 * inflate and bind are the only ways to get an instance, and its fields never change after that.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class CarouselChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView challengeRecyclerView;

  @NonNull
  public final TranslationTextView header;

  private CarouselChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView challengeRecyclerView, @NonNull TranslationTextView header) {
    this.rootView = rootView;
    this.challengeRecyclerView = challengeRecyclerView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout parameters. Attaching happens on
    // the next lines, and root stays the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.carousel_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselChallengeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of that view for the error message.
    int id;
    // Lookups run in field order and break on the first null, so only one ID is ever reported. For
    // example, with the RecyclerView present and the header absent, id ends as R.id.header.
    missingId: {
      id = R.id.challengeRecyclerView;
      RecyclerView challengeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new CarouselChallengeBinding((LinearLayout) rootView, challengeRecyclerView, header);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example ending in id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
