/*
 * Outcome of a sign-in attempt, including whether an existing user has a subscription.
 */
package org.velrebex.app.usi

enum class UserResult {
    NEW_USER, EXISTING_USER, EXISTING_USER_SUBSCRIPTION, INVALID_TOKEN, FAILED, REQUIRE_PERMISSION
}
