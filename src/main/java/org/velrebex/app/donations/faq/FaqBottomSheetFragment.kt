/*
 * Bottom sheet showing a campaign's FAQ: newInstance puts the campaign id in the arguments,
 * onCreate reads it back, onViewCreated starts the presenter, and the presenter's showFaq call
 * fills the list.
 */
package org.velrebex.app.donations.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import org.velrebex.app.databinding.FragmentFaqBottomSheetBinding
import org.velrebex.core.api.models.faq.Faq

@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class FaqBottomSheetFragment : Hilt_FaqBottomSheetFragment(), FaqView {
    @Inject
    lateinit var presenter: FaqPresenter
    /**
     * Empty until onCreate reads it from the arguments; onViewCreated runs later, so start gets
     * the real id.
     */
    private var campaignId = ""
    private var _binding: FragmentFaqBottomSheetBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when the binding is null.
     */
    private val requireBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaqBottomSheetBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start(campaignId)
    }

    private fun setState() {
        // The !! throws if the fragment was not built through newInstance or the arguments lack
        // the id.
        requireArguments().let { bundle ->
            campaignId = bundle.getString(CAMPAIGNID_ARG)!!
        }
    }

    override fun showFaq(faqs: List<Faq>) {
        requireBinding.setData(faqs)
    }

    override fun onDestroyView() {
        // Clearing the binding here keeps the fragment from holding the old view hierarchy while
        // it has no view.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "FaqTag"

        fun newInstance(
            campaignId: String
        ) = FaqBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(CAMPAIGNID_ARG, campaignId)
            }
        }
    }
}

private const val CAMPAIGNID_ARG = "campaignId"
