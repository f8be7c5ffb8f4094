/*
 * Hosts the account deletion flow in a single container. onCreate sets the layout and, on a fresh
 * start only, places the first delete-account page, whose own transaction later pushes the survey
 * page on the back stack.
 */
package org.velrebex.app.settings.deleteaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityDeleteAccountBinding

/**
 * Deleting the account: the first page checks for an active subscription, the survey page deletes.
 */
@AndroidEntryPoint(BaseActivity::class)
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DeleteAccountActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityDeleteAccountBinding.inflate(layoutInflater).root)
        // Skipped after recreation, since the fragment manager restores the current page and its
        // back stack.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, DeleteAccountFragment())
                .commit()
        }
    }
}
