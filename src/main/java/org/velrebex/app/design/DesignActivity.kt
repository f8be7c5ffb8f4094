/*
 * Shows the app's design samples as swipeable tabbed pages. Each DesignPage in designPages becomes
 * one ViewPager2 page through a ListDelegationAdapter. The adapter picks the delegate that renders
 * each page by its DesignPage subtype. TabLayoutMediator labels each tab with the title of the
 * page at the same position.
 */
package org.velrebex.app.design

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.velrebex.app.R
import org.velrebex.app.config.BaseActivity
import org.velrebex.app.databinding.ActivityDesignBinding
import org.velrebex.app.design.DesignPage.Basic
import org.velrebex.app.design.DesignPage.Dialog
import org.velrebex.app.design.DesignPage.Palette
import org.velrebex.app.design.DesignPage.SnackBar
import org.velrebex.app.design.DesignPage.TextInput
import org.velrebex.core.analytics.ScreenName

class DesignActivity : BaseActivity() {
  private val binding by lazy { ActivityDesignBinding.inflate(layoutInflater) }

  /**
   * List order is both the page order and the tab order. Basic pages carry the layout resource
   * they inflate.
   */
  private val designPages: List<DesignPage> = listOf(
    Palette("Palette"),
    Basic("Text", R.layout.layout_design_text),
    Basic("Buttons", R.layout.layout_design_button),
    Dialog("Dialogs"),
    SnackBar("Snackbar"),
    Basic("Progress", R.layout.layout_design_progress),
    TextInput("Text input"),
    Basic("Place holders", R.layout.layout_design_placeholders),
    Basic("Images", R.layout.layout_design_images),
    Basic("icons", R.layout.layout_design_icons)
  )

  /**
   * Each page type in designPages needs a delegate here, or the adapter has nothing to render it
   * with.
   */
  private val pageAdapter = ListDelegationAdapter(
    basicDesignPageDelegate(),
    paletteDesignPageDelegate(),
    dialogDesignPageDelegate(),
    // the view library's copy of the same page: it wires every snack bar of the layout
    org.velrebex.android.view.design.snackbarPageDelegate(),
    textInputPageDelegate()
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2 has
    // no adapter.
    binding.designViewPager.apply {
      adapter = pageAdapter
    }
    pageAdapter.items = designPages
    // Tab titles are read from designPages by position, so this list must match the adapter's
    // items.
    TabLayoutMediator(
      binding.tabLayout,
      binding.designViewPager
    ) { tab, position ->
      tab.text = designPages[position].title
    }.attach()
  }

  override fun getScreenName(): ScreenName = ScreenName.NoneVisible
}
