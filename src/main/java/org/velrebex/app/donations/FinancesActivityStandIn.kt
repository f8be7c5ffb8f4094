// p18 stand-in, replaced by p17
package org.velrebex.app.finances

import android.content.Context
import android.content.Intent

/** The smallest compiling form of the finances screen's start (FinancesActivity.kt), until the Give tab part brings it in. */
object FinancesActivity {
    fun start(context: Context) = context.startActivity(Intent().setClassName(context, "org.velrebex.app.finances.FinancesActivity"))
}
