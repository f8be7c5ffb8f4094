// p21 stand-in, replaced by p19
package org.velrebex.app.subscriptionmanagement

import androidx.fragment.app.Fragment

/** The smallest compiling form of the subscription management block (the profile's donations page holds it). */
class SubscriptionManagementFragment : Fragment() {
    companion object {
        fun newInstance(fromProfile: Boolean) = SubscriptionManagementFragment()
    }
}
