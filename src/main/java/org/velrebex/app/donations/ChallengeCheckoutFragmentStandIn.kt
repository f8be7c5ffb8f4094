// p18 stand-in, replaced by p20
package org.velrebex.app.challenge.checkout

import androidx.fragment.app.Fragment
import org.velrebex.app.donations.checkout.ChallengeCheckoutModel

/** The smallest compiling form of the challenge checkout (ChallengeCheckoutFragment.kt), until the community part brings it in. */
class ChallengeCheckoutFragment : Fragment() {
    companion object {
        fun newInstance(checkoutModel: ChallengeCheckoutModel) = ChallengeCheckoutFragment()
    }
}
