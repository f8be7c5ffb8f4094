package org.velrebex.app.usi

import android.graphics.Rect
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.assertServedText
import org.velrebex.app.idleUntil
import org.velrebex.app.inWindow
import org.velrebex.app.startOn
import org.velrebex.app.tap
import org.velrebex.app.tapShown
import org.velrebex.app.usi.emailverification.EmailVerificationFragment
import org.velrebex.app.usi.welcome.WelcomeFragment
import org.velrebex.stubs.backend.BackendServer

/** Signing in with an e-mail code, from the sign-in screen as the profile and the home cards start it. */
@RunWith(AppRunner::class)
class SignInTest {
    private val server = BackendServer.start(0)

    @After
    fun tearDown() = server.close()

    private fun usiAt(email: String): USIActivity {
        startOn(server)
        val activity = Robolectric.buildActivity(USIActivity::class.java).setup().get()
        activity.findViewById<android.widget.EditText>(R.id.emailInput).setText(email)
        tap(activity.findViewById(R.id.verifyButton))
        idleUntil { activity.supportFragmentManager.findFragmentByTag(EmailVerificationFragment.TAG) != null }
        return activity
    }

    private fun enterCode(activity: USIActivity, code: String) {
        activity.findViewById<android.widget.EditText>(R.id.otpView).setText(code)
    }

