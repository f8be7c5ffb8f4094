/*
 * Models the signed-in user as it is read through Gson from @Expose fields, or as it is assembled
 * in code with UserBuilder. Account state is derived from the accounts list through
 * UserAccount.getType, and lastConnectTime decides whether the user counts as connected. A
 * Facebook identity needs both an account and a connect time, and a pending email confirmation is
 * reported only while the user is not connected. Experiment queries match names without regard to
 * case and return Experiment.Empty rather than null when nothing matches.
 */
package org.velrebex.app.user.models;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.velrebex.app.api.models.achievements.BadgeAchievement;
import org.velrebex.app.configuration.models.DonationConfig;
import org.velrebex.app.configuration.models.SubscriptionConfig;
import org.velrebex.app.translation.ITranslationManager;

import lombok.Getter;
import lombok.ToString;

@ToString
public class User {

    /**
     * build returns the same instance it has been filling, so a with-call made after build still
     * changes the user already returned.
     */
    public static class UserBuilder {
        // a fresh instance, so building never alters the shared Empty user
        User user = new User();

        public UserBuilder withUserHash(String userHash) {
            user.userHash = userHash;
            return this;
        }

        public UserBuilder withNumberOfDonations(int number) {
            user.numberOfDonations = number;
            return this;
        }

        /**
         * The accounts list is created on first use. Each added account also stamps
         * lastConnectTime with the current time, which isFacebookUser and
         * hasPendingEmailConfirmation depend on.
         */
        public UserBuilder withUserAccount(UserAccount userAccount) {
            if (user.accounts == null) {
                user.accounts = new ArrayList<>();
            }
            user.accounts.add(userAccount);

            user.lastConnectTime = DateTime.now();

            return this;
        }

        public User build() {
            return user;
        }
    }

    public static final User Empty = new User();

    @Expose @Getter private String userHash;
    @Expose private DateTime createTime;
    @Expose private DateTime lastLogin;
    @Expose private String locale;
    @Expose private String currentCountry;
    @Expose private String homeCountry;
    @Expose private String timezone;
    @Expose private String braintreeId;
    @Expose private DateTime lastConnectTime;
    @Expose @Getter private String email;
    @Expose @Getter private String firstname;
    @Expose @Getter private String lastname;
    /**
     * The field initialisers in this block run in the implicit no-argument constructor, so any
     * value not set later keeps these defaults.
     */
    @Expose @Getter private boolean subscriptionActive = false;
    @Expose @Getter private List<Experiment> experiments;
    @Expose private List<UserAccount> accounts;
    @Expose @Getter private PendingEmailConfirmation pendingEmailConfirmation;
    /**
     * donationConfig has no default and may be null, which is what hasDonationConfig tests.
     * subscriptionConfig starts as SubscriptionConfig.Empty, so hasSubscriptionConfig is false
     * only after something sets it to null.
     */
    @Expose @Getter @SerializedName("donations") private DonationConfig donationConfig;
    @Expose @Getter @SerializedName("subscriptions") private SubscriptionConfig subscriptionConfig = SubscriptionConfig.Empty;
    @Expose @Getter String profileImageUrl = "";
    @Expose @Getter BadgeAchievement badgeAchievement = BadgeAchievement.Empty;
    @Expose @Getter int numberOfMeals = 0;
    @Expose @Getter int numberOfDonations = 0;
    @Expose @Getter Friends friends = Friends.Empty;
    @Expose @Getter String activeTeamId = "";


    /**
     * A Facebook account alone is not enough: without a lastConnectTime the user is not treated as
     * a Facebook user.
     */
    public boolean isFacebookUser() {
        return lastConnectTime != null && findAccountByType(UserAccount.ACCOUNT_TYPE.FACEBOOK) != null;
    }

    /**
     * Gives null unless isFacebookUser holds, and in that case the second lookup finds the same
     * first FACEBOOK account.
     */
    public String getFacebookId() {
        return isFacebookUser() ? findAccountByType(UserAccount.ACCOUNT_TYPE.FACEBOOK).getProviderAccountId() : null;
    }

    /**
     * Only Facebook counts as a social account here.
     */
    public boolean hasSocialAccounts() {
        return isFacebookUser();
    }

    public boolean hasEmail() {
        return getEmail() != null && !getEmail().isEmpty();
    }

