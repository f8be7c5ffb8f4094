package org.velrebex.app.utils.braze

import android.app.Application
import com.braze.Braze
import javax.inject.Inject
import javax.inject.Singleton
import org.velrebex.core.user.User
import org.velrebex.core.user.UserConfigurable

private const val ALIAS_LABEL = "anonymousId"

/**
 * The app's access to the Braze SDK: the alias worker asks whether Braze has a user and sets the
 * user's alias; as a UserConfigurable it switches Braze to the user's external id.
 */
@Singleton
class BrazeManager @Inject constructor(
  private val application: Application
) : UserConfigurable {

  private val braze: Braze
    get() = Braze.getInstance(application)

  fun hasUser(): Boolean = braze.currentUser != null

  fun setAlias(alias: String) {
    braze.currentUser?.addAlias(alias, ALIAS_LABEL)
  }

  override fun configure(user: User) {
    user.externalId?.let { braze.changeUser(it) }
  }
}
