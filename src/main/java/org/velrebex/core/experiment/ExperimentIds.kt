/*
 * Lists the experiments the app checks, each with the name matched case-insensitively against the
 * user's experiments and overrides.
 */
package org.velrebex.core.experiment

enum class ExperimentIds(val experimentName: String) {
    Test("UseForTests"),
    Dashboard("home_dashboard"),
    MealSelection("dp_meals_1000plus"),
    NewAchievements("new_achievements"),
    SignUp("sign_up"),
    ImpactDeliveryTime("impact_delivery_time"),
    NoCtaCampaigns("no_cta_campaigns"),
    UsiOrder("usi_order"),
}
