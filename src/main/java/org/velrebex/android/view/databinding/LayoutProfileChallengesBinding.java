/*
 * Binds the profile challenges layout, a LinearLayout root with header and sub-header texts plus
 * three included sections, each wrapped in its own nested binding. bind resolves the children in a
 * fixed order and turns each included view into its binding as soon as it is found. It throws an
 * exception naming the first id that is missing.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutProfileChallengesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three section fields hold nested bindings rather than views, so their child views are
   * reached through those objects.
   */
  @NonNull
  public final LayoutChallengeCardBinding challengeSection;

  @NonNull
  public final LayoutEmptyChallengesBinding emptySection;

  @NonNull
  public final LayoutExploreChallengesBinding exploreSection;

  @NonNull
  public final TranslationTextView header;

  @NonNull
  public final TranslationTextView subHeader;

  private LayoutProfileChallengesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChallengeCardBinding challengeSection,
      @NonNull LayoutEmptyChallengesBinding emptySection,
      @NonNull LayoutExploreChallengesBinding exploreSection, @NonNull TranslationTextView header,
      @NonNull TranslationTextView subHeader) {
    this.rootView = rootView;
    this.challengeSection = challengeSection;
    this.emptySection = emptySection;
    this.exploreSection = exploreSection;
    this.header = header;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's own LinearLayout is returned for bind, and parent only
    // shapes its layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_profile_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileChallengesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the missing child. Because the nested bind calls run between
    // lookups, any failure they raise happens before later ids such as header and subHeader are
    // checked.
    missingId: {
      id = R.id.challengeSection;
      View challengeSection = ViewBindings.findChildViewById(rootView, id);
      if (challengeSection == null) {
        break missingId;
      }
      LayoutChallengeCardBinding challengeSection1 = LayoutChallengeCardBinding.bind(challengeSection);

      id = R.id.emptySection;
      View emptySection = ViewBindings.findChildViewById(rootView, id);
      if (emptySection == null) {
        break missingId;
      }
      LayoutEmptyChallengesBinding emptySection1 = LayoutEmptyChallengesBinding.bind(emptySection);

      id = R.id.exploreSection;
      View exploreSection = ViewBindings.findChildViewById(rootView, id);
      if (exploreSection == null) {
        break missingId;
      }
      LayoutExploreChallengesBinding exploreSection1 = LayoutExploreChallengesBinding.bind(exploreSection);

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TranslationTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutProfileChallengesBinding((LinearLayout) rootView, challengeSection1,
          emptySection1, exploreSection1, header, subHeader);
    }
    // getResourceName converts the stored id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
