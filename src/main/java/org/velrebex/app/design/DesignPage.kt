/*
 * Closed set of page kinds that a when-expression can match exhaustively; every kind carries a
 * title, and only Basic also carries a layout resource id.
 */
package org.velrebex.app.design

import androidx.annotation.LayoutRes

sealed class DesignPage {
    abstract val title: String
    data class Basic(override val title: String, @LayoutRes val layoutId: Int): DesignPage()
    data class Palette(override val title: String): DesignPage()
    data class TextInput(override val title: String): DesignPage()
    data class SnackBar(override val title: String): DesignPage()
    data class Dialog(override val title: String): DesignPage()
}
