/*
 * Static helpers for Android views. The font helpers load typefaces from assets into the static
 * mFonts map and register them with the binder's font manager, so getFont returns null for a name
 * until initFonts or registerFont has stored it. The remaining helpers size list views, tint
 * drawables, build button backgrounds, set avatars, play timed fades, detect right-to-left locales
 * and restyle links. Most of them read resources through App.AppInstance, so the application
 * instance must exist before they are called.
 */
package org.velrebex.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.models.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import solutions.alterego.androidbound.ViewBinder;

public class UiHelpers {

  public static final String DEFAULT_FONT = "default_font";
  public static final String DEFAULT_BOLD_FONT = "default_bold_font";
  public static final String DEFAULT_SEMIBOLD_FONT = "default_semibold_font";

  /**
   * Keys are the internal names passed to registerFont, such as the DEFAULT_* constants.
   * Registering the same name again replaces the earlier typeface.
   */
  private static HashMap<String, Typeface> mFonts = new HashMap<>();

  /**
   * The regular font uses the binding name "default", so it becomes the binder's default font.
   * Bold and semibold are registered under the names "bold" and "semibold".
   */
  public static void initFonts(Context context, ViewBinder viewBinder) {
    registerFont(context, viewBinder, DEFAULT_FONT, "font/OpenSans-Regular.ttf", "default");
    registerFont(context, viewBinder, DEFAULT_BOLD_FONT, "font/OpenSans-Bold.ttf", "bold");
    registerFont(context, viewBinder, DEFAULT_SEMIBOLD_FONT, "font/OpenSans-Semibold.ttf", "semibold");
  }

