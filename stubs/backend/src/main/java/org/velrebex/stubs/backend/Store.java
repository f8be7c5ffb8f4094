package org.velrebex.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state of the backend stand-in ({@link BackendServer}): users, sessions, e-mail codes, campaigns,
 * donations, subscriptions, challenges and achievements. Seeded from seed.json; nothing is kept on disk.
 */
final class Store {

    /** A failed request: HTTP status and the message of its BackendErrorMessage body. */
    static final class Fail extends RuntimeException {
        final int status;
        final Integer errorCode;

        Fail(int status, String message) {
            this(status, message, null);
        }

        Fail(int status, String message, Integer errorCode) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    static final class User {
        String id, hash, email, firstname, lastname, country, currency, locale, address, taxId;
        ZonedDateTime createdAt;
        final List<Map<String, Object>> accounts = new ArrayList<>();
        final Map<String, Object> settings = new LinkedHashMap<>();
        final Map<String, Integer> actions = new HashMap<>();
        final Map<String, ZonedDateTime> lastAction = new HashMap<>();
        final Map<String, ZonedDateTime> unlocked = new LinkedHashMap<>();
        final List<String> unseenAchievements = new ArrayList<>();
        final List<String> unseenLevels = new ArrayList<>();
        /** Devices' push tokens that the app has subscribed for this user's push messages. */
        final Set<String> pushTokens = new LinkedHashSet<>();
        String pendingEmail, pendingCode;
    }

    static final class Donation {
        String id, type, currency, campaignId, challengeId, giftEmail, subscriptionId, paymentMethodType;
        BigDecimal amount;
        int meals;
        ZonedDateTime time;
        User user;
    }

    static final class Subscription {
        String id, currency, campaignId, provider, paymentMethodType, paymentMethodToken, status;
        /** Set while the card's bank asks the user to confirm the latest charge (strong customer authentication). */
        String confirmationSecret;
        BigDecimal amount;
        ZonedDateTime createTime;
        /** Days from creation to the first charge (the app's trialPeriodDays); 0: charged at creation. */
        int trialDays;
        User user;
        final List<Donation> charges = new ArrayList<>();
    }

    static final class Challenge {
        String id, name, description, campaignId, visibility, imageUrl, endDate;
        int mealsGoal, mealsRaised;
        /** A user's challenge has its owner (the caller's session); a partner's (seed) challenge its partner; one posted without a session, neither. */
        User owner;
        JsonObject partner;
        ZonedDateTime createdAt;
        final Set<String> supporters = new HashSet<>();
    }

    final JsonObject seed;
    final Map<String, JsonObject> campaigns = new LinkedHashMap<>();
    final Map<String, User> usersByHash = new HashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final List<Donation> donations = new ArrayList<>();
    final Map<String, Object> idempotent = new HashMap<>();
    final Map<String, Subscription> subscriptions = new LinkedHashMap<>();
    final Map<String, Challenge> challenges = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> paymentMethods = new HashMap<>();
    final Map<String, Set<String>> claimedVouchers = new HashMap<>();
    /** Facebook's friend lists as Facebook tells them to the backend: account id to its friends' account ids. */
    final Map<String, Set<String>> facebookFriends = new HashMap<>();
    /** The popups published for every user's app: type, renderLocation, id, contentId, title and body. */
    final List<Map<String, String>> popups = new ArrayList<>();
    /** Mail that would have gone out: each line "to: text". */
    final List<String> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement c : seed.getAsJsonArray("campaigns")) {
            campaigns.put(c.getAsJsonObject().get("campaignId").getAsString(), c.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("challenges")) {
            JsonObject o = e.getAsJsonObject();
            Challenge ch = new Challenge();
            ch.id = o.get("challengeId").getAsString();
            ch.name = o.get("name").getAsString();
            ch.description = o.get("description").getAsString();
            ch.campaignId = o.get("campaignId").getAsString();
            ch.mealsGoal = o.get("mealsGoal").getAsInt();
            ch.mealsRaised = o.get("mealsRaised").getAsInt();
            ch.endDate = Json.s(o, "endDate");
            ch.visibility = "public";
            ch.createdAt = now();
            for (JsonElement p : seed.getAsJsonArray("partners")) {
                if (p.getAsJsonObject().get("partnerId").equals(o.get("partnerId"))) ch.partner = p.getAsJsonObject();
            }
            challenges.put(ch.id, ch);
        }
    }

    static ZonedDateTime now() {
        return ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
    }

    String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- config

