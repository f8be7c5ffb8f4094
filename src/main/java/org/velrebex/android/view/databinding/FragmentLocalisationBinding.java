/*
 * Binds the views of the fragment_localisation layout, whose root is a ContentStateView. Seven
 * children are held as final fields: three MaterialTextView entries, two LinearLayout containers,
 * a progress bar and a toolbar. Inflation goes through inflate, which passes the new root to bind;
 * bind can also be used on a root that already exists. bind checks each id in turn and either
 * returns a complete binding or throws a NullPointerException naming the first missing view.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import org.velrebex.android.view.R;
import org.velrebex.android.view.core.ContentStateView;

public final class FragmentLocalisationBinding implements ViewBinding {
  @NonNull
  private final ContentStateView rootView;

  @NonNull
  public final MaterialTextView countrySelectionCta;

  @NonNull
  public final LinearLayout currencyContainer;

  @NonNull
  public final MaterialTextView currencySelectionCta;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final MaterialTextView localeSelectionCta;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind calls it only once all seven child lookups have returned a view.
   */
  private FragmentLocalisationBinding(@NonNull ContentStateView rootView,
      @NonNull MaterialTextView countrySelectionCta, @NonNull LinearLayout currencyContainer,
      @NonNull MaterialTextView currencySelectionCta, @NonNull LinearLayout languageContainer,
      @NonNull MaterialTextView localeSelectionCta, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.countrySelectionCta = countrySelectionCta;
    this.currencyContainer = currencyContainer;
    this.currencySelectionCta = currencySelectionCta;
    this.languageContainer = languageContainer;
    this.localeSelectionCta = localeSelectionCta;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ContentStateView getRoot() {
    // Returns the ContentStateView that bind received, typed so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentLocalisationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for resolving layout params; attaching is done below with addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_localisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalisationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labelled block that is left early on the first lookup returning null, with id still set to
    // that view. For example, if the country and currency views resolve but languageContainer does
    // not, the break carries R.id.languageContainer, and localeSelectionCta, progressBar and
    // toolbar are skipped.
    missingId: {
      id = R.id.countrySelectionCta;
      MaterialTextView countrySelectionCta = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionCta == null) {
        break missingId;
      }

      id = R.id.currencyContainer;
      LinearLayout currencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyContainer == null) {
        break missingId;
      }

      id = R.id.currencySelectionCta;
      MaterialTextView currencySelectionCta = ViewBindings.findChildViewById(rootView, id);
      if (currencySelectionCta == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.localeSelectionCta;
      MaterialTextView localeSelectionCta = ViewBindings.findChildViewById(rootView, id);
      if (localeSelectionCta == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This layout reuses the id name toolbar, but the view here must be a MaterialToolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ContentStateView.
      return new FragmentLocalisationBinding((ContentStateView) rootView, countrySelectionCta,
          currencyContainer, currencySelectionCta, languageContainer, localeSelectionCta,
          progressBar, toolbar);
    }
    // Builds the error text from the resource name of the id left by the break, not from its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
