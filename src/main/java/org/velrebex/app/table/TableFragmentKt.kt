/*
 * Tag shared by whichever child fragment sits in the table container.
 */
package org.velrebex.app.table

internal const val TABLE_FRAGMENT_TAG = "tableTag"
