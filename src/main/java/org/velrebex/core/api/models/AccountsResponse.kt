/*
 * Wraps the list of a user's accounts from the accounts endpoint.
 */
package org.velrebex.core.api.models

import org.velrebex.core.user.UserAccount

data class AccountsResponse(
    val accounts: List<UserAccount>
)