    JsonObject currency(String code) {
        for (JsonElement c : seed.getAsJsonArray("currencies")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(code)) return c.getAsJsonObject();
        }
        throw new Fail(400, "Currency not supported: " + code, 2005);
    }

    String currencyOfCountry(String country) {
        for (JsonElement c : seed.getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(String.valueOf(country))) {
                return c.getAsJsonObject().get("currency").getAsString();
            }
        }
        return seed.get("defaultCurrency").getAsString();
    }

    int meals(BigDecimal amount, String currency) {
        return amount.divide(currency(currency).get("mealRate").getAsBigDecimal(), 0, RoundingMode.FLOOR).intValue();
    }

    JsonObject campaign(String id) {
        JsonObject c = campaigns.get(id);
        if (c == null) throw new Fail(404, "Campaign not found: " + id);
        return c;
    }

    /** A locale's translation catalogue (translations-<locale>.json, its "values"), or null where it has none. */
    JsonObject translations(String locale) {
        InputStream file = Store.class.getResourceAsStream("translations-" + locale + ".json");
        if (file == null) return null;
        try (Reader in = new InputStreamReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonObject("values");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users and sessions

    User createUser(String locale, String currency, String country) {
        User u = new User();
        u.id = newId("user");
        u.hash = token(16);
        u.country = country == null ? "DE" : country;
        u.currency = currency == null ? currencyOfCountry(u.country) : currency(currency).get("code").getAsString();
        u.locale = locale == null ? seed.get("defaultLocale").getAsString() : locale;
        u.createdAt = now();
        u.settings.put("pushOptin", true);
        u.settings.put("shareLocation", false);
        u.settings.put("visibilityDonationTime", "public");
        u.settings.put("visibilityDonationMeals", "public");
        u.settings.put("visibilityProfile", "public");
        users.add(u);
        usersByHash.put(u.hash, u);
        System.out.println("[backend stand-in] created user " + u.id + " hash " + u.hash);
        return u;
    }

    String newSession(User u) {
        String s = token(16);
        sessions.put(s, u);
        return s;
    }

    void deleteUser(User u) {
        users.remove(u);
        usersByHash.values().removeIf(x -> x == u);
        sessions.values().removeIf(x -> x == u);
    }

    // ---- sign-in

    /** Issues a six-digit code for the address and "mails" it (the log and the outbox). */
    void sendVerificationCode(User u, String email) {
        if (email == null || !email.contains("@")) throw new Fail(400, "Invalid e-mail address");
        u.pendingEmail = email.trim().toLowerCase();
        u.pendingCode = String.format("%06d", random.nextInt(1_000_000));
        String mail = u.pendingEmail + ": your verification code is " + u.pendingCode;
        outbox.add(mail);
        System.out.println("[backend stand-in] mail to " + mail);
    }

    private String takeVerifiedEmail(User u, String code) {
        if (u.pendingCode == null || !u.pendingCode.equals(code)) throw new Fail(403, "Invalid verification code");
        String email = u.pendingEmail;
        u.pendingCode = null;
        u.pendingEmail = null;
        return email;
    }

    void changeEmail(User u, String code) {
        String email = takeVerifiedEmail(u, code);
        for (User other : users) {
            if (other != u && email.equals(other.email)) throw new Fail(409, "E-mail address already in use");
        }
        u.email = email;
        for (Map<String, Object> a : u.accounts) if ("email".equals(a.get("provider"))) a.put("email", email);
    }

    /**
     * Signs the caller in: "email" takes the code sent by {@link #sendVerificationCode}; "google" and "facebook" take
     * the token of the sign-in stand-in, whose value names the provider account. Returns the signed-in user and
     * whether it is new to the account (201) or an existing one (200).
     */
    Map.Entry<User, Boolean> signIn(User caller, String provider, String token) {
        if (provider == null || token == null || token.isBlank()) throw new Fail(403, "Invalid token");
        String accountId;
        String email = null;
        if (provider.equals("email")) {
            email = takeVerifiedEmail(caller, token);
            accountId = email;
        } else if (provider.equals("google") || provider.equals("facebook")) {
            accountId = token;
        } else {
            throw new Fail(403, "Unknown provider " + provider);
        }
        for (User u : users) {
            for (Map<String, Object> a : u.accounts) {
                if (provider.equals(a.get("provider")) && accountId.equals(a.get("providerAccountId"))) {
                    return Map.entry(u, false);
                }
            }
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("provider", provider);
        account.put("providerAccountId", accountId);
        account.put("firstname", caller.firstname == null ? "" : caller.firstname);
        account.put("lastname", caller.lastname == null ? "" : caller.lastname);
        String name = email != null ? email.substring(0, email.indexOf('@')) : provider + " user";
        account.put("displayName", name);
        account.put("email", email);
        caller.accounts.add(account);
        if (email != null) caller.email = email;
        return Map.entry(caller, true);
    }

    // ---- donations

    /** Records a paid donation, moving the campaign, the challenge and the user's achievements. */
    /** Records a charge of the subscription that went through: one of its charges and one of its user's donations. */
    Donation recordCharge(Subscription sub) {
        Donation d = record(sub.user, "subscription", sub.amount, sub.currency, sub.campaignId, null, null, sub.paymentMethodType);
        d.subscriptionId = sub.id;
        sub.charges.add(d);
        return d;
    }

    Donation record(User u, String type, BigDecimal amount, String currency, String campaignId, String challengeId,
                    String giftEmail, String paymentMethodType) {
        Donation d = new Donation();
        d.id = newId("tx");
        d.user = u;
        d.type = type;
        d.amount = amount;
        d.currency = currency;
        d.meals = meals(amount, currency);
        d.campaignId = campaignId;
        d.challengeId = challengeId;
        d.giftEmail = giftEmail;
        d.paymentMethodType = paymentMethodType;
        d.time = now();
        donations.add(d);
        JsonObject c = campaign(campaignId);
        c.addProperty("mealsRaised", c.get("mealsRaised").getAsInt() + d.meals);
        boolean firstFromUser = donations.stream().noneMatch(x -> x != d && x.user == u && campaignId.equals(x.campaignId));
        if (firstFromUser) c.addProperty("contributorCount", c.get("contributorCount").getAsInt() + 1);
        JsonObject latest = new JsonObject();
        latest.addProperty("meals", d.meals);
        latest.addProperty("country", u.country);
        c.add("latestContribution", latest);
        if (challengeId != null) {
            Challenge ch = challenge(challengeId);
            ch.mealsRaised += d.meals;
            ch.supporters.add(u.id);
        }
        act(u, type.equals("gift") ? "gift" : "donate");
        return d;
    }

    int mealsOf(User u) {
        return donations.stream().filter(d -> d.user == u).mapToInt(d -> d.meals).sum();
    }

    /** Counts an action of the user and unlocks the achievements and levels it reaches. */
    void act(User u, String action) {
        u.actions.merge(action, 1, Integer::sum);
        u.lastAction.put(action, now());
        for (JsonElement e : seed.getAsJsonArray("achievements")) {
            JsonObject a = e.getAsJsonObject();
            String id = a.get("achievementId").getAsString();
            if (!u.unlocked.containsKey(id) && steps(u, a) >= a.get("totalSteps").getAsInt()) {
                u.unlocked.put(id, now());
                u.unseenAchievements.add(id);
            }
        }
        int meals = mealsOf(u);
        for (JsonElement e : seed.getAsJsonArray("levels")) {
            String key = "level:" + e.getAsJsonObject().get("name").getAsString();
            if (!u.unlocked.containsKey(key) && meals >= e.getAsJsonObject().get("meals").getAsInt()) {
                u.unlocked.put(key, now());
                u.unseenLevels.add(key.substring(6));
            }
        }
    }

    int steps(User u, JsonObject achievement) {
        return Math.min(u.actions.getOrDefault(achievement.get("action").getAsString(), 0),
                achievement.get("totalSteps").getAsInt());
    }

    /** Index of the highest level the user has reached. */
    int levelIndex(User u) {
        JsonArray levels = seed.getAsJsonArray("levels");
        int meals = mealsOf(u);
        int i = 0;
        while (i + 1 < levels.size() && meals >= levels.get(i + 1).getAsJsonObject().get("meals").getAsInt()) i++;
        return i;
    }

    // ---- subscriptions and challenges

    Subscription subscription(User u, String id) {
        Subscription s = null;
        if (id.equals("latest")) {
            for (Subscription x : subscriptions.values()) if (x.user == u) s = x;
        } else {
            s = subscriptions.get(id);
        }
        if (s == null || s.user != u) throw new Fail(404, "Subscription not found: " + id);
        return s;
    }

    /** A subscription runs until it is cancelled: past due (a renewal declined), it is still the user's. */
    boolean hasActiveSubscription(User u) {
        return subscriptions.values().stream().anyMatch(s -> s.user == u && !s.status.equals("cancelled"));
    }

    Challenge challenge(String id) {
        Challenge c = challenges.get(id);
        if (c == null) throw new Fail(404, "Challenge not found: " + id);
        return c;
    }
}
