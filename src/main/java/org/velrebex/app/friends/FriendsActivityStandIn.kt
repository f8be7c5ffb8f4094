// p21 stand-in, replaced by p20
package org.velrebex.app.friends

import android.content.Context

/** The smallest compiling form of the friends screen (the Profile tab opens it). */
class FriendsActivity {
    companion object {
        fun start(context: Context) = Unit
    }
}
