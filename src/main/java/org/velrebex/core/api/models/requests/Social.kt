/*
 * Wraps a single hasShared flag as an immutable value.
 */
package org.velrebex.core.api.models.requests

data class Social(val hasShared: Boolean)
