/*
 * Wraps a single connection ID string as an immutable value.
 */
package org.velrebex.core.api.models.requests

data class ConnectionRequest(val connectionId: String)