    /**
     * Gives an empty string if either name is missing. Otherwise the placeholders in the
     * translated template are filled in turn; for example the template "{firstName} {lastName}"
     * with Ada and Lovelace gives "Ada Lovelace".
     */
    public String getFullname(ITranslationManager translationManager) {
        if (getFirstname() == null || getLastname() == null)
            return "";
        String fullnameTranslate = translationManager.getString("USER_FULLNAME").replace("{firstName}", getFirstname());
        return fullnameTranslate.replace("{lastName}", getLastname());
    }

    /**
     * @return last 10 chars of userHash
     */
    public String getUserIdentifier() {
        // A null or empty hash gives an empty string. For a 32-character hash the substring starts
        // at index 22.
        return (userHash == null || userHash.length() <= 0) ? "" : userHash.substring(userHash.length() - 10);
    }

    /**
     * Matches on the experiment name only, so any variant of that experiment counts as enabled.
     */
    public boolean isExperimentEnabled(String experimentId) {
        if (experiments == null || experiments.size() <= 0) {
            return false;
        } else {
            for (Experiment experiment : experiments) {
                if (experiment.getName().equalsIgnoreCase(experimentId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gives the first experiment whose name matches ignoring case, and never null.
     */
    public Experiment getExperimentVariant(String experimentId) {
        if (experiments == null || experiments.size() <= 0) {
            return Experiment.Empty;
        }

        for (Experiment experiment : experiments) {
            if (experiment.getName().equalsIgnoreCase(experimentId)) {
                return experiment;
            }
        }

        return Experiment.Empty;
    }

    /**
     * Builds a new list on every call, holding every entry with a matching name, so several
     * variants of one experiment can be returned; when nothing matches the list is empty.
     */
    public List<Experiment> getExperimentVariants(String experimentId) {
        List<Experiment> setOfExperiments = new ArrayList<>();

        if (experiments == null || experiments.isEmpty()) {
            return setOfExperiments;
        }

        for (Experiment variant : experiments) {
            if (variant.getName().equalsIgnoreCase(experimentId)) {
                setOfExperiments.add(variant);
            }
        }

        return setOfExperiments;
    }

    /**
     * The pair holds the experiment name first and the variant id second, and both must match,
     * ignoring case.
     */
    private Experiment getExperimentVariantById(Pair<String, String> experiments) {
        if (this.experiments == null || this.experiments.size() <= 0)
            return Experiment.Empty;

        for (Experiment experiment : this.experiments) {
            if (experiment.getName().equalsIgnoreCase(experiments.first) &&
                    experiment.getVariantId().equalsIgnoreCase(experiments.second)) {
                return experiment;
            }
        }

        return Experiment.Empty;
    }

    public boolean isExperimentVariantEnabled(Pair<String, String> experimentVariants) {
        // A match counts as enabled only when it differs from the Empty sentinel under
        // Experiment.equals.
        return !getExperimentVariantById(experimentVariants).equals(Experiment.Empty);
    }

    /**
     * Merges the dimension maps of all experiments in list order, so a later experiment overwrites
     * an earlier one on the same key: if two experiments both map 5, the second one's value is
     * kept.
     */
    public Map<Integer, String> getCustomDimensionsForExperiments() {
        Map<Integer, String> experimentCustomDimensions = new HashMap<>();
        if(this.getExperiments() != null) {
            for (Experiment experiment : this.getExperiments()) {
                experimentCustomDimensions.putAll(experiment.getCustomDimensionValue());
            }
        }
        return experimentCustomDimensions;
    }

    /**
     * Gives the first account whose type matches, or null when there is none or the list is null.
     */
    private UserAccount findAccountByType(UserAccount.ACCOUNT_TYPE type) {
        UserAccount account = null;

        if (accounts != null) {
            for (UserAccount acc : accounts) {
                if (acc.getType() == type) {
                    return acc;
                }
            }
        }
        return account;
    }

    /**
     * Empty and newly built users without a hash are invalid, because userHash starts out null.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(userHash);
    }

    /**
     * Checks if a user has provided an email but has not been confirmed yet
     * @return true if the user has provided an email but has not been confirmed yet
     */
    public boolean hasPendingEmailConfirmation() {
        // Pending means not yet connected, no confirmed email, and a confirmation object that is
        // not the shared Empty sentinel, compared by reference.
        return this.lastConnectTime == null && this.email == null &&
                this.pendingEmailConfirmation != null && this.pendingEmailConfirmation != PendingEmailConfirmation.Empty;
    }

    public boolean hasDonationConfig() {
        return this.donationConfig != null;
    }
    public boolean hasSubscriptionConfig(){return this.subscriptionConfig != null;}

}
