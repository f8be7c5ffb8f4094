// p21 stand-in, replaced by p15
package org.velrebex.app.content

import android.content.Context

/** The smallest compiling form of the content pages' starter (the profile's donations open the FAQ). */
object ContentStarter {
    fun startFAQ(context: Context) = Unit
}
