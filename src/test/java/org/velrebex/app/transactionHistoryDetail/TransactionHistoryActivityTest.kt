package org.velrebex.app.transactionHistoryDetail

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.velrebex.app.App
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.profile.ProfileBackend
import org.velrebex.app.idleUntil

/** The donation history, as the TransactionHistory popup and the profile open it. */
@RunWith(AppRunner::class)
class TransactionHistoryActivityTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val backend = ProfileBackend()

    @After
    fun tearDown() = backend.close()

    private fun openHistory(): TransactionHistoryActivity {
        val activity = Robolectric.buildActivity(TransactionHistoryActivity::class.java).setup().get()
        activity.window.decorView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        return activity
    }

    @Test
    fun `a user who never donated sees the empty history`() {
        backend.newUser()
        backend.logIn(app)
        val activity = openHistory()
        idleUntil { activity.findViewById<View?>(R.id.noTransactionsLayout)?.isShown == true }
    }
}
