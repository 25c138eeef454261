package com.app.syrolia

import androidx.viewpager2.widget.ViewPager2

/**
 * Page callback of the order type help sheet (OrderTypeHelpFragment); the sheet reacts to no page
 * event, so every method keeps ViewPager2's empty default.
 */
class PageChangeCallback : ViewPager2.OnPageChangeCallback()
