/*
 * Asks for a custom meal count in a bottom sheet. When the enter key submits a value of at least
 * 50, it hides the keyboard, passes the number to the listener and closes itself. Any other entry
 * shows an error instead. Register the listener with setListener, because the default listener
 * does nothing.
 */
package org.velrebex.app.challenge.create.basketselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R
import org.velrebex.app.databinding.BottomSheetCustomMealBinding
import org.velrebex.core.misc.util.addErrorStateRemover
import org.velrebex.core.misc.util.hideKeyboard
import org.velrebex.core.misc.util.setEnterListener

class VariableMealsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = VariableMealsBottomSheet::class.java.simpleName
        fun newInstance() = VariableMealsBottomSheet()
    }

    private var _binding: BottomSheetCustomMealBinding? = null
    /**
     * This throws if it is read outside the view's lifetime, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    private var listener: (meals: Int) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetCustomMealBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            mealInput.requestFocus()
            mealInputLayout.addErrorStateRemover()
            mealInput.setEnterListener { handleMealsEntered() }
        }
    }

    private fun handleMealsEntered() {
        // Blank or non-numeric text parses to null, so "abc" falls to the error branch, just as
        // "49" does.
        val meals = binding.mealInputLayout.editText?.text.toString().toIntOrNull()

        // At least 50 meals are required for a custom goal
        if (meals != null && meals >= 50) {
            binding.mealInputLayout.error = ""
            onMealsChanged(meals)
        } else binding.mealInputLayout.error = getTranslation(R.string.challenge_target_custom_meals_error)
    }

    /**
     * Hides the keyboard through the activity while the sheet is still attached, then notifies the
     * listener, then dismisses.
     */
    private fun onMealsChanged(meals: Int) {
        hideKeyboard(requireActivity())
        listener(meals)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to the destroyed views while the
        // fragment instance lives on.
        _binding = null
    }

    fun setListener(newListener: (meals: Int) -> Unit) {
        listener = newListener
    }
}
