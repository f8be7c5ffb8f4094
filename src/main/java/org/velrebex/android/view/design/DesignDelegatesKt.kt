/*
 * Builds a set of design showcase pages and the list adapter delegates that draw them. The
 * designPages list supplies the items, and each delegate handles one DesignPage subtype: it
 * inflates that subtype's binding and, in bind, wires up the page's views. The dialog delegate
 * passes its view holder to private builder functions, which take the context from it and, for the
 * custom dialog, the typed input text. The text input delegate fills its dropdown through the
 * setData extension at the end.
 */
package org.velrebex.android.view.design

import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.android.view.R
import org.velrebex.android.view.core.showErrorSnackBar
import org.velrebex.android.view.core.showErrorSnackBarWithAction
import org.velrebex.android.view.core.showSnackBar
import org.velrebex.android.view.core.showSnackBarWithAction
import org.velrebex.android.view.core.showSuccessSnackBar
import org.velrebex.android.view.core.showSuccessSnackBarWithAction
import org.velrebex.android.view.core.showWarningSnackBar
import org.velrebex.android.view.core.showWarningSnackBarWithAction
import org.velrebex.android.view.databinding.LayoutBasicDesignPageBinding
import org.velrebex.android.view.databinding.LayoutDesignColorBinding
import org.velrebex.android.view.databinding.LayoutDesignDialogsBinding
import org.velrebex.android.view.databinding.LayoutDesignInputBinding
import org.velrebex.android.view.databinding.LayoutDesignSnackbarBinding
import org.velrebex.app.design.DesignPage
import org.velrebex.app.utils.setImageLayout

/**
 * List order is display order. Only Basic entries carry a layout id, and basicDesignPageDelegate
 * renders it. Each other subtype here relies on its own delegate from this file.
 */
val designPages: List<DesignPage> = listOf(
      DesignPage.Palette("Palette"),
      DesignPage.Basic("Text", R.layout.layout_design_text),
      DesignPage.Basic("Buttons", R.layout.layout_design_button),
      DesignPage.Dialog("Dialogs"),
      DesignPage.SnackBar("Snackbar"),
      DesignPage.Basic("Progress", R.layout.layout_design_progress),
      DesignPage.TextInput("Text input"),
      DesignPage.Basic("Place holders", R.layout.layout_design_placeholders),
      DesignPage.Basic("Images", R.layout.layout_design_images),
      DesignPage.Basic("icons", R.layout.layout_design_icons),
  )

fun basicDesignPageDelegate() = adapterDelegateViewBinding<DesignPage.Basic, DesignPage, LayoutBasicDesignPageBinding>(
      { layoutInflater, root -> LayoutBasicDesignPageBinding.inflate(layoutInflater, root, false) }
  ) {
          bind {
              // Holders are recycled, so without this clear, binding a new Basic page would stack
              // its layout under the one left from an earlier item.
              binding.root.removeAllViews()
              // Inflating with a null parent drops the layout root's layout_ attributes. addView
              // then gives the view the container's default layout params instead.
              val view = LayoutInflater.from(binding.root.context).inflate(item.layoutId, null)
              binding.root.addView(view)
          }
      }

fun dialogDesignPageDelegate() = adapterDelegateViewBinding<DesignPage.Dialog, DesignPage, LayoutDesignDialogsBinding>(
      { layoutInflater, root -> LayoutDesignDialogsBinding.inflate(layoutInflater, root, false) }
  ) {
          bind {
              // These listeners are set again on every bind, replacing earlier ones. Each passes
              // the holder, so the dialog uses the current context and inputs.
              binding.simpleDialogButton.setOnClickListener { showSimpleDialog(this) }
              binding.imageDialogButton.setOnClickListener { showImageLayoutDialog(this) }
              binding.positiveDialogButton.setOnClickListener { showPostivieButtonDialog(this) }
              binding.negativeDialogButton.setOnClickListener { showNegativeButtonDialog(this) }
              binding.neutralDialogButton.setOnClickListener { showNeutralButtonDialog(this) }
              binding.threeDialogButton.setOnClickListener { showThreeButtonDialog(this) }
              binding.customDialogButton.setOnClickListener { showCustomDialog(this) }
          }
      }

/**
 * No bind block: the palette layout is static and needs nothing per item.
 */
fun paletteDesignPageDelegate() = adapterDelegateViewBinding<DesignPage.Palette, DesignPage, LayoutDesignColorBinding>(
      { layoutInflater, root -> LayoutDesignColorBinding.inflate(layoutInflater, root, false) }
  ) { }

fun snackbarPageDelegate() = adapterDelegateViewBinding<DesignPage.SnackBar, DesignPage, LayoutDesignSnackbarBinding>(
      { layoutInflater, root -> LayoutDesignSnackbarBinding.inflate(layoutInflater, root, false) }
  ) {
          bind {
              binding.showGeneralSnackbar.setOnClickListener { binding.root.showSnackBar("Snack bar without an action") }
              // The action callbacks are empty lambdas, so the action runs no code of its own
              // here.
              binding.showGeneralSnackbarWithAction.setOnClickListener { binding.root.showSnackBarWithAction("Snack bar with an action", "Perform action?") { } }

              binding.showErrorSnackbar.setOnClickListener { binding.root.showErrorSnackBar("Error Snack bar without an action") }
              binding.showErrorlSnackbarWithAction.setOnClickListener { binding.root.showErrorSnackBarWithAction("Error Snack bar with an action", "Perform action?") { } }

              binding.showSuccessSnackbar.setOnClickListener { binding.root.showSuccessSnackBar("Success Snack bar without an action") }
              binding.showSuccessSnackbarWithAction.setOnClickListener { binding.root.showSuccessSnackBarWithAction("Success Snack bar with an action", "Perform action?") { } }

              binding.showWarningSnackbar.setOnClickListener { binding.root.showWarningSnackBar("Warning Snack bar without an action") }
              binding.showWarningSnackbarWithAction.setOnClickListener { binding.root.showWarningSnackBarWithAction("Warning Snack bar with an action", "Perform action?") { } }

              // Uses the holder's context, the one the item view was inflated with.
              binding.showToast.setOnClickListener { Toast.makeText(context, "Oop, something went wrong", Toast.LENGTH_SHORT).show() }
          }
      }

