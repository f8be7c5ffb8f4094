/*
 * Response data pairing an endpoint ARN with its enabled flag and userHashLast10 string.
 */
package org.velrebex.core.api.models.responses

data class ArnStatus(
    val endpointArn: String,
    val enabled: Boolean,
    val userHashLast10: String
)
