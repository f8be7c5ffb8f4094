/*
 * Turns one Challenge into values for data binding: visibility flags, translated labels with a
 * formatted meal count substituted, progress colours and drawables, and text in which a heart
 * character is replaced by an icon. Expiry is worked out at each call from the end time against
 * the current clock, so the same getter can change its result once the end passes. The
 * Challenge.Empty sentinel is compared by reference. Icons and colours are resolved against the
 * activity that IActivityManager reports as current.
 */
package org.velrebex.app.screens.teams.viewmodels;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.models.teams.Challenge;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.translation.ITranslationManager;

public class ChallengeViewModel {

    private Challenge mChallenge = Challenge.Empty;
    /**
     * Token substituted in translated strings with the locale-formatted meal count.
     */
    private static final String MEALS_PLACE_HOLDER = "{MealsCount}";
    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;

    @Inject
    IActivityManager mActivityManager;

    public ChallengeViewModel(Challenge challenge) {
        // Must run before any getter, since they all use the translation or activity manager.
        App.getComponent().inject(this);
        this.mChallenge = challenge;
    }

    public Challenge getMChallenge() {
        return mChallenge;
    }

    public boolean isChallengeAvatarVisible() {
        return !TextUtils.isEmpty(mChallenge.getImageUrl());
    }

    public String getChallengeAvatar() {
        // Returns an empty string for the sentinel rather than the sentinel's own image URL.
        return mChallenge == Challenge.Empty ? "" : mChallenge.getImageUrl();
    }

    public CharSequence getCurrentMealsShared() {
        CharSequence ret = null;

        if (mChallenge != null) {
            // A goal with no meals yet uses the "meals0" string with no icon. Otherwise the
            // "shared" string is used with the count and an untinted heart. For example, total 100
            // and current 0 gives "meals0", while total 0 and current 0 gives the "shared" text
            // with 0.
            if (mChallenge.getTotalMeals() > 0 && mChallenge.getCurrentMeals() == 0) {
                ret = mTranslationManager.getString("team.details.current.challenge.meals0");
            } else {
                String currentMealsComplieText = mTranslationManager.getString("team.details.current.challenge.shared").replace(MEALS_PLACE_HOLDER, mTranslationManager.getNumberFormatter().format(mChallenge.getCurrentMeals()));
                ret = replaceHeartIcon(currentMealsComplieText, R.drawable.icon_donation_team_meals, null);

            }
        }
        return ret;
    }

    public CharSequence getMealsSharedChallengeExpired() {
        String currentMealsComplieText = mTranslationManager.getString("team.details.current.challenge.shared").replace(MEALS_PLACE_HOLDER, mTranslationManager.getNumberFormatter().format(mChallenge.getCurrentMeals()));
        return replaceHeartIcon(currentMealsComplieText, R.drawable.icon_donation_team_meals, new PorterDuffColorFilter(ContextCompat.getColor(mActivityManager.getCurrentActivity(), R.color.body_grey), PorterDuff.Mode.SRC_ATOP));
    }

