/*
 * Routes LiveData updates to the home screen by index: 0 moves the image slider to a pushed page,
 * and any other index turns a news Resource into a new NewsAdapter. The slider move needs
 * pendingDialog, the slider adapter that HomeProfileObserver sets, so it does nothing until slider
 * data has loaded.
 */
package app.syrolia.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.app.syrolia.HomeFragment
import com.app.syrolia.api.Status
import app.di.showError
import app.api.Resource

class HomeFragmentObserver(val homeFragment: HomeFragment, val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> with(homeFragment) {
                val position = value as Int
                // The inner if gives Int.MAX_VALUE when a slider adapter exists and 0 otherwise,
                // so the page is set only once one is attached; a position of 5 stays 5 after the
                // modulo.
                if ((if (pendingDialog != null) Int.MAX_VALUE else 0) > 0)
                    content.sliderPager.setCurrentItem(position % Int.MAX_VALUE)
            }
            else -> with(homeFragment) {
                with(value as Resource<*>) {
                    content.swipeRefresh.isRefreshing = false
                    when (status) {
                        Status.SUCCESS -> {
                            // Item count is the list size, or 0 when data is null; the same list
                            // is then submitted to the adapter.
                            pendingHolder = NewsAdapter((data as List<*>?)?.size ?: 0, homeFragment)
                            content.newsPager.adapter = pendingHolder
                            content.newsPager.offscreenPageLimit = 2
                            (content.newsPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                            pendingHolder?.submitList(data as List<Nothing>?)
                            content.imgSpeaker.isVisible = !(data as List<*>?).isNullOrEmpty()
                        }
                        Status.ERROR -> showError(message)
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
