/*
 * Shows one tutorial page with an image loaded by URI, HTML-formatted text and an optional
 * background color. Depending on the page and on shouldShowCampaignChangeTutorial, it also shows a
 * Facebook login button and a continue button. newInstance stores the page data in the argument
 * bundle and onCreate copies it into fields. onCreateView then injects managers, picks and
 * inflates a layout, binds the views and fills them, and onAppReady later sets the button texts
 * from translations. Both buttons end on MainActivity, and the chosen layout id is saved in the
 * instance state so a recreated view inflates the same layout.
 */
package org.velrebex.app.screens.intro;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.core.BaseFragment;
import org.velrebex.app.managers.ActivityManager;
import org.velrebex.app.screens.main.MainActivity;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.ui.ProgressBarCircularIndeterminate;
import org.velrebex.app.ui.bindable.ExtendedBindableButton;
import org.velrebex.app.util.Exceptional;
import org.velrebex.app.util.UiHelpers;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TutorialFragment extends BaseFragment {

  private static final String ARGS_PAGE_NUMBER = "ARGS_PAGE_NUMBER";
  private static final String ARGS_TOTAL_PAGES = "ARGS_TOTAL_PAGES";
  private static final String ARGS_TEXT = "ARGS_TEXT";
  private static final String ARGS_IMAGE_URL = "ARGS_IMAGE_URL";
  private static final String ARGS_SHOW_FACEBOOK_BUTTON = "ARGS_SHOW_FACEBOOK_BUTTON";
  private static final String ARGS_TRACKING_SCREEN_NAME = "ARGS_TRACKING_SCREEN_NAME";
  private static final String ARGS_BACKGROUND_COLOR = "ARGS_BACKGROUND_COLOR";
  final public static String TAG_LAYOUT_USED="TAG_LAYOUT_USED";

  @BindView(R.id.intro_image) SimpleDraweeView mIntroImage;
  @BindView(R.id.intro_text) TextView mIntroText;
  @BindView(R.id.facebook_button) ExtendedBindableButton mFacebookLoginButton;
  @Nullable @BindView(R.id.continue_button) ExtendedBindableButton mContinueButton;
  @BindView(R.id.progressBar) ProgressBarCircularIndeterminate mProgressBar;
  @Nullable @BindView(R.id.fragment_background) RelativeLayout mFragmentBackground;

  private Subscription mFacebookLoginSubscription;

  private Uri mTutorialImageUrl;
  private String mTutorialText;
  private int mPageNumber;
  private int mTotalPages;
  private boolean mShowFacebookButton;
  private String mTrackingScreenName;
  private String mTutorialBackgroundColor;
  /**
   * Layout resource id inflated in onCreateView. It is 0 until then, which onSaveInstanceState
   * treats as not yet chosen.
   */
  private int mLayoutUsed;

  private Unbinder unbinder;

  /**
   * All values go into the argument bundle, so they are still available when the fragment is
   * recreated. The URI is stored as a Parcelable and read back the same way in onCreate.
   */
  public static TutorialFragment newInstance(final int pageNumber, final int totalPages, @NonNull final String text,
                                             @NonNull final Uri imageUrl, final boolean showFacebookButton,
                                             @NonNull final String trackingScreenName, @NonNull final String backgroundColor) {
    final TutorialFragment fragment = new TutorialFragment();
    final Bundle args = new Bundle();
    args.putInt(ARGS_PAGE_NUMBER, pageNumber);
    args.putInt(ARGS_TOTAL_PAGES, totalPages);
    args.putString(ARGS_TEXT, text);
    args.putParcelable(ARGS_IMAGE_URL, imageUrl);
    args.putBoolean(ARGS_SHOW_FACEBOOK_BUTTON, showFacebookButton);
    args.putString(ARGS_TRACKING_SCREEN_NAME, trackingScreenName);
    args.putString(ARGS_BACKGROUND_COLOR, backgroundColor);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final Bundle args = getArguments();

    mPageNumber = args.getInt(ARGS_PAGE_NUMBER);
    mTotalPages = args.getInt(ARGS_TOTAL_PAGES);
    mTutorialText = args.getString(ARGS_TEXT);
    mTutorialImageUrl = args.getParcelable(ARGS_IMAGE_URL);
    mShowFacebookButton = args.getBoolean(ARGS_SHOW_FACEBOOK_BUTTON);
    mTrackingScreenName = args.getString(ARGS_TRACKING_SCREEN_NAME);
    mTutorialBackgroundColor = args.getString(ARGS_BACKGROUND_COLOR);
  }

  @Nullable @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // Injection must come before the layout choice because getCampaignTutorialDesignLayout reads
    // mConfigurationManager. This also holds on the restore path, since getInt's default argument
    // is evaluated before the call.
    App.getComponent().inject(this);

    final View rootView;

    if(savedInstanceState!=null){
      mLayoutUsed = savedInstanceState.getInt(TAG_LAYOUT_USED,getCampaignTutorialDesignLayout());
    } else {
      mLayoutUsed = getCampaignTutorialDesignLayout();
    }
    rootView = inflater.inflate(mLayoutUsed, null);
    unbinder = ButterKnife.bind(this, rootView);

    App.L.debug("creating page number = " + mPageNumber + ", total = " + mTotalPages);

    // Shown only when the page number equals the total and the argument flag is set. For example,
    // with 3 pages, page 3 with the flag true shows it, while page 2 or a false flag hides it.
    mFacebookLoginButton.setVisibility(mPageNumber == mTotalPages && mShowFacebookButton ? View.VISIBLE : View.GONE);
    mFacebookLoginButton.setTypeface(UiHelpers.getFont("default_font"));

    if (mContinueButton != null) {
      // The continue button also needs the last page, and it appears only when
      // shouldShowCampaignChangeTutorial is false. That is the same case in which
      // getCampaignTutorialDesignLayout picks fragment_campaigntutorial.
      final boolean shouldShowBigContinueButton = mPageNumber == mTotalPages && !mConfigurationManager.shouldShowCampaignChangeTutorial();

      mContinueButton.setVisibility(shouldShowBigContinueButton ? View.VISIBLE : View.GONE);
    }

    mTrackingManager.trackView(TrackingScreenView.getScreenView(
        TrackingScreenView.getScreenViewPage(mTrackingScreenName, mPageNumber),
        mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

    final GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
    final GenericDraweeHierarchy hierarchy = builder.setProgressBarImage(new ProgressBarDrawable()).build();
    mIntroImage.setHierarchy(hierarchy);

    mIntroText.setText(Html.fromHtml(mTutorialText));

    mIntroText.setTypeface(UiHelpers.getFont("default_font"));

    mIntroImage.setImageURI(mTutorialImageUrl);

    // A null or empty color keeps the layout's own background. Any other value goes to
    // Color.parseColor, which accepts forms like "#RRGGBB" and throws IllegalArgumentException for
    // text it cannot parse.
    if (mFragmentBackground != null && mTutorialBackgroundColor != null && !mTutorialBackgroundColor.isEmpty()) {
      mFragmentBackground.setBackgroundColor(Color.parseColor(mTutorialBackgroundColor));
    }

    return rootView;
  }

  /**
   * With the campaign-change flag off, the Facebook button gets the join text and the continue
   * button, if present, gets its own text. With the flag on, the button text is the same string as
   * its content description.
   */
  @Override public void onAppReady(final Exceptional<Boolean> appReady) {
    super.onAppReady(appReady);

    mFacebookLoginButton.setContentDescription(mTranslationManager.getString("CONNECT_WITH_FACEBOOK"));
    if (!mConfigurationManager.shouldShowCampaignChangeTutorial()) {
      mFacebookLoginButton.setText(mTranslationManager.getString("tutorial.button.join"));
      if (mContinueButton != null) {
        mContinueButton.setText(mTranslationManager.getString("tutorial.button.continue"));
      }
    } else {
      mFacebookLoginButton.setText(mTranslationManager.getString("CONNECT_WITH_FACEBOOK"));
    }
  }

  /**
   * A false flag selects fragment_campaigntutorial and a true flag selects fragment_tutorial. It
   * is also called when saving state if no layout was recorded.
   */
  public int getCampaignTutorialDesignLayout() {
        return  !mConfigurationManager.shouldShowCampaignChangeTutorial() ? R.layout.fragment_campaigntutorial : R.layout.fragment_tutorial;

  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the bound views. Unsubscribing right after keeps a pending login result from
    // reaching the callbacks, which use those views and the activity.
    unbinder.unbind();

    if (mFacebookLoginSubscription != null) {
      mFacebookLoginSubscription.unsubscribe();
    }
  }

  @OnClick(R.id.facebook_button) void facebookLogin() {
    App.L.verbose("");
    mProgressBar.setVisibility(View.VISIBLE);

    mTrackingManager.trackView(TrackingScreenView.getScreenView(TrackingScreenView.ScreenViewTutorialFacebookConnect,
        mUserManager.getCurrentUser().getCustomDimensionsForExperiments()));

    // The login runs on the io scheduler and its result arrives on the main thread, where the
    // callbacks touch views. The subscription is kept so onDestroyView can cancel it.
    mFacebookLoginSubscription = mUserManager.loginWithFacebook("tutorial")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> onFacebookLoginSuccess((Void) o), e -> onFacebookLoginError((Throwable) e));
  }

  void onFacebookLoginSuccess(final Void aVoid) {
    App.L.info("facebook login success");
    // Starts MainActivity but, unlike continueToMainScreen, neither forwards a deep link nor
    // finishes the hosting activity.
    mActivityManager.getBuilder(getActivity()).prepareActivity(MainActivity.class).start();
  }

  void onFacebookLoginError(final Throwable throwable) {
    App.L.warning("facebook login error = " + throwable.toString());

    // failures while showing the error feedback are ignored
    try {
      mProgressBar.setVisibility(View.GONE);
      Toast.makeText(getActivity(), mTranslationManager.getString("DONATION_ERROR_MESSAGE"), Toast.LENGTH_SHORT).show();
    } catch (final Exception e) {
    }
    //even if there is an error, we proceed to the MainActivity
    mActivityManager.getBuilder(getActivity()).prepareActivity(MainActivity.class).start();
  }

  @Optional @OnClick(R.id.continue_button) void continueToMainScreen() {
    App.L.debug("forwarding action = " + ActivityManager.getIntentAction(getActivity().getIntent()));

    // withDeepLinkForwarding is given the hosting activity, whose intent action is logged just
    // above. finish() then removes the tutorial activity so that going back does not return to it.
    mActivityManager.getBuilder(getActivity()).prepareActivity(MainActivity.class).withDeepLinkForwarding(getActivity()).start();

    getActivity().finish();
  }


  @Override public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    try {
      // mLayoutUsed is 0 if onCreateView never ran, and then the layout is worked out here. Any
      // exception from that is swallowed and the key is left out, so the restore path falls back
      // to getCampaignTutorialDesignLayout.
      outState.putInt(TAG_LAYOUT_USED, mLayoutUsed != 0 ? mLayoutUsed : getCampaignTutorialDesignLayout());
    } catch (Exception ex){
      //do nothing
    }
  }
}
