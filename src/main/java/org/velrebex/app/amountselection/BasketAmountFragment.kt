/*
 * Shows the preset amounts for one CustomAmountType in a list and hands the tapped amount to a
 * listener that the caller sets. The type arrives in the fragment's arguments from newInstance,
 * and onViewCreated passes it to the injected presenter. The presenter calls back showBaskets or
 * showError. Each showBaskets call swaps in a new adapter, and showError's snackbar retry restarts
 * the presenter with the same type.
 */
package org.velrebex.app.amountselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import org.velrebex.app.databinding.FragmentBasketAmountBinding
import org.velrebex.app.utils.showErrorSnackbar
import org.velrebex.app.variable.CustomAmountType

/**
 * The preset amounts of a type; the one the user taps goes to the listener.
 */
@AndroidEntryPoint(Fragment::class)
class BasketAmountFragment : Hilt_BasketAmountFragment(), BasketView {

    @Inject
    lateinit var presenter: BasketPresenter

    private var binding: FragmentBasketAmountBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding get() = binding!!
    /**
     * Defaults to a no-op, so taps before setListener are dropped. The adapter calls through this
     * field, so a listener set later still gets the taps.
     */
    private var listener: (BigDecimal) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBasketAmountBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.basketRecyclerView.layoutManager = LinearLayoutManager(context)
        presenter.start(customAmountType)
    }

    /**
     * Read anew on each use; throws when the fragment was not made through newInstance or the
     * argument is missing.
     */
    private val customAmountType get() = requireArguments().getParcelable<CustomAmountType>(TYPE)!!

    override fun showBaskets(uiModel: BasketUiModel) {
        requireBinding.basketRecyclerView.adapter = BasketAdapter(uiModel) { listener(it) }
    }

    override fun showError() {
        requireBinding.basketRecyclerView.showErrorSnackbar { presenter.start(customAmountType) }
    }

    fun setListener(listener: (BigDecimal) -> Unit) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val TYPE = "customAmountType"

        fun newInstance(customAmountType: CustomAmountType) = BasketAmountFragment().apply {
            arguments = Bundle().apply { putParcelable(TYPE, customAmountType) }
        }
    }
}
