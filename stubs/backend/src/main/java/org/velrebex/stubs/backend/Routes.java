package org.velrebex.stubs.backend;

import static org.velrebex.stubs.backend.Json.image;
import static org.velrebex.stubs.backend.Json.iso;
import static org.velrebex.stubs.backend.Json.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import javax.imageio.ImageIO;
import org.velrebex.stubs.backend.BackendServer.Call;
import org.velrebex.stubs.backend.Store.Challenge;
import org.velrebex.stubs.backend.Store.Donation;
import org.velrebex.stubs.backend.Store.Fail;
import org.velrebex.stubs.backend.Store.Subscription;
import org.velrebex.stubs.backend.Store.User;

/**
 * Part of the backend stand-in ({@link BackendServer}): its route table. "{u}" is the user segment of a path (a user
 * hash for the core client, "ignoredUserHash" for the api client, which is known by its session cookie).
 */
final class Routes {
    private Routes() {
    }

    private static final String USERS = "api/v2.0/users/{u}";
    private static final String PAY = "api/v2.0/payments/{u}";
    private static final int DECLINED = 2008; // Card_Declined in both generations' InternalErrorCodes

    static void install(BackendServer s) {
        // ---- users, sessions, sign-in
        s.on("POST", "api/v2.0/users", c -> {
            User u = c.store.createUser(c.str("locale"), c.str("currency"), c.str("country"));
            c.startSession(u);
            return user(c, u);
        });
        s.on("GET", USERS, c -> user(c, c.user()));
        s.on("PATCH", USERS, c -> {
            User u = c.user();
            if (c.str("currency") != null) u.currency = c.store.currency(c.str("currency")).get("code").getAsString();
            if (c.str("locale") != null) u.locale = c.str("locale");
            if (c.str("country") != null) u.country = c.str("country");
            if (c.str("firstname") != null) u.firstname = c.str("firstname");
            if (c.str("lastname") != null) u.lastname = c.str("lastname");
            if (c.str("address") != null) u.address = c.str("address");
            if (c.str("fullAddress") != null) u.address = c.str("fullAddress");
            if (c.str("taxId") != null) u.taxId = c.str("taxId");
            if (c.str("hometaxId") != null) u.taxId = c.str("hometaxId");
            return user(c, u);
        });
        s.on("DELETE", USERS, c -> {
            c.store.deleteUser(c.user());
            return null;
        });
        s.on("POST", "api/v3/migrations/userhash", c -> {
            User u = c.store.usersByHash.get(c.str("userHash"));
            if (u == null) throw new Fail(404, "User not found");
            c.startSession(u);
            return null;
        });
        s.on("GET", USERS + "/accounts", c -> map("accounts", c.user().accounts));
        s.on("POST", USERS + "/emailVerification", c -> {
            c.store.sendVerificationCode(c.user(), c.str("email"));
            return null;
        });
        s.on("PATCH", USERS + "/email", c -> {
            c.store.changeEmail(c.user(), c.str("token"));
            return null;
        });
        s.on("POST", USERS + "/signin", c -> {
            User caller = c.user();
            Map.Entry<User, Boolean> result = c.store.signIn(caller, c.str("provider"), c.str("token"));
            User signedIn = result.getKey();
            if (signedIn != caller) {
                // The caller's hash and session now stand for the account it signed in to.
                c.store.usersByHash.put(caller.hash, signedIn);
                c.startSession(signedIn);
            }
            c.status = result.getValue() ? 201 : 200;
            return null;
        });
        s.on("POST", USERS + "/signout", c -> {
            User u = c.user();
            String session = c.cookie("session");
            if (session != null) c.store.sessions.remove(session);
            c.store.usersByHash.entrySet().removeIf(e -> e.getValue() == u && !e.getKey().equals(u.hash));
            return null;
        });
        s.on("DELETE", USERS + "/fb-connect", c -> {
            c.user().accounts.removeIf(a -> "facebook".equals(a.get("provider")));
            return null;
        });
        s.on("GET", USERS + "/experiments", c -> {
            c.user();
            return map("experiments", names(c.store.seed.getAsJsonArray("experiments")));
        });
        s.on("POST", USERS + "/attribution", c -> {
            c.user();
            return null;
        });
        s.on("GET", USERS + "/statistics", c -> statistics(c, c.user()));
        s.on("GET", USERS + "/settings", c -> settings(c, c.user()));
        s.on("PATCH", USERS + "/settings", c -> {
            User u = c.user();
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                String v = e.getValue().isJsonNull() ? null : e.getValue().getAsString();
                switch (e.getKey()) {
                    case "country" -> u.country = v;
                    case "currency" -> u.currency = c.store.currency(v).get("code").getAsString();
                    case "locale" -> u.locale = v;
                    default -> u.settings.put(e.getKey(), e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean()
                            ? (Object) e.getValue().getAsBoolean() : v);
                }
            }
            return settings(c, u);
        });
        s.on("POST", USERS + "/reports/tax", c -> taxReceipt(c, c.user()));
        s.on("POST", USERS + "/content/*/seen", c -> {
            c.user(); // analytics only: nothing follows from it here
            return null;
        });
        s.on("POST", USERS + "/content/*/shared", c -> {
            // Sharing counts towards the sharing achievements: a campaign's page as a campaign share, else the app's.
            c.store.act(c.user(), c.store.campaigns.containsKey(c.arg(0)) ? "share_campaign" : "share_app");
            return null;
        });

