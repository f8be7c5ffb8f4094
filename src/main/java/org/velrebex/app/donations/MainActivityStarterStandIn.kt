// p18 stand-in, replaced by p15
package org.velrebex.app.main

import android.content.Context
import android.content.Intent

/** The smallest compiling form of the main screen's starter (MainActivityStarter.kt), until the shell part brings it in. */
object MainActivityStarter {
    fun getIntent(context: Context): Intent = Intent().setClassName(context, "org.velrebex.app.main.MainActivity")

    fun startWithSubscriptionsTab(context: Context) = context.startActivity(getIntent(context))
}
