/*
 * Each visibility carries whether it is public: only PUBLIC is true.
 */
package org.velrebex.core.api.models.responses

enum class Visibility(val isPubliclyVisible: Boolean) {
    PUBLIC(true),
    PRIVATE(false)
}
