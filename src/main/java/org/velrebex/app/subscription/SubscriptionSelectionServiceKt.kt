/*
 * Holds OFFSET, which scales the basket count added to the default index.
 */
package org.velrebex.app.subscription

internal const val OFFSET = 20
