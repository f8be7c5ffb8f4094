/*
 * Renders each DesignPage subtype as a showcase page in a list: raw layouts, a colour palette,
 * sample dialogs, snackbar and toast triggers, and a dropdown input. Each factory pairs a
 * view-binding inflater with an `on` predicate matching exactly one subtype, so the adapter sends
 * every item to its own delegate. Code outside `bind` runs once per view holder, while `bind` runs
 * every time a recycled holder gets an item. Each bind either rebuilds its child views from
 * scratch or replaces its click listeners, so rebinding never piles up content or handlers.
 */
package org.velrebex.app.design

import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.velrebex.app.R
import org.velrebex.app.databinding.LayoutBasicDesignPageBinding
import org.velrebex.app.databinding.LayoutDesignDialogsBinding
import org.velrebex.app.databinding.LayoutDesignInputBinding
import org.velrebex.app.databinding.LayoutDesignPaletteBinding
import org.velrebex.app.databinding.LayoutDesignSnackbarBinding
import org.velrebex.app.databinding.LayoutPaletteItemBinding
import org.velrebex.app.utils.setImageLayout
import org.velrebex.app.utils.showErrorSnackbar

fun basicDesignPageDelegate() =
    adapterDelegateViewBinding<DesignPage.Basic, DesignPage, LayoutBasicDesignPageBinding>(
        { layoutInflater, root -> LayoutBasicDesignPageBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is DesignPage.Basic }
    ) {
        // Shows whatever layout the item names by inflating `item.layoutId` into the binding root
        // on every bind.
        bind {
            with(binding.root) {
                // Holders are recycled, so without this a rebound holder would keep the previous
                // page's view next to the new one.
                removeAllViews()
                // With a null parent the inflated view's XML layout params are ignored and the
                // container's defaults apply.
                val view = LayoutInflater.from(context).inflate(item.layoutId, null)
                addView(view)
            }
        }
    }

fun paletteDesignPageDelegate() =
    adapterDelegateViewBinding<DesignPage.Palette, DesignPage, LayoutDesignPaletteBinding>(
        { layoutInflater, root -> LayoutDesignPaletteBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is DesignPage.Palette }
    ) {
        // Built once per holder, not per bind. The list order is the order the swatches appear in.
        val colors = listOf(
            R.color.color_primary,
            R.color.color_primary_variant,
            R.color.color_primary_dark,
            R.color.color_secondary,
            R.color.color_secondary_variant,
            R.color.color_secondary_light,
            R.color.color_confirmation,
            R.color.color_background,
            R.color.color_surface,
            R.color.color_error,
            R.color.color_on_primary,
            R.color.color_on_secondary,
            R.color.color_on_background,
            R.color.color_on_surface,
            R.color.color_on_error,
            R.color.color_on_confirmation,
            R.color.color_table_primary,
            R.color.color_table_primary_variant,
            R.color.color_text_color_base,
            R.color.color_text__hint
        )
        // Created once per holder and reused for every swatch inflated in `bind`.
        val inflater = LayoutInflater.from(context)

        bind {
            // Without clearing, a second bind would append another 20 swatches, showing 40.
            binding.paletteContainer.removeAllViews()

            colors.forEach { colorRes ->
                with(LayoutPaletteItemBinding.inflate(inflater)) {
                    // Each swatch gets the colour resource itself as its background.
                    colorView.setBackgroundResource(colorRes)
                    // Labels the swatch with the resource's entry name, so R.color.color_error
                    // shows as "color_error".
                    colorName.text = context.resources.getResourceEntryName(colorRes)
                    // The swatch is inflated with no parent, then attached to the container here.
                    binding.paletteContainer.addView(root)
                }
            }
        }
    }