        // ---- config, translations, images
        s.on("GET", "api/v2.0/config", c -> config(c));
        s.on("GET", "api/v2.0/config/currencies", c -> {
            Map<String, String> countryCurrencies = new LinkedHashMap<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("countries")) {
                countryCurrencies.put(Json.s(e.getAsJsonObject(), "code"), Json.s(e.getAsJsonObject(), "currency"));
            }
            return map("defaultCurrency", Json.s(c.store.seed, "defaultCurrency"),
                    "currencies", c.store.seed.getAsJsonArray("currencies"), "countryCurrencies", countryCurrencies);
        });
        s.on("GET", "api/v2.0/config/countries", c -> {
            Map<String, String> names = new LinkedHashMap<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("countries")) {
                names.put(Json.s(e.getAsJsonObject(), "code"), Json.s(e.getAsJsonObject(), "name"));
            }
            return map("countries", c.apiLayer() ? names : names.keySet());
        });
        s.on("GET", "translations/*", c -> {
            // the default locale's catalogue holds every key; a locale's own texts take the place of its ones
            String locale = c.arg(0).replace(".json", "");
            JsonObject own = c.store.translations(locale);
            if (own == null) throw new Fail(404, "No translations for " + locale);
            JsonObject values = c.store.translations(Json.s(c.store.seed, "defaultLocale"));
            own.entrySet().forEach(e -> values.add(e.getKey(), e.getValue()));
            return map("values", values);
        });
        s.on("GET", "images/*", c -> png(c.arg(0)));
        s.on("GET", "animations/*", c -> lottie(c.arg(0)));

        // ---- campaigns and content
        s.on("GET", "api/v2.0/campaigns", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject camp : c.store.campaigns.values()) {
                String tag = c.query.get("tag");
                boolean tagged = tag == null;
                for (JsonElement t : camp.getAsJsonArray("tags")) tagged |= Json.s(t.getAsJsonObject(), "id").equals(tag);
                if (tagged && (!"active".equals(c.query.get("status")) || isActive(camp))) list.add(campaign(c, camp));
            }
            return list;
        });
        s.on("GET", "api/v2.0/campaigns/tags", c -> {
            Map<String, Object> tags = new LinkedHashMap<>();
            for (JsonObject camp : c.store.campaigns.values()) {
                // a tag's page shows the image of the first campaign that carries it
                for (JsonElement t : camp.getAsJsonArray("tags")) {
                    JsonObject tag = t.getAsJsonObject().deepCopy();
                    tag.addProperty("imageUrl", image(c.base, Json.s(camp, "imageUrl")));
                    tags.putIfAbsent(Json.s(tag, "id"), tag);
                }
            }
            return map("tags", tags.values());
        });
        s.on("GET", "api/v2.0/campaigns/*", c -> campaign(c, c.store.campaign(c.arg(0))));
        s.on("GET", "api/v2.0/campaigns/*/faq", c -> c.store.campaign(c.arg(0)).getAsJsonArray("faq"));
        s.on("GET", "api/v2.0/campaigns/*/thankyou", c -> thankYou(c, c.store.campaign(c.arg(0)), 0));
        s.on("GET", USERS + "/homecards", c -> homeCards(c, c.user()));
        s.on("GET", USERS + "/popups", c -> {
            c.user();
            List<Object> items = new ArrayList<>();
            for (Map<String, String> p : c.store.popups) {
                items.add(map("type", p.get("type"), "renderLocation", p.get("renderLocation"), "id", p.get("id"),
                        "data", map("titleHtml", p.get("title"), "bodyHtml", p.get("body"),
                                "imageUrl", image(c.base, "images/popup-" + p.get("type") + ".png"), "contentId", p.get("contentId"))));
            }
            return map("popupItems", items);
        });
        s.on("GET", USERS + "/donationpicker", c -> picker(c, c.user(), "donation", c.query.get("campaignId")));
        s.on("GET", USERS + "/subscriptionpicker", c -> picker(c, c.user(), "subscription", null));
        s.on("GET", USERS + "/baskets", c -> {
            User u = c.user();
            String type = c.query.getOrDefault("type", "donation");
            // The app asks for a one-off donation's amounts as "now" (its donate-now screen).
            if (type.equals("now")) type = "donation";
            if (!c.store.seed.getAsJsonObject("baskets").has(type)) throw new Fail(404, "No baskets of type " + type);
            List<Object> baskets = new ArrayList<>();
            for (JsonElement a : c.store.seed.getAsJsonObject("baskets").getAsJsonArray(type)) baskets.add(map("amount", a));
            return map("baskets", baskets, "currencyDetails", currencyDetails(c, u.currency),
                    "options", map("minAmount", type.equals("subscription")
                            ? c.store.currency(u.currency).get("minimumSubscriptionAmount") : c.store.seed.get("minimumAmount")));
        });
        s.on("GET", "api/v2.0/content/*", c -> {
            for (JsonElement e : c.store.seed.getAsJsonArray("content")) {
                JsonObject item = e.getAsJsonObject();
                if (Json.s(item, "id").equals(c.arg(0))) {
                    return map("item", map("id", c.arg(0), "text1", Json.s(item, "text1"), "text2", Json.s(item, "text2"),
                            "image", image(c.base, Json.s(item, "image")), "timestamp", iso(Store.now())));
                }
            }
            throw new Fail(404, "No content " + c.arg(0));
        });
        s.on("GET", "api/v2.0/finances", c -> {
            List<Object> reports = new ArrayList<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("finances")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                for (JsonElement split : r.getAsJsonArray("splits")) {
                    JsonObject o = split.getAsJsonObject();
                    o.addProperty("imageUrl", image(c.base, Json.s(o, "imageUrl")));
                }
                reports.add(r);
            }
            return map("reports", reports);
        });
        s.on("POST", "api/v2.0/push/subscriptions", c -> {
            if (c.str("deviceToken") == null) throw new Fail(400, "deviceToken missing");
            User u = c.store.usersByHash.get(c.str("userHash"));
            if (u == null) throw new Fail(404, "User not found");
            u.pushTokens.add(c.str("deviceToken"));
            // No push service is called: the endpoint ARN is only the device token behind a fixed
            // prefix, so it names no real endpoint, and the token is simply added to the user's
            // pushTokens.
            return map("endpointArn", "arn:stand-in:push:" + c.str("deviceToken"));
        });

        // ---- payments
        s.on("GET", PAY + "/methods", c -> {
            List<Map<String, Object>> methods = new ArrayList<>(c.store.paymentMethods.getOrDefault(c.user().id, List.of()));
            for (Map<String, Object> m : methods) m.put("hasActiveSubscription", c.store.subscriptions.values().stream()
                    .anyMatch(sub -> sub.user == c.user() && sub.status.equals("active") && m.get("token").equals(sub.paymentMethodToken)));
            // Where the user's currency takes Google Pay, it is offered too (no token: the device pays with it).
            if (c.store.currency(c.user().currency).getAsJsonArray("paymentMethods").contains(new JsonPrimitive("google_pay"))) {
                methods.add(map("provider", "braintree", "type", "AndroidPayCard", "displayType", "Google Pay",
                        "displayDescription", "Google Pay", "imageUrl", image(c.base, "images/method-googlepay.png"),
                        "isDefault", methods.isEmpty(), "status", "active", "hasActiveSubscription", false));
            }
            return c.apiLayer() ? map("paymentMethods", methods) : methods;
        });
        s.on("POST", PAY + "/methods", c -> {
            c.user();
            // The setup secret and the payment method id are made here from the store's own id
            // counter rather than created by Stripe, so Stripe does not know either of them and
            // its SDK cannot confirm them.
            String secret = "setup_" + c.store.newId("secret");
            return map("clientSecret", secret, "secrets", map("clientSecret", secret), "paymentMethodId", c.store.newId("pm"));
        });
        s.on("POST", PAY + "/methods/*/confirm", c -> {
            // The provider has set the method up (its stand-in): keep it for the user under the provider's id.
            String provider = c.str("provider") == null ? "stripe" : c.str("provider");
            return keepMethod(c, c.user(), provider, provider.equals("braintree") ? "paypal" : "card", c.arg(0));
        });
        s.on("DELETE", PAY + "/methods/*", c -> {
            List<Map<String, Object>> methods = c.store.paymentMethods.getOrDefault(c.user().id, new ArrayList<>());
            if (!methods.removeIf(m -> c.arg(0).equals(m.get("token")))) throw new Fail(404, "No payment method " + c.arg(0));
            return null;
        });
        s.on("POST", PAY + "/transactions", c -> donate(c, c.user()));
        s.on("POST", PAY + "/transactions/*/confirm", c -> {
            User u = c.user();
            for (Donation d : c.store.donations) {
                if (d.user == u && d.id.equals(c.arg(0))) return transactionResponse(c, d);
            }
            throw new Fail(404, "No payment " + c.arg(0) + " to confirm");
        });
        s.on("GET", PAY + "/transactions", c -> history(c, c.user()));
        s.on("POST", PAY + "/subscriptions", c -> subscribe(c, c.user()));
        s.on("GET", PAY + "/subscriptions", c -> {
            User u = c.user();
            List<Object> list = new ArrayList<>();
            for (Subscription sub : c.store.subscriptions.values()) if (sub.user == u) list.add(subscriptionItem(c, sub));
            return list;
        });
        s.on("GET", PAY + "/subscriptions/*", c -> subscriptionDetails(c, c.store.subscription(c.user(), c.arg(0))));
        s.on("PATCH", PAY + "/subscriptions/*", c -> {
            Subscription sub = c.store.subscription(c.user(), c.arg(0));
            if (sub.status.equals("cancelled")) throw new Fail(409, "Subscription is cancelled");
            if (c.el("amount") != null) {
                BigDecimal amount = c.el("amount").getAsBigDecimal();
                checkMinimum(c, amount, sub.currency);
                sub.amount = amount;
            } else if (c.str("campaignId") != null) {
                sub.campaignId = c.store.campaign(c.str("campaignId")).get("campaignId").getAsString();
            } else if (c.str("paymentMethodType") != null) {
                sub.provider = c.str("provider");
                sub.paymentMethodType = c.str("paymentMethodType");
                sub.paymentMethodToken = c.str("paymentMethodNonce") != null ? c.str("paymentMethodNonce") : c.str("paymentMethodToken");
                vault(c, sub.user);
                // A past-due subscription's held charge is retried on the new method: declined, it stays past due.
                if (sub.status.equals("past_due") && c.billing.charge(sub.provider, sub.paymentMethodType, sub.amount, sub.currency)) {
                    sub.status = "active";
                    c.store.recordCharge(sub);
                }
            } else {
                throw new Fail(400, "Nothing to change");
            }
            return map("createTime", iso(sub.createTime), "currency", sub.currency, "amount", sub.amount);
        });
        s.on("DELETE", PAY + "/subscriptions/*", c -> {
            Subscription sub = c.store.subscription(c.user(), c.arg(0));
            sub.status = "cancelled";
            return null;
        });
        s.on("GET", PAY + "/subscriptions/*/charges/latest", c -> {
            Subscription sub = c.store.subscription(c.user(), c.arg(0));
            // A past-due subscription's last charge is the one the card declined (the only one, where none went through).
            Donation last = sub.charges.isEmpty() ? null : sub.charges.get(sub.charges.size() - 1);
            return map("status", sub.status, "amount", last == null ? sub.amount : last.amount, "currency", sub.currency,
                    "createdAt", iso(last == null ? sub.createTime : last.time),
                    "failedReason", sub.status.equals("past_due") ? "card_declined" : null,
                    "actionRequired", sub.confirmationSecret == null ? null
                            : map("clientSecret", sub.confirmationSecret, "stripeAccount", "acct_stand_in"));
        });
        s.on("GET", PAY + "/subscriptions/*/charges/next", c -> {
            Subscription sub = c.store.subscription(c.user(), c.arg(0));
            if (sub.status.equals("cancelled")) throw new Fail(404, "Subscription is cancelled");
            ZonedDateTime next = sub.trialDays > 0 ? sub.createTime.plusDays(sub.trialDays) : sub.createTime.plusMonths(1);
            while (!next.isAfter(Store.now())) next = next.plusMonths(1);
            return map("nextBillingDate", iso(next));
        });
        // Debug: the user's active subscription falls past due, as after a declined renewal; a user without one gets a
        // new past-due subscription (the smallest monthly basket, to the first campaign, its first month paid), so the
        // past-due screens can be tried.
        s.on("POST", "api/v3/dev/pastdue-subscriptions", c -> {
            User user = c.store.users.stream().filter(u -> u.id.equals(c.str("userId"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "User not found"));
            boolean hadActive = false;
            for (Subscription sub : c.store.subscriptions.values()) {
                if (sub.user == user && sub.status.equals("active")) {
                    sub.status = "past_due";
                    hadActive = true;
                }
            }
            if (!hadActive) {
                Subscription sub = new Subscription();
                sub.id = c.store.newId("sub");
                sub.user = user;
                sub.amount = c.store.seed.getAsJsonObject("baskets").getAsJsonArray("subscription").get(0).getAsBigDecimal();
                sub.currency = user.currency;
                sub.campaignId = c.store.campaigns.keySet().iterator().next();
                sub.provider = "stripe";
                sub.paymentMethodType = "card";
                sub.status = "past_due";
                sub.createTime = Store.now();
                c.store.subscriptions.put(sub.id, sub);
                // its first month went through; the renewal is the charge that the card declined
                c.store.recordCharge(sub);
            }
            return null;
        });

        // ---- challenges, community, profiles
        s.on("POST", "api/v2.0/challenges", c -> {
            // The core client names no user on this path: the owner is the user of the session cookie that it sends.
            User u = c.userOrNull();
            Challenge ch = new Challenge();
            ch.id = c.store.newId("challenge");
            ch.owner = u;
            ch.createdAt = Store.now();
            editChallenge(c, ch);
            c.store.challenges.put(ch.id, ch);
            if (u != null) c.store.act(u, "create_challenge");
            return map("challengeId", ch.id);
        });
        s.on("GET", "api/v2.0/challenges/*", c -> challenge(c, c.store.challenge(c.arg(0))));
        s.on("PATCH", "api/v2.0/challenges/*", c -> {
            Challenge ch = c.store.challenge(c.arg(0));
            if (ch.partner != null || ch.owner != null && ch.owner != c.userOrNull()) throw new Fail(403, "Only its owner may change a challenge");
            editChallenge(c, ch);
            return null;
        });
        s.on("GET", "api/v2.0/community/featured", c -> {
            List<Object> byMeals = new ArrayList<>();
            c.store.challenges.values().stream().filter(ch -> ch.visibility.equals("public"))
                    .sorted(Comparator.comparingInt((Challenge ch) -> ch.mealsRaised).reversed())
                    .forEach(ch -> byMeals.add(challenge(c, ch)));
            List<Object> partners = new ArrayList<>();
            for (JsonElement p : c.store.seed.getAsJsonArray("partners")) partners.add(partner(c, p.getAsJsonObject()));
            return map("spotlightChallenge", byMeals.isEmpty() ? null : byMeals.get(0), "trendingChallenges", byMeals,
                    "recommendedChallenges", byMeals, "popularPartners", partners);
        });
        s.on("GET", "api/v2.0/community/personal", c -> personal(c, c.user()));
        s.on("GET", "api/v2.0/profiles/users/*", c -> {
            for (User u : c.store.users) if (u.id.equals(c.arg(0))) return profile(c, u);
            throw new Fail(404, "No user " + c.arg(0));
        });
        s.on("GET", "api/v2.0/profiles/partners/*", c -> {
            for (JsonElement p : c.store.seed.getAsJsonArray("partners")) {
                if (!Json.s(p.getAsJsonObject(), "partnerId").equals(c.arg(0))) continue;
                List<Object> challenges = new ArrayList<>();
                for (Challenge ch : c.store.challenges.values()) if (ch.partner == p) challenges.add(challenge(c, ch));
                Map<String, Object> profile = partner(c, p.getAsJsonObject());
                profile.put("challenges", challenges);
                return profile;
            }
            throw new Fail(404, "No partner " + c.arg(0));
        });

        // ---- achievements, impact, statistics, vouchers
        s.on("GET", USERS + "/achievements/level", c -> level(c, c.user()));
        s.on("GET", USERS + "/achievements/unlocked", c -> {
            User u = c.user();
            // What the caller's actions of this kind unlocked and it has not been shown yet; levels come with meals.
            String action = c.query.get("actionId");
            List<Object> achievements = new ArrayList<>();
            for (String id : new ArrayList<>(u.unseenAchievements)) {
                JsonObject a = achievement(c, id);
                if (!Json.s(a, "action").equals(action)) continue;
                u.unseenAchievements.remove(id);
                achievements.add(map("id", id, "name", Json.s(a, "name"), "shareText", "I unlocked " + Json.s(a, "name"),
                        "imageUrl", image(c.base, Json.s(a, "imageUrl")), "description", Json.s(a, "description")));
            }
            List<Object> levels = new ArrayList<>();
            boolean paying = List.of("donate", "subscribe", "gift").contains(action);
            for (String name : paying ? u.unseenLevels : List.<String>of()) {
                JsonObject l = levelNamed(c, name);
                levels.add(map("id", name, "name", name, "shareText", Json.s(l, "shareText"), "imageUrl", image(c.base, Json.s(l, "imageUrl"))));
            }
            if (paying) u.unseenLevels.clear();
            return map("unlockedAchievements", achievements, "unlockedLevels", levels);
        });
        s.on("GET", USERS + "/achievements", c -> c.apiLayer() ? achievementGroups(c, c.user()) : achievements(c, c.user()));
        s.on("GET", USERS + "/achievements/*", c -> {
            User u = c.user();
            JsonObject a = achievement(c, c.arg(0));
            return map("name", Json.s(a, "name"), "shareText", "I unlocked " + Json.s(a, "name"), "currentSteps", c.store.steps(u, a),
                    "totalSteps", a.get("totalSteps"), "imageUrl", image(c.base, Json.s(a, "imageUrl")),
                    "description", Json.s(a, "description"), "unlockedAt", iso(u.unlocked.get(c.arg(0))));
        });
        s.on("GET", USERS + "/achievements/*/profiles", c -> {
            c.user();
            String id = Json.s(achievement(c, c.arg(0)), "achievementId");
            List<Object> profiles = new ArrayList<>();
            for (User other : c.store.users) {
                if (other.unlocked.containsKey(id) && displayName(other) != null) {
                    profiles.add(map("userId", other.id, "displayName", displayName(other),
                            "profileImageUrl", image(c.base, "images/profile-" + other.id + ".png")));
                }
            }
            return map("usersWhoUnlockedAchievement", profiles);
        });
        s.on("GET", USERS + "/impact", c -> impactItems(c, c.user()));
        s.on("GET", USERS + "/community/personal", c -> personal(c, c.user()));
        s.on("GET", USERS + "/friends", c -> {
            // Those of the user's Facebook friends who gave, with the meals that they shared.
            List<Object> donors = new ArrayList<>();
            int total = 0;
            for (User f : friends(c, c.user())) {
                int meals = c.store.mealsOf(f);
                if (meals == 0) continue;
                total += meals;
                donors.add(map("profile", map("profileId", f.id, "firstname", f.firstname, "lastname", f.lastname,
                        "profileImageUrl", image(c.base, "images/profile-" + f.id + ".png"))));
            }
            return map("totalMeals", total, "recentDonors", donors,
                    "socialShare", socialShare("friends", null, "Share meals with me", c.base + "invite?token=" + c.user().id));
        });
        s.on("GET", "api/v2.0/statistics/*", c -> yearly(c, Integer.parseInt(c.arg(0))));
        s.on("POST", USERS + "/vouchers/*/claim", c -> {
            User u = c.user();
            JsonObject vouchers = c.store.seed.getAsJsonObject("vouchers");
            String code = c.arg(0).toUpperCase();
            if (!vouchers.has(code)) return map("result", "invalid_code");
            Set<String> claimed = c.store.claimedVouchers.computeIfAbsent(code, k -> new HashSet<>());
            if (claimed.contains(u.id)) return map("result", "already_claimed");
            if (claimed.size() >= vouchers.get(code).getAsInt()) return map("result", "exhausted");
            claimed.add(u.id);
            return map("result", "success");
        });
        s.on("POST", USERS + "/connections", c -> {
            // A connection id names the user whose donations (made elsewhere) now belong to the caller.
            User u = c.user();
            User other = c.store.users.stream().filter(x -> x.id.equals(c.str("connectionId"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "Unknown connection " + c.str("connectionId")));
            for (Donation d : c.store.donations) if (d.user == other) d.user = u;
            return null;
        });
        s.on("POST", USERS + "/session/renew", c -> {
            User u = c.user();
            c.store.sessions.remove(c.cookie("session"));
            c.startSession(u);
            return null;
        });
        s.on("POST", "api/v3/dev/loginas", c -> {
            for (User u : c.store.users) {
                if (u.id.equals(c.str("id")) || u.email != null && u.email.equalsIgnoreCase(String.valueOf(c.str("email")))) {
                    c.startSession(u);
                    return null;
                }
            }
            throw new Fail(404, "No such user");
        });

        // ---- monthly impact (core client)
        s.on("GET", PAY + "/subscriptions/onboarding", c -> {
            c.user();
            List<Object> pages = new ArrayList<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("tableOnboarding")) {
                JsonObject p = e.getAsJsonObject();
                List<Object> bullets = new ArrayList<>();
                for (JsonElement b : p.getAsJsonArray("bullets")) bullets.add(map("iconUrl", image(c.base, "images/bullet.png"), "label", b.getAsString()));
                pages.add(map("id", Json.s(p, "id"), "title", Json.s(p, "title"), "body", Json.s(p, "body"), "bulletPoints", bullets,
                        "headerImageUrl", image(c.base, "images/" + Json.s(p, "id") + ".png"), "iconUrl", image(c.base, "images/table-icon.png")));
            }
            return map("onboardingPages", pages);
        });
        s.on("GET", PAY + "/subscriptions/impact", c -> {
            User u = c.user();
            List<Object> matches = new ArrayList<>();
            Set<String> countries = new HashSet<>(), beneficiaries = new HashSet<>(), commodities = new HashSet<>();
            for (Donation d : c.store.donations) {
                if (d.user != u || d.subscriptionId == null) continue;
                JsonObject b = beneficiary(c, d);
                countries.add(Json.s(b, "country"));
                beneficiaries.add(Json.s(b, "id"));
                for (JsonElement item : c.store.campaign(d.campaignId).getAsJsonArray("commodities")) commodities.add(item.getAsString());
                matches.add(map("matchId", matchId(d), "createdTime", iso(d.time), "country", Json.s(b, "country"),
                        "beneficiaryName", Json.s(b, "name"), "beneficiaryImageUrl", image(c.base, "images/" + Json.s(b, "id") + ".png"),
                        "countryImageUrl", image(c.base, "images/flag-" + Json.s(b, "country") + ".png")));
            }
            return map("currency", u.currency, "matches", matches, "numOfCommodities", commodities.size(),
                    "numOfCountries", countries.size(), "numOfMatchedBeneficiaries", beneficiaries.size());
        });
        s.on("GET", PAY + "/subscriptions/impact/matches/*", c -> {
            User u = c.user();
            Donation d = c.store.donations.stream().filter(x -> x.user == u && x.subscriptionId != null
                    && String.valueOf(matchId(x)).equals(c.arg(0))).findFirst().orElseThrow(() -> new Fail(404, "No match " + c.arg(0)));
            JsonObject b = beneficiary(c, d);
            List<Object> items = new ArrayList<>();
            for (JsonElement item : c.store.campaign(d.campaignId).getAsJsonArray("commodities")) {
                items.add(map("name", item.getAsString(), "imageUrl", image(c.base, "images/commodity-" + item.getAsString().replace(' ', '-') + ".png")));
            }
            String when = iso(d.time);
            List<Object> updates = new ArrayList<>(List.of(
                    map("type", "matchedPurchaseDetails", "timestamp", when, "id", d.id + "-purchase", "title", "Food bought",
                            "subtitle", d.meals + " meals", "items", items),
                    map("type", "matchedBeneficiaryDetails", "timestamp", when, "id", d.id + "-beneficiary",
                            "title", "Meet " + Json.s(b, "name"), "text", Json.s(b, "story"),
                            "beneficiaryImageUrl", image(c.base, "images/" + Json.s(b, "id") + ".png"),
                            "beneficiaryName", Json.s(b, "name"), "footer", "Household of " + b.get("householdSize")),
                    map("type", "countryBrief", "timestamp", when, "id", Json.s(b, "country"),
                            "title", Json.s(countryBrief(c, Json.s(b, "country")), "title"), "subtitle", "Country brief",
                            "text", Json.s(countryBrief(c, Json.s(b, "country")), "intro"),
                            "imageUrl", image(c.base, "images/flag-" + Json.s(b, "country") + ".png")),
                    map("type", "beneficiaryStory", "timestamp", when, "id", Json.s(b, "id"), "title", Json.s(b, "name"),
                            "subtitle", "Story", "text", Json.s(b, "story"), "imageUrl", image(c.base, "images/" + Json.s(b, "id") + ".png"))));
            // A subscription's first match comes with its onboarding: how the monthly gift reaches a family.
            if (c.store.subscriptions.get(d.subscriptionId).charges.get(0) == d) {
                updates.add(0, map("type", "scopeOnboarding", "timestamp", when, "id", d.subscriptionId + "-scope",
                        "title", "How your monthly gift works", "subtitle", "Getting started",
                        "text", "Each month your gift is loaded onto a family's food card, and they buy the food they need at local shops.",
                        "imageUrl", image(c.base, "images/scope-onboarding.png")));
            }
            return map("updates", updates, "stage", map("animationUrl", image(c.base, "animations/stage.json"),
                    "text", "Delivered", "currentStage", updates.size(), "totalStages", updates.size()));
        });
        s.on("GET", PAY + "/subscriptions/impact/countrybriefs/*", c -> {
            c.user();
            JsonObject brief = countryBrief(c, c.arg(0));
            return map("id", c.arg(0), "title", Json.s(brief, "title"), "intro", Json.s(brief, "intro"),
                    "imageUrl", image(c.base, "images/flag-" + c.arg(0) + ".png"), "content", List.of());
        });
        s.on("GET", PAY + "/subscriptions/impact/beneficiarystories/*", c -> {
            c.user();
            for (JsonObject camp : c.store.campaigns.values()) {
                for (JsonElement e : camp.getAsJsonArray("beneficiaries")) {
                    JsonObject b = e.getAsJsonObject();
                    if (!Json.s(b, "id").equals(c.arg(0))) continue;
                    String img = image(c.base, "images/" + Json.s(b, "id") + ".png");
                    return map("title", Json.s(b, "name"), "subtitle", Json.s(camp, "name"), "intro", Json.s(b, "story"),
                            "imageUrl", img, "content", List.of(map("contentType", "beneficiary_story_text", "text", Json.s(b, "story")),
                                    map("contentType", "beneficiary_story_image", "imageUrl", img, "text", Json.s(b, "name"))));
                }
            }
            throw new Fail(404, "No story " + c.arg(0));
        });
        s.on("GET", PAY + "/subscriptions/*/beneficiaries", c -> {
            List<Object> list = new ArrayList<>();
            for (Donation d : c.store.subscription(c.user(), c.arg(0)).charges) list.add(map("householdSize", beneficiary(c, d).get("householdSize")));
            return list;
        });
        s.on("POST", "api/v2.0/payments/*/methods/setup", c -> {
            User u = c.userOrNull();
            if (u == null || !u.id.equals(c.arg(0))) throw new Fail(403, "Not this user's payment methods");
            return map("secrets", map("clientSecret", "setup_" + c.store.newId("secret")));
        });
    }

    // ---- answers

    static Map<String, Object> user(Call c, User u) {
        return map("id", u.id, "userId", u.id, "userHash", u.hash, "firstname", u.firstname, "lastname", u.lastname,
                "email", u.email, "country", u.country, "currency", u.currency,
                "currencyDetails", currencyDetails(c, u.currency), "locale", u.locale, "address", u.address,
                "taxId", u.taxId, "fullAddress", u.address, "hometaxId", u.taxId, "createdAt", iso(u.createdAt),
                "profileImageUrl", image(c.base, "images/profile-" + u.id + ".png"),
                "subscriptionActive", c.store.hasActiveSubscription(u),
                "pendingSubscriptionChargeConfirmation", c.store.subscriptions.values().stream()
                        .filter(sub -> sub.user == u && sub.confirmationSecret != null).findFirst()
                        .map(sub -> map("subscriptionId", sub.id)).orElse(null),
                "experiments", names(c.store.seed.getAsJsonArray("experiments")), "accounts", u.accounts,
                "numberOfMeals", c.store.mealsOf(u),
                "translationEndpoint", c.base + "translations/" + u.locale + ".json");
    }

    static Map<String, Object> currencyDetails(Call c, String code) {
        JsonObject cur = c.store.currency(code);
        return map("currency", code, "code", code, "decimalDigits", cur.get("decimalDigits"), "mealRate", cur.get("mealRate"),
                "symbol", cur.get("symbol"), "approxUSD", cur.get("approxUSD"), "merchant", cur.get("merchant"));
    }

    static List<Object> names(Iterable<JsonElement> names) {
        List<Object> out = new ArrayList<>();
        for (JsonElement n : names) out.add(map("name", n.getAsString()));
        return out;
    }

    static Map<String, Object> config(Call c) {
        Map<String, Object> currencies = new LinkedHashMap<>();
        for (JsonElement e : c.store.seed.getAsJsonArray("currencies")) currencies.put(Json.s(e.getAsJsonObject(), "code"), e);
        Map<String, Object> merchants = new LinkedHashMap<>();
        Map<String, List<String>> taxFields = new LinkedHashMap<>();
        JsonObject required = c.store.seed.getAsJsonObject("donationReportRequiredFields");
        for (JsonElement e : c.store.seed.getAsJsonArray("countries")) {
            String country = Json.s(e.getAsJsonObject(), "code");
            JsonObject merchant = c.store.currency(Json.s(e.getAsJsonObject(), "currency")).getAsJsonObject("merchant");
            merchants.put(country, map("name", Json.s(merchant, "merchantLabel"), "countryCode", Json.s(merchant, "countryCode")));
            List<String> fields = new ArrayList<>();
            if (required.getAsJsonArray("fullAddress").contains(e.getAsJsonObject().get("code"))) fields.add("address");
            if (required.getAsJsonArray("hometaxId").contains(e.getAsJsonObject().get("code"))) fields.add("taxId");
            taxFields.put(country, fields);
        }
        merchants.put("default", merchants.get(c.store.seed.getAsJsonArray("countries").get(0).getAsJsonObject().get("code").getAsString()));
        taxFields.put("default", List.of());
        return map("minAndroidVersion", c.store.seed.get("minAndroidVersion"),
                "donationReportRequiredFields", required, "currencies", currencies,
                "supportedLocales", c.store.seed.get("supportedLocales"), "merchantInfo", merchants,
                "requiredTaxFields", taxFields, "stripePublishableKey", c.store.seed.get("stripePublishableKey"));
    }

    static boolean isActive(JsonObject camp) {
        String end = Json.s(camp, "endDate");
        boolean goalReached = camp.get("mealsGoal").getAsInt() > 0 && camp.get("mealsRaised").getAsInt() >= camp.get("mealsGoal").getAsInt();
        return !goalReached && (end == null || ZonedDateTime.parse(end).isAfter(Store.now()));
    }

    static Map<String, Object> campaign(Call c, JsonObject camp) {
        String id = Json.s(camp, "campaignId");
        int goal = camp.get("mealsGoal").getAsInt();
        boolean monetary = "monetary".equals(Json.s(camp, "type"));
        // A monetary campaign counts its progress in the default currency, a meal campaign in meals.
        String currency = monetary ? Json.s(c.store.seed, "defaultCurrency") : null;
        BigDecimal rate = monetary ? c.store.currency(currency).get("mealRate").getAsBigDecimal() : BigDecimal.ONE;
        JsonObject latest = camp.getAsJsonObject("latestContribution");
        return map("id", id, "campaignId", id, "name", Json.s(camp, "name"), "title", Json.s(camp, "name"),
                "caption", Json.s(camp, "caption"), "textShort", Json.s(camp, "textShort"),
                "titleHtml", Json.s(camp, "name"), "bodyHtml", Json.s(camp, "textShort"),
                "imageUrl", image(c.base, Json.s(camp, "imageUrl")), "type", Json.s(camp, "type"),
                "video", map("previewImageUrl", image(c.base, Json.s(camp, "imageUrl"))),
                "isEndlessGoal", goal == 0, "active", isActive(camp), "tags", camp.get("tags"),
                "goal", goal == 0 ? null : map("currency", currency, "type", Json.s(camp, "type"), "value", rate.multiply(BigDecimal.valueOf(goal)).intValue()),
                "progress", map("currency", currency, "type", Json.s(camp, "type"), "value", rate.multiply(camp.get("mealsRaised").getAsBigDecimal())),
                "mealsGoal", goal, "mealsRaised", camp.get("mealsRaised"), "endDate", Json.s(camp, "endDate"),
                "contributorCount", camp.get("contributorCount"),
                // the latest contribution is money, in the default currency, whatever the campaign counts
                "latestContribution", map("currency", Json.s(c.store.seed, "defaultCurrency"), "type", Json.s(camp, "type"),
                        "value", c.store.currency(Json.s(c.store.seed, "defaultCurrency")).get("mealRate").getAsBigDecimal()
                                .multiply(latest.get("meals").getAsBigDecimal()),
                        "countryFlagUrl", image(c.base, "images/flag-" + Json.s(latest, "country") + ".png")),
                "socialShare", campaignShare(c, id, camp),
                // the campaign page: its story, its gallery, its location and the meals given to it so far, newest first
                "story", map("summary", Json.s(camp, "caption"), "details", Json.s(camp, "textShort")),
                "images", List.of(image(c.base, Json.s(camp, "imageUrl"))), "location", camp.get("location"),
                "updates", c.store.donations.stream().filter(d -> id.equals(d.campaignId))
                        .sorted(Comparator.comparing((Donation d) -> d.time).thenComparing(c.store.donations::indexOf).reversed())
                        .map(d -> map("text", d.meals + " meals shared", "timestamp", iso(d.time), "type", "donation")).toList());
    }

    static Map<String, Object> thankYou(Call c, JsonObject camp, int meals) {
        return map("imageUrl", image(c.base, Json.s(camp, "imageUrl")), "title", "Thank you!",
                "subtitle", Json.s(camp, "name"),
                "body", meals > 0 ? "Your donation shares " + meals + " meals." : "Your donation shares meals.",
                "message", "Thank you for supporting " + Json.s(camp, "name") + "!");
    }

    static Map<String, Object> homeCards(Call c, User u) {
        List<Object> cards = new ArrayList<>();
        int meals = c.store.donations.stream().mapToInt(d -> d.meals).sum();
        cards.add(map("type", "overview", "id", "overview", "imageUrl", image(c.base, "images/overview.png"),
                "video", map("previewImageUrl", image(c.base, "images/overview.png")),
                "userCount", c.store.users.size(), "mealsCount", meals, "socialShare", map("id", "overview")));
        // a campaign's card is named by its campaign's id, as the link `home/<campaign id>` selects it
        for (JsonObject camp : c.store.campaigns.values()) {
            if (!isActive(camp)) continue;
            Map<String, Object> card = campaign(c, camp);
            card.put("type", "campaign_donate");
            cards.add(card);
        }
        if (!c.store.hasActiveSubscription(u)) {
            long members = c.store.subscriptions.values().stream().filter(s -> s.status.equals("active")).count();
            cards.add(map("type", "table_join", "id", "table", "imageUrl", image(c.base, "images/table.png"),
                    "video", map("previewImageUrl", image(c.base, "images/table.png")),
                    "title", "Join the table", "numberOfTableMembers", members));
        }
        cards.add(map("type", "send_gift", "id", "gift", "imageUrl", image(c.base, "images/gift.png"),
                "video", map("previewImageUrl", image(c.base, "images/gift.png")),
                "title", "Send a gift", "tagline", "Give meals in someone's name"));
        cards.add(map("type", "zakat", "id", "zakat", "imageUrl", image(c.base, "images/zakat.png"),
                "video", map("previewImageUrl", image(c.base, "images/zakat.png")),
                "title", "Pay your zakat", "tagline", "Work out and give your zakat"));
        return map("homeCards", cards);
    }

    static Map<String, Object> picker(Call c, User u, String basket, String campaignId) {
        List<Object> campaigns = new ArrayList<>();
        for (JsonObject camp : c.store.campaigns.values()) if (isActive(camp)) campaigns.add(campaign(c, camp));
        if (campaigns.isEmpty()) throw new Fail(404, "No active campaign");
        String chosen = campaignId != null ? Json.s(c.store.campaign(campaignId), "campaignId")
                : (String) ((Map<?, ?>) campaigns.get(0)).get("campaignId");
        List<Object> items = new ArrayList<>();
        String defaultItem = null, linkedItem = null;
        BigDecimal rate = c.store.currency(u.currency).get("mealRate").getAsBigDecimal();
        // A link's number of meals opens the picker on the basket of that many meals, else on the second basket.
        int linked = Integer.parseInt(c.query.getOrDefault("meals", "0"));
        for (JsonElement a : c.store.seed.getAsJsonObject("baskets").getAsJsonArray(basket)) {
            BigDecimal amount = a.getAsBigDecimal();
            int meals = c.store.meals(amount, u.currency);
            String id = basket + "-" + amount.toPlainString();
            if (meals == linked) linkedItem = id;
            if (items.size() == 1) defaultItem = id;
            items.add(map("id", id, "donationItemId", id, "amount", amount, "meals", meals, "minMeals", meals,
                    "isVariableAmount", false, "currency", u.currency,
                    "mediaContent", map("imageUrl", image(c.base, "images/basket-" + meals + ".png"))));
        }
        // The last item lets the donor choose the number of meals, from one meal up: it holds a linked number that no
        // basket holds, and the picker opens on it. The monthly picker's has no amount until the donor enters one.
        boolean ownCount = linked > 0 && linkedItem == null;
        if (ownCount) linkedItem = basket + "-variable";
        int variableMeals = basket.equals("subscription") ? 0 : ownCount ? linked : 1;
        items.add(map("id", basket + "-variable", "donationItemId", basket + "-variable",
                "amount", rate.multiply(BigDecimal.valueOf(variableMeals)), "meals", variableMeals,
                "minMeals", 1, "hintMeals", 10, "isVariableAmount", true, "currency", u.currency,
                "mediaContent", map("imageUrl", image(c.base, "images/basket-variable.png"))));
        return map("campaigns", campaigns, "items", items, "defaultCampaignId", chosen,
                "defaultDonationItemId", linkedItem != null ? linkedItem : defaultItem, "currencyDetails", currencyDetails(c, u.currency));
    }

    static void checkMinimum(Call c, BigDecimal amount, String currency) {
        BigDecimal min = c.store.currency(currency).get("minimumSubscriptionAmount").getAsBigDecimal();
        if (amount.compareTo(min) < 0) throw new Fail(400, "The monthly amount is below " + min + " " + currency, 2007);
    }

    /** Runs a request once per idempotency key: a repeated key gets the first answer again. */
    static Object once(Call c, BiFunction<Call, User, Object> work, User u) {
        String key = c.str("idempotencyKey");
        if (key != null && c.store.idempotent.containsKey(u.id + key)) return c.store.idempotent.get(u.id + key);
        Object out = work.apply(c, u);
        if (key != null) c.store.idempotent.put(u.id + key, out);
        return out;
    }

    static Object donate(Call c, User u) {
        return once(c, (call, user) -> {
            BigDecimal amount = c.el("amount") == null ? BigDecimal.ZERO : c.el("amount").getAsBigDecimal();
            String currency = c.str("currency") == null ? user.currency : c.str("currency");
            if (amount.signum() <= 0) throw new Fail(400, "Amount must be positive", 2007);
            c.store.currency(currency);
            String challengeId = c.str("challengeId");
            String campaignId = c.str("campaignId");
            if (campaignId == null && challengeId != null) campaignId = c.store.challenge(challengeId).campaignId;
            if (campaignId == null) throw new Fail(400, "campaignId missing");
            JsonObject camp = c.store.campaign(campaignId);
            if (!isActive(camp)) throw new Fail(409, "Campaign " + campaignId + " has ended");
            JsonObject gift = c.el("gift") == null ? null : c.el("gift").getAsJsonObject();
            // Whether the charge goes through depends only on Billing's flag, which a test sets.
            // No provider sees the amount, card or token; the provider and method type are only
            // printed.
            if (!c.billing.charge(c.str("provider"), c.str("paymentMethodType"), amount, currency)) {
                throw new Fail(402, "Your payment was declined", DECLINED);
            }
            String giftEmail = gift == null || !gift.has("recipient") ? null : Json.s(gift.getAsJsonObject("recipient"), "email");
            String type = gift != null ? "gift" : challengeId != null ? "challenge" : "campaign";
            Donation d = c.store.record(user, type, amount, currency, campaignId, challengeId, giftEmail, c.str("paymentMethodType"));
            vault(c, user);
            return transactionResponse(c, d);
        }, u);
    }

    /** Keeps the payment method the donation was paid with, unless the request asks not to. */
    static void vault(Call c, User u) {
        String token = c.str("paymentMethodNonce") != null ? c.str("paymentMethodNonce") : c.str("paymentMethodToken");
        if (token == null || c.el("doNotVault") != null && c.el("doNotVault").getAsBoolean()) return;
        if (c.store.paymentMethods.getOrDefault(u.id, List.of()).stream().noneMatch(m -> token.equals(m.get("token")))) {
            keepMethod(c, u, c.str("provider"), c.str("paymentMethodType"), token);
        }
    }

    /** Stores a payment method as the user's default one. */
    static Map<String, Object> keepMethod(Call c, User u, String provider, String type, String token) {
        List<Map<String, Object>> methods = c.store.paymentMethods.computeIfAbsent(u.id, k -> new ArrayList<>());
        methods.removeIf(m -> token.equals(m.get("token")));
        methods.forEach(m -> m.put("isDefault", false));
        Map<String, Object> method = map("provider", provider, "type", type, "token", token,
                "imageUrl", image(c.base, "images/method-" + type + ".png"), "displayType", type,
                "displayDescription", "\u2022\u2022\u2022\u2022 " + token.substring(Math.max(0, token.length() - 4)),
                "isDefault", true, "status", "active", "hasActiveSubscription", false);
        methods.add(method);
        return method;
    }

    static Map<String, Object> transactionResponse(Call c, Donation d) {
        JsonObject camp = c.store.campaign(d.campaignId);
        Map<String, Object> thankYou = thankYou(c, camp, d.meals);
        // A one-off donation of a user who gives no monthly yet is offered again as monthly giving (the upsell button).
        if (d.type.equals("campaign") && !c.store.hasActiveSubscription(d.user)) {
            thankYou.put("upsellButtonText", "Give this every month");
            thankYou.put("upsell", map("amount", d.amount, "meals", d.meals, "currency", d.currency));
        }
        // A gift to a challenge shares the challenge, as the challenge's own answer does.
        return map("transactionId", d.id, "paymentMethodType", d.paymentMethodType,
                "socialShare", d.challengeId != null ? challengeShare(c, c.store.challenge(d.challengeId)) : campaignShare(c, d.campaignId, camp),
                "thankYou", thankYou, "subscriptionId", d.subscriptionId);
    }

    static Object subscribe(Call c, User u) {
        return once(c, (call, user) -> {
            if (c.store.hasActiveSubscription(user)) throw new Fail(409, "A monthly subscription is already active");
            BigDecimal amount = c.el("amount") == null ? BigDecimal.ZERO : c.el("amount").getAsBigDecimal();
            String currency = c.str("currency") == null ? user.currency : c.str("currency");
            checkMinimum(c, amount, currency);
            String campaignId = c.str("campaignId") != null ? c.str("campaignId") : c.store.campaigns.keySet().iterator().next();
            c.store.campaign(campaignId);
            // A trial takes nothing now (the provider only accepts the method): its first charge is when the trial ends.
            int trialDays = c.el("trialPeriodDays") == null ? 0 : c.el("trialPeriodDays").getAsInt();
            // As in donate, the outcome is Billing's flag alone. A trial's zero-amount charge is
            // declined too unless that flag is set, although nothing is taken.
            if (!c.billing.charge(c.str("provider"), c.str("paymentMethodType"), trialDays > 0 ? BigDecimal.ZERO : amount, currency)) {
                throw new Fail(402, "Your payment was declined", DECLINED);
            }
            Subscription sub = new Subscription();
            sub.id = c.store.newId("sub");
            sub.user = user;
            sub.amount = amount;
            sub.currency = currency;
            sub.campaignId = campaignId;
            sub.provider = c.str("provider");
            sub.paymentMethodType = c.str("paymentMethodType");
            sub.paymentMethodToken = c.str("paymentMethodNonce") != null ? c.str("paymentMethodNonce") : c.str("paymentMethodToken");
            sub.status = "active";
            sub.createTime = Store.now();
            sub.trialDays = trialDays;
            c.store.subscriptions.put(sub.id, sub);
            Donation first = trialDays > 0 ? null : c.store.recordCharge(sub);
            c.store.act(user, "subscribe");
            vault(c, user);
            return first == null ? map("subscriptionId", sub.id, "paymentMethodType", sub.paymentMethodType) : transactionResponse(c, first);
        }, u);
    }

    /** A subscription runs until it is cancelled: past due or awaiting the user's confirmation (a held charge), it is still active. */
    static Map<String, Object> subscriptionItem(Call c, Subscription sub) {
        return map("subscriptionId", sub.id, "active", !sub.status.equals("cancelled"),
                "status", sub.confirmationSecret != null ? "sca_required" : sub.status,
                "amount", sub.amount, "currency", sub.currency, "meals", c.store.meals(sub.amount, sub.currency),
                "subscriptionType", "monthly", "createTime", iso(sub.createTime), "provider", sub.provider,
                "providerSubscriptionId", "stand-in-" + sub.id, "campaignId", sub.campaignId);
    }

    static Map<String, Object> subscriptionDetails(Call c, Subscription sub) {
        Map<String, Object> m = subscriptionItem(c, sub);
        m.put("totalAmount", sub.charges.stream().map(d -> d.amount).reduce(BigDecimal.ZERO, BigDecimal::add));
        m.put("totalMeals", sub.charges.stream().mapToInt(d -> d.meals).sum());
        Map<String, Object> method = c.store.paymentMethods.getOrDefault(sub.user.id, List.of()).stream()
                .filter(x -> x.get("token").equals(sub.paymentMethodToken)).findFirst().orElse(null);
        m.put("paymentMethodDetails", method != null ? method : map("provider", sub.provider, "type", sub.paymentMethodType,
                "displayType", sub.paymentMethodType, "displayDescription", sub.paymentMethodType, "status", "active",
                "token", sub.paymentMethodToken, "imageUrl", image(c.base, "images/method-" + sub.paymentMethodType + ".png")));
        return m;
    }

    static Map<String, Object> history(Call c, User u) {
        String type = c.query.get("type");
        String year = c.query.get("year");
        List<Donation> mine = new ArrayList<>();
        for (Donation d : c.store.donations) if (d.user == u) mine.add(0, d);
        List<Object> data = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int meals = 0;
        for (Donation d : mine) {
            if (type != null && !type.equals(d.type)) continue;
            if (year != null && d.time.getYear() != Integer.parseInt(year)) continue;
            if (c.query.containsKey("limit") && data.size() >= Integer.parseInt(c.query.get("limit"))) break;
            data.add(historyItem(c, d));
            if (d.currency.equals(u.currency)) total = total.add(d.amount);
            meals += d.meals;
        }
        return map("data", data, "yearFirstDonation", mine.isEmpty() ? null : mine.get(mine.size() - 1).time.getYear(),
                "currency", u.currency, "totalAmount", total, "totalMeals", meals);
    }

    static Map<String, Object> historyItem(Call c, Donation d) {
        JsonObject camp = c.store.campaign(d.campaignId);
        Map<String, Object> m = map("type", d.type, "transactionId", d.id, "amount", d.amount,
                "campaignName", Json.s(camp, "name"), "campaignCaption", Json.s(camp, "caption"), "campaignId", d.campaignId,
                "currency", d.currency, "donateTime", iso(d.time), "meals", d.meals, "giftEmail", d.giftEmail);
        if (d.challengeId != null) {
            m.put("challengeId", d.challengeId);
            m.put("challengeName", c.store.challenge(d.challengeId).name);
        }
        return m;
    }

    static Map<String, Object> taxReceipt(Call c, User u) {
        JsonElement y = c.el("taxYear") != null ? c.el("taxYear") : c.el("year");
        if (y == null) throw new Fail(400, "taxYear missing");
        int year = y.getAsInt();
        JsonObject required = c.store.seed.getAsJsonObject("donationReportRequiredFields");
        for (JsonElement country : required.getAsJsonArray("fullAddress")) {
            if (country.getAsString().equals(u.country) && u.address == null) throw new Fail(400, "Address required for the tax receipt");
        }
        for (JsonElement country : required.getAsJsonArray("hometaxId")) {
            if (country.getAsString().equals(u.country) && u.taxId == null) throw new Fail(400, "Tax id required for the tax receipt");
        }
        if (u.email == null) throw new Fail(400, "An e-mail address is required for the tax receipt");
        List<Object> lines = new ArrayList<>();
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        for (Donation d : c.store.donations) {
            if (d.user != u || d.time.getYear() != year) continue;
            lines.add(historyItem(c, d));
            totals.merge(d.currency, d.amount, BigDecimal::add);
        }
        if (lines.isEmpty()) throw new Fail(404, "No donations in " + year);
        // The receipt is not e-mailed. The message text only goes into the store's outbox list and
        // to standard output.
        String mail = u.email + ": tax receipt " + year + ", " + lines.size() + " donations, total " + totals;
        c.store.outbox.add(mail);
        System.out.println("[backend stand-in] mail to " + mail);
        return map("taxYear", year, "donations", lines, "totals", totals);
    }

    static Map<String, Object> statistics(Call c, User u) {
        String currency = c.query.getOrDefault("currency", u.currency);
        Set<String> campaigns = new LinkedHashSet<>();
        Set<String> countries = new HashSet<>();
        BigDecimal all = BigDecimal.ZERO, thisYear = BigDecimal.ZERO;
        int meals = 0;
        for (Donation d : c.store.donations) {
            if (d.user != u) continue;
            campaigns.add(d.campaignId);
            for (JsonElement country : c.store.campaign(d.campaignId).getAsJsonArray("countries")) countries.add(country.getAsString());
            meals += d.meals;
            if (!d.currency.equals(currency)) continue;
            all = all.add(d.amount);
            if (d.time.getYear() == Store.now().getYear()) thisYear = thisYear.add(d.amount);
        }
        List<Object> latest = new ArrayList<>();
        for (String id : campaigns) latest.add(campaign(c, c.store.campaign(id)));
        return map("campaignsCount", campaigns.size(), "mealsSharedCount", meals, "countriesDonatedToCount", countries.size(),
                "latestCampaigns", latest, "donatedAmount", map("currency", currency, "amount", all, "value", all),
                "currentYearDonatedAmount", map("currency", currency, "amount", thisYear, "value", thisYear));
    }

    static Map<String, Object> yearly(Call c, int year) {
        Map<String, Integer> mealsByCampaign = new LinkedHashMap<>();
        Set<String> supporters = new HashSet<>();
        BigDecimal sum = BigDecimal.ZERO;
        int[] hours = new int[4];
        String currency = Json.s(c.store.seed, "defaultCurrency");
        for (Donation d : c.store.donations) {
            if (d.time.getYear() != year) continue;
            mealsByCampaign.merge(d.campaignId, d.meals, Integer::sum);
            if (d.user.createdAt.getYear() == year) supporters.add(d.user.id);
            // every donation counts, in the default currency at its meal rate
            sum = sum.add(c.store.currency(currency).get("mealRate").getAsBigDecimal().multiply(BigDecimal.valueOf(d.meals)));
            int h = d.time.getHour();
            hours[h < 11 ? 0 : h < 14 ? 1 : h < 18 ? 2 : 3]++;
        }
        int best = 0;
        for (int i = 1; i < 4; i++) if (hours[i] > hours[best]) best = i;
        // the top goals rank every campaign that the backend holds by the year's meals, those without any after
        List<Object> goals = c.store.campaigns.values().stream()
                .sorted(Comparator.comparingInt((JsonObject camp) -> -mealsByCampaign.getOrDefault(Json.s(camp, "campaignId"), 0)))
                .map(camp -> (Object) campaign(c, camp)).toList();
        return map("campaignsSupported", mealsByCampaign.size(), "donations", map("currency", currency, "value", sum),
                "newSupporters", supporters.size(),
                "timeMostUsersDonate", new String[]{"morning", "lunch", "afternoon", "evening"}[best], "topGoals", goals);
    }

    static List<Object> achievements(Call c, User u) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : c.store.seed.getAsJsonArray("achievements")) {
            JsonObject a = e.getAsJsonObject();
            String id = Json.s(a, "achievementId");
            list.add(map("achievementId", id, "id", id, "name", Json.s(a, "name"), "description", Json.s(a, "description"),
                    "currentSteps", c.store.steps(u, a), "totalSteps", a.get("totalSteps"), "color", Json.s(a, "color"),
                    "imageUrl", image(c.base, Json.s(a, "imageUrl")),
                    "lastUpdated", iso(u.lastAction.getOrDefault(Json.s(a, "action"), u.createdAt)),
                    "unlockedAt", iso(u.unlocked.get(id)), "group", Json.s(a, "group")));
        }
        return list;
    }

    static String facebookId(User u) {
        for (Map<String, Object> a : u.accounts) if ("facebook".equals(a.get("provider"))) return (String) a.get("providerAccountId");
        return null;
    }

    /** The user's Facebook friends who use the app, as Facebook names them to the backend. */
    static List<User> friends(Call c, User u) {
        Set<String> ids = c.store.facebookFriends.getOrDefault(facebookId(u), new HashSet<>());
        List<User> friends = new ArrayList<>();
        for (User f : c.store.users) if (ids.contains(facebookId(f))) friends.add(f);
        return friends;
    }

    static Map<String, Object> personal(Call c, User u) {
        List<Object> mine = new ArrayList<>();
        List<Object> supported = new ArrayList<>();
        for (Challenge ch : c.store.challenges.values()) {
            if (ch.owner == u) mine.add(challenge(c, ch));
            else if (ch.supporters.contains(u.id)) supported.add(challenge(c, ch));
        }
        return map("myChallenges", mine, "friendsChallenges", List.of(), "supportedChallenges", supported);
    }

    static JsonObject achievement(Call c, String id) {
        for (JsonElement e : c.store.seed.getAsJsonArray("achievements")) {
            if (Json.s(e.getAsJsonObject(), "achievementId").equals(id)) return e.getAsJsonObject();
        }
        throw new Fail(404, "No achievement " + id);
    }

    static JsonObject levelNamed(Call c, String name) {
        for (JsonElement e : c.store.seed.getAsJsonArray("levels")) {
            if (Json.s(e.getAsJsonObject(), "name").equals(name)) return e.getAsJsonObject();
        }
        throw new Fail(404, "No level " + name);
    }

    static Map<String, Object> achievementGroups(Call c, User u) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (JsonElement e : c.store.seed.getAsJsonArray("achievements")) {
            JsonObject a = e.getAsJsonObject();
            groups.computeIfAbsent(Json.s(a, "group"), k -> new ArrayList<>()).add(map("id", Json.s(a, "achievementId"),
                    "name", Json.s(a, "name"), "imageUrl", image(c.base, Json.s(a, "imageUrl")),
                    "currentSteps", c.store.steps(u, a), "totalSteps", a.get("totalSteps")));
        }
        List<Object> out = new ArrayList<>();
        groups.forEach((name, list) -> out.add(map("name", name, "achievements", list)));
        return map("groups", out);
    }

    static Map<String, Object> level(Call c, User u) {
        com.google.gson.JsonArray levels = c.store.seed.getAsJsonArray("levels");
        int i = c.store.levelIndex(u);
        JsonObject l = levels.get(i).getAsJsonObject();
        JsonObject next = i + 1 < levels.size() ? levels.get(i + 1).getAsJsonObject() : null;
        int meals = c.store.mealsOf(u);
        ZonedDateTime unlockedAt = u.unlocked.getOrDefault("level:" + Json.s(l, "name"), u.createdAt);
        return map("name", Json.s(l, "name"), "imageUrl", image(c.base, Json.s(l, "imageUrl")), "shareText", Json.s(l, "shareText"),
                "unlockedAt", iso(unlockedAt), "progress", map("currentSteps", meals,
                        "totalSteps", next == null ? meals : next.get("meals").getAsInt(),
                        "nextLevel", next == null ? null : map("name", Json.s(next, "name"), "imageUrl", image(c.base, Json.s(next, "imageUrl")))));
    }

    /** The user's impact feed: what each supported campaign's meals did, and what is still open to do. */
    static Map<String, Object> impactItems(Call c, User u) {
        Map<String, Integer> mealsByCampaign = new LinkedHashMap<>();
        for (Donation d : c.store.donations) if (d.user == u) mealsByCampaign.merge(d.campaignId, d.meals, Integer::sum);
        List<Object> items = new ArrayList<>();
        if (mealsByCampaign.isEmpty()) items.add(map("type", "noImpactAvailable"));
        mealsByCampaign.forEach((id, meals) -> {
            JsonObject camp = c.store.campaign(id);
            items.add(map("type", "snackableItemNumber", "id", "meals-" + id, "campaignName", Json.s(camp, "name"),
                    "title", "Meals you shared", "text", Json.s(camp, "caption"), "value", String.valueOf(meals)));
            for (JsonElement e : camp.getAsJsonArray("beneficiaries")) {
                JsonObject b = e.getAsJsonObject();
                items.add(map("type", "snackableItemStory", "id", Json.s(b, "id"), "campaignName", Json.s(camp, "name"),
                        "title", Json.s(b, "name"), "imageCaption", Json.s(b, "name"), "text", Json.s(b, "story"),
                        "imageUrl", image(c.base, "images/" + Json.s(b, "id") + ".png")));
            }
        });
        if (!c.store.hasActiveSubscription(u)) items.add(map("type", "snackableItemDonateMonthly"));
        return map("items", items);
    }

    /** Match id of a monthly charge: the number of its transaction id. */
    static int matchId(Donation d) {
        return Integer.parseInt(d.id.substring(d.id.indexOf('-') + 1));
    }

    /** The family a monthly charge is matched with: the campaign's beneficiaries in turn. */
    static JsonObject beneficiary(Call c, Donation d) {
        com.google.gson.JsonArray all = c.store.campaign(d.campaignId).getAsJsonArray("beneficiaries");
        return all.get(matchId(d) % all.size()).getAsJsonObject();
    }

    /** A share as the app's ShareManager reads it: it joins textShort and contentUrl with nothing between, so the text ends with its space (a share without a text, such as a challenge without a description, is the link alone). */
    static Map<String, Object> socialShare(String id, String subject, String text, String url) {
        return map("id", id, "subject", subject, "textShort", text == null ? "" : text + " ", "contentUrl", url);
    }

    static Map<String, Object> campaignShare(Call c, String id, JsonObject camp) {
        return socialShare(id, Json.s(camp, "name"), Json.s(camp, "textShort"), c.base + "campaigns/" + id);
    }

    static Map<String, Object> challengeShare(Call c, Challenge ch) {
        return socialShare(ch.id, ch.name, ch.description, c.base + "challenges/" + ch.id);
    }

    static JsonObject countryBrief(Call c, String country) {
        JsonObject briefs = c.store.seed.getAsJsonObject("countryBriefs");
        if (!briefs.has(country)) throw new Fail(404, "No country brief " + country);
        return briefs.getAsJsonObject(country);
    }

    /** Takes the challenge that the app sends (its picture as an object with its url); one that it refuses changes nothing. */
    static void editChallenge(Call c, Challenge ch) {
        String name = c.str("name") != null ? c.str("name") : ch.name;
        int mealsGoal = c.el("mealsGoal") != null ? c.el("mealsGoal").getAsInt() : ch.mealsGoal;
        String campaignId = c.str("campaignId") != null ? Json.s(c.store.campaign(c.str("campaignId")), "campaignId") : ch.campaignId;
        if (name == null || campaignId == null || mealsGoal <= 0) {
            throw new Fail(400, "A challenge needs a name, a campaign and a meals goal");
        }
        ch.name = name;
        ch.mealsGoal = mealsGoal;
        ch.campaignId = campaignId;
        if (c.str("description") != null) ch.description = c.str("description");
        if (c.str("endDate") != null) ch.endDate = c.str("endDate");
        if (c.str("visibility") != null) ch.visibility = c.str("visibility").replace("_", "").toLowerCase();
        if (c.el("imageUrl") != null) ch.imageUrl = Json.s(c.el("imageUrl").getAsJsonObject(), "url");
        else if (c.str("assetName") != null) ch.imageUrl = image(c.base, "images/" + c.str("assetName") + ".png");
        if (ch.visibility == null) ch.visibility = "public";
    }

    static Map<String, Object> owner(Call c, Challenge ch) {
        if (ch.partner != null) return partner(c, ch.partner);
        User u = ch.owner;
        if (u == null) {
            return map("type", "user", "userId", "", "profileImageUrl", image(c.base, "images/profile.png"),
                    "isPlaceholderProfileImage", true, "mealsRaised", ch.mealsRaised);
        }
        return map("type", "user", "userId", u.id, "displayName", displayName(u),
                "profileImageUrl", image(c.base, "images/profile-" + u.id + ".png"), "isPlaceholderProfileImage", true,
                "mealsRaised", c.store.mealsOf(u));
    }

    static String displayName(User u) {
        if (u.firstname != null) return u.lastname == null ? u.firstname : u.firstname + " " + u.lastname;
        return u.accounts.isEmpty() ? null : (String) u.accounts.get(0).get("displayName");
    }

    static Map<String, Object> challenge(Call c, Challenge ch) {
        JsonObject camp = c.store.campaign(ch.campaignId);
        List<Object> recent = new ArrayList<>();
        for (int i = c.store.donations.size() - 1; i >= 0 && recent.size() < 5; i--) {
            Donation d = c.store.donations.get(i);
            if (ch.id.equals(d.challengeId)) recent.add(map("userId", d.user.id, "profileImageUrl", image(c.base, "images/profile-" + d.user.id + ".png")));
        }
        return map("challengeId", ch.id, "id", ch.id, "name", ch.name, "description", ch.description,
                "mealsGoal", ch.mealsGoal, "mealsRaised", ch.mealsRaised, "mealsProgress", map("total", ch.mealsRaised),
                "campaignId", ch.campaignId, "campaignCaption", Json.s(camp, "caption"), "isCampaignAvailable", isActive(camp),
                "endDate", ch.endDate, "visibility", ch.visibility,
                "imageUrl", ch.imageUrl != null ? ch.imageUrl : image(c.base, "images/challenge.png"),
                "owner", owner(c, ch), "contributorsCount", ch.supporters.size(), "recentContributors", recent,
                "socialShare", challengeShare(c, ch),
                "createdAt", iso(ch.createdAt));
    }

    static Map<String, Object> profile(Call c, User u) {
        List<Object> challenges = new ArrayList<>();
        int raised = 0;
        for (Challenge ch : c.store.challenges.values()) {
            if (ch.owner != u) continue;
            raised += ch.mealsRaised;
            if (ch.visibility.equals("public")) challenges.add(challenge(c, ch));
        }
        return map("userId", u.id, "displayName", displayName(u), "description", "",
                "profileImageUrl", image(c.base, "images/profile-" + u.id + ".png"), "mealsShared", c.store.mealsOf(u),
                "mealsRaised", raised, "numberOfFriends", friends(c, u).size(), "challenges", challenges);
    }

    static Map<String, Object> partner(Call c, JsonObject p) {
        return map("type", "partner", "partnerId", Json.s(p, "partnerId"), "userId", Json.s(p, "partnerId"),
                "displayName", Json.s(p, "displayName"), "description", Json.s(p, "description"),
                "profileImageUrl", image(c.base, Json.s(p, "profileImageUrl")), "isPlaceholderProfileImage", false,
                "mealsRaised", p.get("mealsRaised"), "mealsShared", 0);
    }

    static Map<String, Object> settings(Call c, User u) {
        List<Object> countries = new ArrayList<>();
        for (JsonElement e : c.store.seed.getAsJsonArray("countries")) {
            countries.add(map("value", Json.s(e.getAsJsonObject(), "code"), "label", Json.s(e.getAsJsonObject(), "name")));
        }
        List<Object> currencies = new ArrayList<>();
        for (JsonElement e : c.store.seed.getAsJsonArray("currencies")) {
            String code = Json.s(e.getAsJsonObject(), "code");
            currencies.add(map("value", code, "label", code));
        }
        List<Object> locales = new ArrayList<>();
        for (JsonElement e : c.store.seed.getAsJsonArray("supportedLocales")) {
            Locale locale = Locale.forLanguageTag(e.getAsString());
            locales.add(map("value", e.getAsString(), "label", locale.getDisplayLanguage(locale)));
        }
        List<Object> active = new ArrayList<>();
        for (Subscription s : c.store.subscriptions.values()) {
            if (s.user == u && s.status.equals("active")) {
                active.add(map("subscriptionId", s.id, "createTimeHtml", iso(s.createTime),
                        "descriptionHtml", s.amount.toPlainString() + " " + s.currency + " a month"));
            }
        }
        List<Object> visibility = List.of(map("value", "public", "label", "Everyone"), map("value", "private", "label", "Only me"));
        Map<String, Object> m = map("activeSubscriptions", map("currentValue", active),
                "country", map("currentValue", u.country, "options", countries),
                "currency", map("currentValue", u.currency, "options", currencies),
                "locale", map("currentValue", u.locale, "options", locales));
        for (Map.Entry<String, Object> e : u.settings.entrySet()) {
            m.put(e.getKey(), e.getValue() instanceof Boolean ? map("currentValue", e.getValue())
                    : map("currentValue", e.getValue(), "options", visibility));
        }
        return m;
    }

    /** A plain one-colour square, its colour taken from the image's name, so that each image shows as itself. */
    static BackendServer.Raw png(String name) {
        // Every name under images/ gets a picture: a 64 by 64 PNG encoded afresh on each request,
        // not a stored file, so the same name always gives the same colour.
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new BackendServer.Raw("image/png", out.toByteArray());
    }

    /** A placeholder Lottie animation: one solid square, in the colour that png gives the same name. */
    static BackendServer.Raw lottie(String name) {
        // Any name gets this same 30-frame, 64 by 64 animation of one solid layer. Only its colour
        // changes with the name.
        int rgb = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.8f).getRGB() & 0xffffff;
        String json = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":64,\"h\":64,\"assets\":[],\"layers\":[{\"ty\":1,"
                + "\"ind\":1,\"ip\":0,\"op\":30,\"st\":0,\"sw\":64,\"sh\":64,\"sc\":\"" + String.format("#%06x", rgb)
                + "\",\"ks\":{\"o\":{\"a\":0,\"k\":100}}}]}";
        return new BackendServer.Raw("application/json", json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
