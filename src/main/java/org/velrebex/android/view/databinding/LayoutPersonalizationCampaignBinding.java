/*
 * Binds the personalization campaign layout, whose root is a NestedScrollView. It exposes header
 * and body text views, a footer container, and an included campaigns section held as its own
 * nested binding. Inflation feeds bind, which checks the children in a fixed order and throws on
 * the first missing id.
 */
package org.velrebex.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.velrebex.android.translation.TranslationTextView;
import org.velrebex.android.view.R;

public final class LayoutPersonalizationCampaignBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TranslationTextView body;

  /**
   * Wraps the included campaigns sub-layout, so its views are reached through this nested
   * binding's fields.
   */
  @NonNull
  public final LayoutCampaignsBinding campaigns;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TranslationTextView header;

  private LayoutPersonalizationCampaignBinding(@NonNull NestedScrollView rootView,
      @NonNull TranslationTextView body, @NonNull LayoutCampaignsBinding campaigns,
      @NonNull NestedScrollView content, @NonNull LinearLayout footer,
      @NonNull TranslationTextView header) {
    this.rootView = rootView;
    this.body = body;
    this.campaigns = campaigns;
    this.content = content;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalizationCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalizationCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent gives only layout params and the layout root itself is
    // returned, which bind then casts to NestedScrollView. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_personalization_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalizationCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TranslationTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.campaigns;
      View campaigns = ViewBindings.findChildViewById(rootView, id);
      if (campaigns == null) {
        break missingId;
      }
      // The found view is bound by LayoutCampaignsBinding.bind, so any failure inside that
      // sub-layout surfaces from this call, not from this block's missingId path.
      LayoutCampaignsBinding campaigns1 = LayoutCampaignsBinding.bind(campaigns);

      // content needs no lookup because it is the root itself, so content and getRoot() return the
      // same view.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TranslationTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new LayoutPersonalizationCampaignBinding((NestedScrollView) rootView, body,
          campaigns1, content, footer, header);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