    @Test
    fun `the backend's e-mail code signs the new user up and welcomes them`() {
        val activity = usiAt("ada@example.org")
        // the code screen's resend control, where it is drawn, has the backend mail a new code
        val resend = activity.findViewById<android.widget.TextView>(R.id.resendTextView)
        assertEquals(activity.getString(R.string.resend_code), resend.text.toString())
        tap(resend)
        idleUntil { server.outbox().size == 2 }
        enterCode(activity, server.outbox().last().takeLast(6))

        idleUntil { activity.supportFragmentManager.findFragmentByTag("welcomeFragment") is WelcomeFragment }
        // the welcome reads from the top: its header, its body, then its continue button
        val welcome = activity.supportFragmentManager.findFragmentByTag("welcomeFragment")!!.requireView()
        val (header, body, next) = listOf(R.id.welcomeTextView, R.id.body, R.id.continueButton).map { welcome.findViewById<android.view.View>(it) }
        idleUntil { inWindow(header) && inWindow(next) }
        assertTrue(header.bottom <= body.top && body.bottom <= next.top)
        // the welcome's close, tapped where it is drawn, ends the sign-in
        val close = activity.findViewById<android.view.View>(R.id.welcomeCloseIcon)
        tapShown(close)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the code field shows the digits typed into it`() {
        val activity = usiAt("ada@example.org")
        // typed on the keyboard that the screen opens, into the field that it focuses
        "123".map { KeyEvent.KEYCODE_0 + (it - '0') }.forEach {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it))
        }

        val field = activity.findViewById<android.widget.EditText>(R.id.otpView)
        assertEquals("123", field.layout.text.toString())
        assertTrue(field.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun `a wrong code is refused with the app's message and the user stays on the code screen`() {
        val activity = usiAt("ada@example.org")
        val invalid = activity.findViewById<android.widget.TextView>(R.id.invalidCodeTextView)
        assertFalse(invalid.isShown)
        val code = server.outbox().single().takeLast(6)
        enterCode(activity, code.dropLast(1) + ((code.last() - '0' + 1) % 10))

        idleUntil { invalid.isShown }
        assertServedText(R.string.usi_email_verification_code_error_text, invalid)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("welcomeFragment"))
        // the code screen's close leads back to the address
        val close = activity.findViewById<android.view.View>(R.id.verificationCloseIcon)
        tap(close)
        idleUntil { activity.supportFragmentManager.findFragmentByTag(EmailVerificationFragment.TAG) == null }
        assertTrue(activity.findViewById<android.view.View>(R.id.emailInput).isShown)
    }

    @Test
    fun `turned on the code screen, the app keeps the code screen`() {
        startOn(server)
        val screen = Robolectric.buildActivity(USIActivity::class.java).setup()
        screen.get().findViewById<android.widget.EditText>(R.id.emailInput).setText("ada@example.org")
        tap(screen.get().findViewById(R.id.verifyButton))
        idleUntil { screen.get().supportFragmentManager.findFragmentByTag(EmailVerificationFragment.TAG) != null }

        val turned = screen.recreate().get()
        idleUntil { turned.findViewById<android.view.View>(R.id.otpView)?.isShown == true }
        assertEquals(null, turned.findViewById<android.view.View>(R.id.emailInput))
    }

    @Test
    fun `a touch on the form's free space hides the keyboard, and the form's spinner shows while the backend checks the address`() {
        startOn(server)
        val activity = Robolectric.buildActivity(USIActivity::class.java).setup().get()
        val keyboard = shadowOf(activity.getSystemService(InputMethodManager::class.java))
        val input = activity.findViewById<android.widget.EditText>(R.id.emailInput)
        tap(input)
        assertTrue(keyboard.isSoftInputVisible)
        // the sub-header is no control: the touch falls to the form that holds it
        tap(activity.findViewById(R.id.subHeader))
        assertFalse(keyboard.isSoftInputVisible)

        val loading = activity.findViewById<android.view.ViewGroup>(R.id.signInLoadingLayout)
        assertFalse(loading.isShown)
        input.setText("ada@example.org")
        // while the backend's answer is held, the spinner shows in the window
        synchronized(server) {
            tap(activity.findViewById(R.id.verifyButton))
            assertTrue(loading.getChildAt(0) is ProgressBar && inWindow(loading.getChildAt(0)))
        }
        idleUntil { activity.supportFragmentManager.findFragmentByTag(EmailVerificationFragment.TAG) != null }
        assertEquals(android.view.View.GONE, loading.visibility)
    }

    @Test
    fun `an address that is not one gets the field's error and no code, and Google's and Facebook's buttons open their sign-in`() {
        startOn(server)
        val activity = Robolectric.buildActivity(USIActivity::class.java).setup().get()
        activity.findViewById<android.widget.EditText>(R.id.emailInput).setText("ada.example.org")
        tap(activity.findViewById(R.id.verifyButton))

        val field = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.emailInputLayout)
        assertEquals(activity.getTranslation(R.string.usi_landing_email_error), field.error)
        assertEquals(emptyList<String>(), server.outbox())
        // no control that does nothing: the unwired buttons and the guest line that no code fills stay hidden; Facebook and Google each show their letter
        assertFalse(listOf(R.id.emailBtn, R.id.facebookBtn, R.id.googleBtn, R.id.guestEmailTextView).any { activity.findViewById<android.view.View>(it).isShown })
        val (facebook, google) = listOf(R.id.facebookFab, R.id.googleFab).map { activity.findViewById<android.widget.ImageView>(it) }
        assertTrue(inWindow(facebook) && facebook.drawable != null && google.drawable != null)
        assertNotEquals(facebook.backgroundTintList!!.defaultColor, google.backgroundTintList!!.defaultColor)
        // the screen reads from the top: its header, the address's field, its button, then the round buttons
        val (header, input, verify) = listOf(R.id.welcomeTextView, R.id.emailInputLayout, R.id.verifyButton).map { activity.findViewById<android.view.View>(it) }
        assertTrue(header.bottom <= input.top && input.bottom <= verify.top && verify.bottom <= facebook.top)
        // no spinner under the form (it has its own loading view): its last control lies whole in the window
        assertTrue(!activity.findViewById<android.view.View>(R.id.progressBar).isShown && inWindow(google))
        // each, tapped where it is drawn, opens its provider's sign-in
        tap(google)
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == SignInHubActivity::class.java.name }
        tap(facebook)
        idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == FacebookActivity::class.java.name }
        // the screen's close ends the sign-in
        tap(activity.findViewById(R.id.signinCloseIcon))
        assertTrue(activity.isFinishing)
    }
}
