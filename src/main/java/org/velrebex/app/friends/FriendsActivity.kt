/*
 * Hosts the friends screen with a toolbar whose Up action closes it. Every activity result is
 * passed on to the injected Facebook login handler.
 */
package org.velrebex.app.friends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.app.auth.facebook.FacebookLoginHandler
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityFriendsBinding
import org.velrebex.core.analytics.ScreenName

/**
 * The Hilt base-class argument makes the generated Hilt_FriendsActivity extend BaseActivity, so
 * this class inherits from it through that class.
 */
@AndroidEntryPoint(BaseActivity::class)
class FriendsActivity : Hilt_FriendsActivity() {

    @Inject
    lateinit var facebookLoginHandler: FacebookLoginHandler

    /**
     * Lazy, so inflation waits until onCreate first reads it.
     */
    private val binding by lazy { ActivityFriendsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up simply finishes this activity rather than navigating to a parent screen.
        finish()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded for every requestCode; it is not filtered here.
        facebookLoginHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun getScreenName(): ScreenName = ScreenName.CommunityFriends

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FriendsActivity::class.java))
        }
    }
}
