package org.velrebex.app.main

import androidx.fragment.app.Fragment

/**
 * One navigation tab: its type, title, icon and menu resources, plus a fragment factory receiving
 * the campaign id.
 */
data class NavigationItem(
  val type: NavigationType,
  val titleId: Int,
  val drawableId: Int,
  val menuId: Int,
  val fragmentFactory: (String?) -> Fragment
)