    // Replaces the first heart character in the text with the given drawable
    private CharSequence replaceHeartIcon(String text, int idRes, ColorFilter colorFilter) {
        // When the text contains no heart, it is returned unchanged as a plain String.
        CharSequence ret = text;

        int heartIndex = text.indexOf("♥");
        if (heartIndex != -1) {
            // The heart is a single UTF-16 char, so the span covers exactly one character.
            int heartIndexEnd = heartIndex + "♥".length();
            SpannableStringBuilder str = new SpannableStringBuilder(text);
            Drawable heartIcon = ContextCompat.getDrawable(mActivityManager.getCurrentActivity(), idRes);
            // Bounds must be set before the ImageSpan draws it; here they are the drawable's
            // intrinsic size.
            heartIcon.setBounds(0, 0, heartIcon.getIntrinsicWidth(), heartIcon.getIntrinsicHeight());
            // mutate() keeps the filter from altering other users of the same drawable state; a
            // null filter leaves the icon untinted.
            heartIcon.mutate().setColorFilter(colorFilter);
            ImageSpan heartImage = new ImageSpan(heartIcon, ImageSpan.ALIGN_BASELINE);
            str.setSpan(heartImage, heartIndex, heartIndexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ret = str;
        }

        return ret;
    }

    public String getChallengeTitleLabel() {
        return isChallengeExpired() ? mTranslationManager.getString("team.details.challenge.label") : mTranslationManager.getString("team.details.current.challenge.label");
    }

    public boolean isChallengeExpiredLabelVisible() {
        // Requires both times and an end at or before now, the reverse of the countdown check.
        return mChallenge != Challenge.Empty && mChallenge.getEndTime() != null && mChallenge.getStartTime() != null && !isChallengeCountdownVisible();

    }

    public boolean isChallengeVisible() {
        return mChallenge != null && mChallenge != Challenge.Empty;

    }

    public boolean isChallengeCountdownVisible() {
        return mChallenge != Challenge.Empty && mChallenge.getEndTime() != null && mChallenge.getStartTime() != null && mChallenge.getEndTime().isAfter(System.currentTimeMillis());
    }

    public boolean isChallengeGoalVisible() {
        return mChallenge != Challenge.Empty && mChallenge.getTotalMeals() > 0;
    }

    public CharSequence getTeamChallengeProgressMissing() {
        // The remaining count is total minus current; for example, goal 500 with 320 shared
        // formats 180 into the "togo" string with a grey-tinted heart.
        String currentMealsComplieText = mTranslationManager.getString("team.details.current.challenge.togo").replace(MEALS_PLACE_HOLDER, mTranslationManager.getNumberFormatter().format(mChallenge.getTotalMeals() - mChallenge.getCurrentMeals()));
        return replaceHeartIcon(currentMealsComplieText, R.drawable.icon_donation_team_meals, new PorterDuffColorFilter(ContextCompat.getColor(mActivityManager.getCurrentActivity(), R.color.body_grey), PorterDuff.Mode.SRC_ATOP));
    }

    public int getCurrentMeals() {
        return mChallenge.getCurrentMeals();
    }

    public CharSequence getCurrentMealsLabel() {
        CharSequence currentMeals = "";

        // An expired challenge shows the same text as a live one, but with the heart tinted grey.
        if (isChallengeExpired()) {
            currentMeals = getMealsSharedChallengeExpired();
        } else {
            String currentMealsComplieText = mTranslationManager.getString("team.details.current.challenge.shared").replace(MEALS_PLACE_HOLDER, mTranslationManager.getNumberFormatter().format(mChallenge.getCurrentMeals()));
            currentMeals = replaceHeartIcon(currentMealsComplieText, R.drawable.icon_donation_team_meals, null);
        }
        return currentMeals;
    }

    public int getTotalMeals() {
        return mChallenge.getTotalMeals();
    }

    public String getChallengeName() {
        return mChallenge.getName();
    }

    public boolean isChallengeDescriptionVisible() {
        return !TextUtils.isEmpty(mChallenge.getDescription());
    }

    public String getChallengeDescription() {
        return mChallenge.getDescription();
    }

    public boolean isProgressVisible() {
        return mChallenge != Challenge.Empty && mChallenge.getTotalMeals() > 0;
    }

    public boolean isCurrentMealsSharedVisible() {
        // Shown when there is no goal or nothing has been shared yet.
        return mChallenge != Challenge.Empty && (mChallenge.getTotalMeals() == 0 || mChallenge.getCurrentMeals() == 0);
    }

    public Spanned getChallengeExpiredLabel() {
        return Html.fromHtml(mTranslationManager.getString("team.details.current.challenge.over"));
    }

    public boolean isChallengeExpired() {
        // Needs only an end time; for example, an end one second in the past gives true, and an
        // end equal to now also counts as expired, because isAfter is false.
        return mChallenge != Challenge.Empty && mChallenge.getEndTime() != null && !mChallenge.getEndTime().isAfter(System.currentTimeMillis());

    }

    public int getChallengeProgressTextColor() {
        return isChallengeExpired() ? ContextCompat.getColor(mActivityManager.getCurrentActivity(), R.color.light_gray) : ContextCompat.getColor(mActivityManager.getCurrentActivity(), R.color.stm_blue);
    }

    public int getProgressDrawableId() {
        return isChallengeExpired() ? R.drawable.progressbar_body_grey : R.drawable.progressbar_stm_blue;
    }

    public boolean isProgressRightLabelVisible() {
        // Hidden once the current meals reach the goal; always shown for the sentinel.
        return mChallenge == Challenge.Empty || mChallenge.getTotalMeals() > mChallenge.getCurrentMeals();
    }
}