fun dialogDesignPageDelegate() =
    adapterDelegateViewBinding<DesignPage.Dialog, DesignPage, LayoutDesignDialogsBinding>(
        { layoutInflater, root -> LayoutDesignDialogsBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is DesignPage.Dialog }
    ) {
        // Every button builds a fresh dialog on each click, so nothing from an earlier dialog
        // carries over. Rebinding replaces the listeners.
        bind {
            binding.simpleDialogButton.setOnClickListener {
                MaterialAlertDialogBuilder(context)
                    .setTitle("Title/Message Dialog")
                    .setMessage("This is a message so you can see how a simple dialog looks")
                    .show()
            }

            binding.imageDialogButton.setOnClickListener {
                // Unlike the plain-text dialogs, title and message come as string resources, with
                // a drawable alongside them.
                MaterialAlertDialogBuilder(context)
                    .setImageLayout(
                        imageResource = R.drawable.img_sca,
                        title = R.string.sca_subscription_success_dialog_header,
                        message = R.string.sca_subscription_success_dialog_text
                    )
                    .show()
            }

            // The empty click handlers mean the button only closes the dialog and runs no further
            // action.
            binding.positiveDialogButton.setOnClickListener {
                MaterialAlertDialogBuilder(context)
                    .setTitle("Positive Button Dialog")
                    .setMessage("This is a message so you can see how a dialog with 1 positive button looks")
                    .setPositiveButton("Positive") { _, _ ->  }
                    .show()
            }

            binding.negativeDialogButton.setOnClickListener {
                MaterialAlertDialogBuilder(context)
                    .setTitle("Negative Button Dialog")
                    .setMessage("This is a message so you can see how a dialog with 1 negative button looks")
                    .setNegativeButton("Negative") { _, _ ->  }
                    .show()
            }

            binding.neutralDialogButton.setOnClickListener {
                MaterialAlertDialogBuilder(context)
                    .setTitle("Neutral Button Dialog")
                    .setMessage("This is a message so you can see how a dialog with 1 neutral button looks")
                    .setNeutralButton("Neural") { _, _ ->  }
                    .show()
            }

            binding.threeDialogButton.setOnClickListener {
                MaterialAlertDialogBuilder(context)
                    .setTitle("Neutral Button Dialog")
                    .setMessage("This is a message so you can see how a dialog with all three buttons looks")
                    .setPositiveButton("Positive") { _, _ ->  }
                    .setNegativeButton("Negative") { _, _ ->  }
                    .setNeutralButton("Neutral") { _, _ ->  }
                    .show()
            }

            // The three labels are read from the inputs when the button is tapped, not at bind
            // time. Whatever is typed at that moment becomes the button text.
            binding.customDialogButton.setOnClickListener {
                MaterialAlertDialogBuilder(context)
                    .setTitle("Neutral Button Dialog")
                    .setMessage("This is a message so you can see how a dialog with all three buttons looks")
                    .setPositiveButton(binding.positiveInput.editableText) { _, _ ->  }
                    .setNegativeButton(binding.negativeInput.editableText) { _, _ ->  }
                    .setNeutralButton(binding.neutralInput.editableText) { _, _ ->  }
                    .show()
            }
        }
    }

fun snackbarPageDelegate() =
    adapterDelegateViewBinding<DesignPage.SnackBar, DesignPage, LayoutDesignSnackbarBinding>(
        { layoutInflater, root -> LayoutDesignSnackbarBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is DesignPage.SnackBar }
    ) {
        bind {
            binding.showSnackbar.setOnClickListener {
                // This call takes no trailing lambda, in contrast with the call below.
                binding.root.showErrorSnackbar()
            }

            binding.showSnackbarWithAction.setOnClickListener {
                // The only difference from the plain call is the trailing lambda. It is empty, so
                // nothing extra runs when it is invoked.
                binding.root.showErrorSnackbar {

                }
            }

            binding.showToast.setOnClickListener {
                // Shows the app's loading-error string for the short toast duration, for
                // comparison with the snackbars.
                Toast.makeText(context, R.string.error_loading_app, Toast.LENGTH_SHORT).show()
            }
        }
    }

fun textInputPageDelegate() =
    adapterDelegateViewBinding<DesignPage.TextInput, DesignPage, LayoutDesignInputBinding>(
        { layoutInflater, root -> LayoutDesignInputBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is DesignPage.TextInput }
    ) {
        bind {
            // The list and adapter are rebuilt on every bind, so the dropdown always starts from
            // these four entries.
            val items = listOf("2017", "2018", "2019", "2020")
            val adapter = ArrayAdapter(context, R.layout.item_dropdown_menu, items)
            with(binding.designDropdown) {
                setAdapter(adapter)
                // Preselects the first entry, "2017". Passing false skips filtering, so opening
                // the dropdown still lists all four years rather than only those matching "2017".
                setText(adapter.getItem(0).toString(), false)
            }
        }
    }