fun textInputPageDelegate() = adapterDelegateViewBinding<DesignPage.TextInput, DesignPage, LayoutDesignInputBinding>(
      { layoutInflater, root -> LayoutDesignInputBinding.inflate(layoutInflater, root, false) }
  ) {
          bind {
              // Runs on every bind, so a rebound page gets a new adapter and its dropdown text
              // goes back to the first value.
              binding.setData()
          }
      }

/**
 * The button labels are read from the three inputs at click time, so each dialog shows whatever is
 * typed then. editableText is an Editable, which the builder accepts as a CharSequence label.
 */
private fun showCustomDialog(holder: AdapterDelegateViewBindingViewHolder<DesignPage.Dialog, LayoutDesignDialogsBinding>) {
    MaterialAlertDialogBuilder(holder.context)
          .setTitle("Custom Dialog")
          .setMessage("This is a message so you can see how a dialog with all three buttons looks")
          .setPositiveButton(holder.binding.positiveInput.editableText) { _, _ -> }
          .setNegativeButton(holder.binding.negativeInput.editableText) { _, _ -> }
          .setNeutralButton(holder.binding.neutralInput.editableText) { _, _ -> }
          .show()
}

/**
 * All click handlers are empty. Each button only does the dialog's default dismiss.
 */
private fun showThreeButtonDialog(holder: AdapterDelegateViewBindingViewHolder<DesignPage.Dialog, LayoutDesignDialogsBinding>) {
    MaterialAlertDialogBuilder(holder.context)
          .setTitle("All Button Dialog")
          .setMessage("This is a message so you can see how a dialog with all three buttons looks")
          .setPositiveButton("Positive") { _, _ -> }
          .setNegativeButton("Negative") { _, _ -> }
          .setNeutralButton("Neutral") { _, _ -> }
          .show()
}

/**
 * Same pattern as the single positive and negative dialogs, with only the neutral slot filled.
 */
private fun showNeutralButtonDialog(holder: AdapterDelegateViewBindingViewHolder<DesignPage.Dialog, LayoutDesignDialogsBinding>) {
    MaterialAlertDialogBuilder(holder.context)
          .setTitle("Neutral Button Dialog")
          .setMessage("This is a message so you can see how a dialog with 1 neutral button looks")
          .setNeutralButton("Neural") { _, _ -> }
          .show()
}

private fun showNegativeButtonDialog(holder: AdapterDelegateViewBindingViewHolder<DesignPage.Dialog, LayoutDesignDialogsBinding>) {
    MaterialAlertDialogBuilder(holder.context)
          .setTitle("Negative Button Dialog")
          .setMessage("This is a message so you can see how a dialog with 1 negative button looks")
          .setNegativeButton("Negative") { _, _ -> }
          .show()
}

/**
 * Only the positive slot is set, and its empty handler leaves just the default dismiss.
 */
private fun showPostivieButtonDialog(holder: AdapterDelegateViewBindingViewHolder<DesignPage.Dialog, LayoutDesignDialogsBinding>) {
    MaterialAlertDialogBuilder(holder.context)
          .setTitle("Positive Button Dialog")
          .setMessage("This is a message so you can see how a dialog with 1 positive button looks")
          .setPositiveButton("Positive") { _, _ -> }
          .show()
}

/**
 * Goes through the setImageLayout extension with one drawable and two string resources, then shows
 * whatever builder it returns.
 */
private fun showImageLayoutDialog(holder: AdapterDelegateViewBindingViewHolder<DesignPage.Dialog, LayoutDesignDialogsBinding>) {
    MaterialAlertDialogBuilder(holder.context).setImageLayout(
          R.drawable.img_sca,
          R.string.sca_subscription_success_dialog_header,
          R.string.sca_subscription_success_dialog_text
    ).show()
}

/**
 * No buttons are set, so only cancelling (back, or a tap outside while cancelable) closes this
 * dialog.
 */
private fun showSimpleDialog(holder: AdapterDelegateViewBindingViewHolder<DesignPage.Dialog, LayoutDesignDialogsBinding>) {
    MaterialAlertDialogBuilder(holder.context)
          .setTitle("Title/Message Dialog")
          .setMessage("This is a message so you can see how a simple dialog looks")
          .show()
}

fun LayoutDesignInputBinding.setData() {
    val dropdownValues = listOf(
          "2017",
          "2018",
          "2019",
          "2020"
    )
    
    // Using the three-argument ArrayAdapter constructor means item_dropdown_menu must have a
    // TextView as its root.
    val adapter = ArrayAdapter(root.context, R.layout.item_dropdown_menu, dropdownValues)
    
    designDropdown.apply {
        setAdapter(adapter)
        // this.adapter is the view's adapter just set above, so item 0 is "2017". Passing false
        // stops setText from filtering the list, which would otherwise narrow the suggestions to
        // entries matching "2017". An empty value list would make getItem(0) fail.
        setText(this.adapter.getItem(0).toString(), false)
    }
}
