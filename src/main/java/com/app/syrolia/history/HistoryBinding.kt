package com.app.syrolia.history

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * Binding of fragment_history, with the field names HistoryFragment reads: bodyView is the tab row and innerBinding the
 * pager of the six history lists.
 */
internal class HistoryBinding(
    val container: CoordinatorLayout,
    val headerView: AppBarLayout,
    val bodyView: TabLayout,
    val footerView: Toolbar,
    val innerBinding: ViewPager2
)
