/*
 * Gives typed access to the Ramadan campaign layout: a ConstraintLayout root holding an explore
 * button, a RecyclerView list, and title and subtitle texts. The inflate overloads inflate without
 * letting the inflater attach, add the root to the parent only when asked, then delegate to bind.
 * bind requires all four children and throws, naming the first id it cannot find.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationButton;
import org.velrebex.android.view.R;

public final class LayoutRamadanCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslationButton exploreCta;

  @NonNull
  public final RecyclerView ramadanList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutRamadanCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslationButton exploreCta, @NonNull RecyclerView ramadanList,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.exploreCta = exploreCta;
    this.ramadanList = ramadanList;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRamadanCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRamadanCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, and a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_ramadan_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRamadanCampaignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each failed lookup breaks here with id still set to that view's id, so the error names the
    // first missing child in the order exploreCta, ramadanList, subtitle, title.
    missingId: {
      id = R.id.exploreCta;
      TranslationButton exploreCta = ViewBindings.findChildViewById(rootView, id);
      if (exploreCta == null) {
        break missingId;
      }

      id = R.id.ramadanList;
      RecyclerView ramadanList = ViewBindings.findChildViewById(rootView, id);
      if (ramadanList == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutRamadanCampaignBinding((ConstraintLayout) rootView, exploreCta, ramadanList,
          subtitle, title);
    }
    // The numeric id is turned into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
