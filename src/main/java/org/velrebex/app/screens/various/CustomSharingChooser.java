/*
 * Shows a bottom-sheet dialog with a title and three buttons that share one SocialShare through
 * the share manager: natively, with Facebook or with Twitter. newInstance stores the share as a
 * JSON string, plus a location and a team id, in the fragment arguments. onCreateDialog injects
 * dependencies and decodes those arguments. setupDialog then inflates the layout, binds the views,
 * turns the hidden sheet state into a dismissal and fills in the texts once translations load.
 * Each button passes the decoded fields to the share manager and dismisses, and onDismiss drops
 * the translation subscription and the view bindings.
 */
package org.velrebex.app.screens.various;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.models.teams.SocialShare;
import org.velrebex.app.managers.interfaces.IShareManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.util.UiHelpers;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class CustomSharingChooser extends BottomSheetDialogFragment {

    @BindView(R.id.facebook_sharing_button)
    Button mFacebookSharingButton;

    @BindView(R.id.twitter_sharing_button)
    Button mTwitterSharingButton;

    @BindView(R.id.native_sharing_button)
    Button mNativeSharingButton;

    @BindView(R.id.dialog_title)
    TextView mDialogTitle;

    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;

    @Inject
    Gson mGson;

    @Inject
    IShareManager mShareManager;

    /**
     * Defaults that hold until onCreateDialog reads the arguments; the same applies to location
     * and team id below.
     */
    protected SocialShare mSocialShare = SocialShare.Empty;

    protected String mShareLocation = "";

    protected String mTeamId = "";

    private static final String ARG_SOCIALSHARE = "SOCIALSHARE";

    private static final String ARG_SHARELOCATION = "SHARELOCATION";

    private static final String ARG_TEAMID = "TEAMID";

    private Unbinder unbinder;

    /**
     * Starts as an already-unsubscribed placeholder so setupDialog can call unsubscribe without a
     * null check before the first real subscription.
     */
    private Subscription mTranslationsSubscription = Subscriptions.unsubscribed();

    public CustomSharingChooser() {
    }

    /**
     * socialShareSerialized must be JSON that Gson can turn into a SocialShare. The values travel
     * in the arguments Bundle, which Android restores when it recreates the fragment, and are read
     * back in onCreateDialog.
     */
    public static CustomSharingChooser newInstance(String socialShareSerialized, String shareLocation, String teamId) {
        CustomSharingChooser fragment = new CustomSharingChooser();

        Bundle args = new Bundle();
        args.putString(ARG_SOCIALSHARE, socialShareSerialized);
        args.putString(ARG_SHARELOCATION, shareLocation);
        args.putString(ARG_TEAMID, teamId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Injection must come before mGson is used on the following lines and before setupDialog,
        // which runs after onCreateDialog, uses the translation manager.
        App.getComponent().inject(this);

        mTeamId = getArguments().getString(ARG_TEAMID);
        // Replaces the Empty default with the decoded share. All three click handlers read their
        // data from this object.
        mSocialShare = mGson.fromJson(getArguments().getString(ARG_SOCIALSHARE), SocialShare.class);
        mShareLocation = getArguments().getString(ARG_SHARELOCATION);

        return dialog;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_custom_sharing_chooser, null);
        dialog.setContentView(contentView);
        // The binder looks the ids up inside contentView, so inflation and setContentView must
        // come first. The returned unbinder is released in onDismiss.
        unbinder = ButterKnife.bind(this, contentView);

        // After setContentView the content view sits inside the dialog's sheet container, and that
        // container's CoordinatorLayout params hold the sheet behavior. The cast depends on that
        // parent layout.
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        mFacebookSharingButton.setTypeface(UiHelpers.getFont("default_font"));
        mNativeSharingButton.setTypeface(UiHelpers.getFont("default_font"));
        mTwitterSharingButton.setTypeface(UiHelpers.getFont("default_font"));
        mDialogTitle.setTypeface(UiHelpers.getFont("default_font"));


        // Drops any earlier subscription so that a repeated setup does not leave two handlers
        // writing into the same views.
        mTranslationsSubscription.unsubscribe();
        // On each emission the title and the native button label are set to translated strings.
        // The Boolean value is not read, and the empty second handler swallows errors.
        mTranslationsSubscription = mTranslationManager.getTranslationsLoadedObservable().subscribeOn(AndroidSchedulers.mainThread()).subscribe(
                (Boolean aBoolean) -> {
                    mDialogTitle.setText(mTranslationManager.getString("feed.list.share.title"));
                    mNativeSharingButton.setText(mTranslationManager.getString("feed.list.share.alternative.label"));
                },
                throwable -> {
                }
        );
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unsubscribing before unbind keeps a late translation emission from writing to fields
        // that unbind is about to null.
        mTranslationsSubscription.unsubscribe();
        unbinder.unbind();
    }

    /**
     * Dismisses the fragment when the user drags the sheet fully hidden, so onDismiss cleanup runs
     * for that kind of close as well.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @OnClick(R.id.facebook_sharing_button)
    protected void shareWithFacebook() {
        App.L.debug("");
        mShareManager.shareLinkWithFacebook(
                mSocialShare.getSubject(),
                mSocialShare.getTextLong(),
                mSocialShare.getContentUrl(),
                mSocialShare.getImageUrl(),
                mShareLocation,
                mTeamId
        );
        // Dismissing after the share leads to onDismiss, which releases the subscription and the
        // bindings.
        dismiss();
    }

    @OnClick(R.id.twitter_sharing_button)
    protected void shareWithTwitter() {
        App.L.debug("");
        mShareManager.shareWithTwitter(
                mSocialShare.getTextShort(),
                mSocialShare.getContentUrl(),
                mSocialShare.getImageUrl(),
                mShareLocation
        );
        dismiss();
    }

    @OnClick(R.id.native_sharing_button)
    protected void shareNatively() {
        App.L.debug("");
        // Unlike the other two handlers, the native chooser receives the whole SocialShare object
        // together with the translated share title.
        mShareManager.openNativeShareChooser(
                mTranslationManager.getString("feed.list.share.title"),
                mSocialShare,
                mShareLocation
        );
        dismiss();
    }
}