  /**
   * Sets the list's height to the sum of all row heights plus the dividers between rows, so every
   * row shows without scrolling. A childHeight of 0 measures each row; any other value is used as
   * a fixed height per row.
   */
  public static void setListViewHeightBasedOnChildren(ListView listView, int childHeight) {
    if (listView == null || listView.getAdapter() == null) {
      App.L.warning("listView or adapter null!");
      return;
    }
    ListAdapter listAdapter = listView.getAdapter();
    int totalHeight = 0;

    // If the list has not been laid out yet, its width is 0.
    int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
    View listItem = null;

    App.L.debug("child height = " + childHeight + ", children number = " + listAdapter.getCount());
    for (int i = 0; i < listAdapter.getCount(); i++) {
      // The previous row view is passed back as convertView, so the adapter may reuse one view to
      // measure every row.
      listItem = listAdapter.getView(i, listItem, listView);

      // Layout params are set only on the first row view, which later iterations hand back to the
      // adapter.
      if (i == 0) {
        listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
      }

      if (childHeight != 0) {
        listItem.measure(desiredWidth, childHeight);
        // In fixed mode the given height is added no matter what the row measures.
        totalHeight += childHeight;
      } else {
        listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
        totalHeight += listItem.getMeasuredHeight();
      }
    }

    ViewGroup.LayoutParams params = listView.getLayoutParams();
    // Divider count is rows minus one, and Math.max keeps it at 0 for an empty adapter. For
    // example, 3 fixed rows of 100 with a divider height of 2 give 300 + 2*2 = 304.
    params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));

    App.L.debug("totalHeight = " + totalHeight + ", params.height = " + params.height);
    listView.setLayoutParams(params);
    listView.requestLayout();
  }

  public static Drawable getTintedDrawable(Drawable normalDrawable, int tintColor) {
    Drawable wrappedDrawable = DrawableCompat.wrap(normalDrawable);
    DrawableCompat.setTint(wrappedDrawable, tintColor);

    return wrappedDrawable;
  }

  /**
   * mutate() gives this drawable its own state, so the tint does not spread to other drawables
   * loaded from the same resource.
   */
  public static Drawable getTintedDrawable(int normalDrawableResId, int tintColor) {
    Drawable normalDrawable = App.AppInstance.getResources().getDrawable(normalDrawableResId);
    Drawable wrappedDrawable = DrawableCompat.wrap(normalDrawable.mutate());
    DrawableCompat.setTint(wrappedDrawable, tintColor);

    return wrappedDrawable;
  }

  /**
   * Tints with a ColorStateList, so the colour follows the view's state.
   */
  public static Drawable getTintedDrawable(int normalDrawableResId, ColorStateList tintColorStateList) {
    Drawable normalDrawable = App.AppInstance.getResources().getDrawable(normalDrawableResId);
    Drawable wrappedDrawable = DrawableCompat.wrap(normalDrawable.mutate());
    DrawableCompat.setTintList(wrappedDrawable, tintColorStateList);

    return wrappedDrawable;
  }

  /**
   * Looks up both drawables by resource name in the app's package, then delegates to the Drawable
   * overload. getIdentifier returns 0 for an unknown name, which makes getDrawable throw. That
   * error is logged and the button is left unchanged.
   */
  public static void setStateListDrawableBackground(Button btn,
                                                    String drawableFullName,
                                                    String drawablePressedFullName) {
    try {
      int drawableIdentifier = App.AppInstance.getResources().getIdentifier(drawableFullName, "drawable",
          App.AppInstance.getPackageName());
      int drawablePressedIdentifier = App.AppInstance.getResources().getIdentifier(drawablePressedFullName, "drawable",
          App.AppInstance.getPackageName());

      // From API 21 the drawables are resolved against the app theme.
      if (android.os.Build.VERSION.SDK_INT >= 21) {
        setStateListDrawableBackground(btn,
            App.AppInstance.getResources().getDrawable(drawableIdentifier, App.AppInstance.getTheme()),
            App.AppInstance.getResources().getDrawable(drawablePressedIdentifier, App.AppInstance.getTheme()));
      } else {
        setStateListDrawableBackground(btn,
            App.AppInstance.getResources().getDrawable(drawableIdentifier),
            App.AppInstance.getResources().getDrawable(drawablePressedIdentifier));
      }
    } catch (Exception e) {
      App.L.warning("error in UiHelpers.setStateListDrawableBackground = " + e.getMessage());
    }
  }

  /**
   * A StateListDrawable uses the first state set that matches. The empty set is added last, so it
   * acts as the fallback, and pressed, selected or checked all show pressedDrawable.
   */
  public static void setStateListDrawableBackground(Button btn,
                                                    Drawable normalDrawable,
                                                    Drawable pressedDrawable) {

    StateListDrawable stateListDrawable = new StateListDrawable();
    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
    stateListDrawable.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);
    stateListDrawable.addState(new int[]{android.R.attr.state_checked}, pressedDrawable);
    stateListDrawable.addState(new int[]{}, normalDrawable);

    // setBackground exists from API 16; older platforms use setBackgroundDrawable.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
      btn.setBackground(stateListDrawable);
    } else {
      btn.setBackgroundDrawable(stateListDrawable);
    }

  }

  public static void setDrawableBackground(Button btn, int drawableId) {
    try {
      Drawable backgroundDrawable = null;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        backgroundDrawable = App.AppInstance.getResources().getDrawable(drawableId,App.AppInstance.getTheme());
      } else {
        backgroundDrawable = App.AppInstance.getResources().getDrawable(drawableId);
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        btn.setBackground(backgroundDrawable);
      } else {
        btn.setBackgroundDrawable(backgroundDrawable);
      }
    } catch (Resources.NotFoundException ex) {
      App.L.debug("Caught NotFoundException = " + ex.getMessage());
    }
  }

  public static String getFacebookIdProfileImage(String fbId) {
      // String.replace swaps every "$facebookId" in the URL template for the given id.
      return App.AppInstance.getString(R.string.facebook_profile_image_url).replace("$facebookId", fbId);
  }

  /**
   * Returns true only when a non-empty URL was loaded. Showing the placeholder returns false, and
   * with the flag off the view is left untouched.
   */
  public static boolean setUserSocialAvatar(User user, SimpleDraweeView drawableView, boolean showPlaceHolderForNoContent) {
    boolean contentSet = false;
    if (user.getProfileImageUrl() != null && ! user.getProfileImageUrl().isEmpty()) {
      drawableView.setImageURI(Uri.parse(user.getProfileImageUrl()));
      contentSet = true;
    } else if (showPlaceHolderForNoContent) {
      drawableView.setImageDrawable(App.AppInstance.getResources().getDrawable(R.drawable.icon_profile_placeholder));
    }

    return contentSet;
  }

  /**
   * Loads the typeface from the asset path fontName and stores it under internalName. A binding
   * name equal to "default", ignoring case, becomes the binder's default font; any other name is
   * registered as a named font.
   */
  public static void registerFont(Context context, ViewBinder viewBinder, String internalName, String fontName, String fontNameForBinding) {
    Typeface font = Typeface.createFromAsset(context.getAssets(), fontName);
    mFonts.put(internalName, font);

    if (fontNameForBinding.equalsIgnoreCase("default")) {
      viewBinder.getFontManager().setDefaultFont(font);
    } else {
      viewBinder.getFontManager().registerFont(fontNameForBinding, font);
    }
  }

  public static Typeface getFont(String fontName) {
    return mFonts.get(fontName);
  }

  /**
   * Shows the highlighted layout fading in over 1000 ms while the normal layout fades out. After
   * 1500 ms on the main thread both fade back over 500 ms, ending at about 2000 ms. Unsubscribing
   * the returned Subscription before then cancels the reverse step.
   */
  public static Subscription animateDonationPickerBasketItem(View normalLayout, View highlightedLayout) {
    highlightedLayout.setVisibility(View.VISIBLE);
    YoYo.with(Techniques.FadeIn)
        .duration(1000)
        .playOn(highlightedLayout);

    YoYo.with(Techniques.FadeOut)
        .duration(1000)
        .playOn(normalLayout);

    Subscription adapterAnimationSubscription =
        AndroidSchedulers.mainThread().createWorker()
            .schedule(() -> {
              YoYo.with(Techniques.FadeOut)
                  .duration(500)
                  .playOn(highlightedLayout);

              YoYo.with(Techniques.FadeIn)
                  .duration(500)
                  .playOn(normalLayout);
            }, 1500, TimeUnit.MILLISECONDS);

    return adapterAnimationSubscription;
  }

  public static boolean isRtlLayout(Context context, Locale locale) {
    boolean isRtl = false;

    // Below API 17 this always returns false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      // A null locale falls back to the locale from the context's configuration.
      if (locale != null) {
        isRtl = (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL);
      } else {
        isRtl = (TextUtils.getLayoutDirectionFromLocale(context.getResources().getConfiguration().locale) == View.LAYOUT_DIRECTION_RTL);
      }
    }

    return isRtl;
  }

  /**
   * Process urls in a text and replace them with a custom (non-underlined) link
   */
  public static Spanned processUrlsInText(ITranslationManager translationManager, String text) {
    // Placeholders are replaced before HTML parsing, so markup inside the substituted values also
    // becomes spans.
    Spannable feedText = new SpannableString(
        Html.fromHtml(translationManager.replacePlaceholders(text)));

    URLSpan[] spans = feedText.getSpans(0, feedText.length(), URLSpan.class);
    if (spans != null) {
      // Each link span is swapped for one with the same URL over the same range, with span flags
      // 0.
      for (URLSpan oneItem: spans) {
        int start = feedText.getSpanStart(oneItem);
        int end = feedText.getSpanEnd(oneItem);
        feedText.removeSpan(oneItem);
        URLSpanNoUnderline noUnderline = new URLSpanNoUnderline(oneItem.getURL());
        feedText.setSpan(noUnderline, start, end, 0);
      }
    }

    return feedText;
  }

  /**
   * Keeps the link colour and click handling from URLSpan and turns off only the underline.
   */
  @SuppressLint("ParcelCreator")
  private static class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String url) {
      super(url);
    }
    @Override public void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
    }
  }


}
