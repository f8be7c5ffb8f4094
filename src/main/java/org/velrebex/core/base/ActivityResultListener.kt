package org.velrebex.core.base

import android.content.Intent

/**
 * Gets every activity result of the screen it is bound to, and picks its own by request code.
 */
interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
