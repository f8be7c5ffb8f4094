/*
 * Shows one switch for push notifications and forwards each change to the injected presenter,
 * which is started once the view exists. A boolean argument set by newInstance decides whether a
 * toolbar with a title and back navigation is shown. The binding is held only between onCreateView
 * and onDestroyView, and errors are reported in a short toast.
 */
package org.velrebex.app.settings.pushnotifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.switchmaterial.SwitchMaterial
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.FragmentPushNotificationBinding
import org.velrebex.core.misc.util.extensions.visible

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PushNotificationFragment : Hilt_PushNotificationFragment(), PushNotificationView {

    @Inject
    lateinit var presenter: PushNotificationsPresenter

    private var binding: FragmentPushNotificationBinding? = null
    private val requireBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPushNotificationBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBar()
        presenter.start()
    }

    private fun setToolBar() {
        // requireArguments throws if the fragment was built without newInstance, because no
        // argument bundle is set otherwise. The toolbar is configured and made visible only when
        // the flag is true.
        if (requireArguments().getBoolean(TOOLBAR_ARG)) {
            val toolbar = requireBinding.toolbar
            toolbar.title = getTranslation(R.string.settings_account_notifications_push_0)
            toolbar.setNavigationOnClickListener {
                // Synchronously pops the top entry of the fragment manager that hosts this
                // fragment.
                parentFragmentManager.popBackStackImmediate()
            }
            toolbar.visible()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun setSwitch(pushNotificationEnabled: Boolean) {
        val switch: SwitchMaterial = requireBinding.notificationsSwitch
        // The state is applied before the new listener is attached, so this assignment does not
        // report a change to the presenter through that listener.
        switch.isChecked = pushNotificationEnabled
        switch.setOnCheckedChangeListener { _, checked ->
            presenter.pushNotificationEnabled(checked)
        }
    }

    override fun showError() {
        Toast.makeText(context, R.string.error_loading_app, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TOOLBAR_ARG = "showToolbar"

        fun newInstance(showToolbar: Boolean): PushNotificationFragment {
            return PushNotificationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(TOOLBAR_ARG, showToolbar)
                }
            }
        }
    }
}
