/*
 * Shows one page of trading pairs whose rows come from the activity-scoped TradeMarketsViewModel,
 * with three header buttons that choose the sort field and flip the sort direction. onViewCreated
 * binds the views, installs the adapter and observes the model's items. A changed row is passed to
 * the model on an IO coroutine. A chosen row becomes a market for TradeMarketsFragment's static
 * listener, and the page then navigates back. Sort and search state sit in the model's flows,
 * which every page shares.
 */
package app.trade

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.syrolia.R
import com.app.syrolia.live.SortMode
import com.app.syrolia.live.SortType
import com.app.syrolia.live.syrolia.Depth
import com.app.syrolia.trade.TradeMarketsViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import app.binding.EmptyStateBinding
import app.binding.MarketDepthBinding
import app.di.ViewUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarketDepthFragment : MarketsChildFragmentBase(), DepthListener, View.OnClickListener {
    /**
     * Set only in onViewCreated and nulled in onDestroyView; the binding!! uses in onClick depend
     * on clicks arriving between those two calls.
     */
    @JvmField
    var binding: MarketDepthBinding? = null
    private lateinit var depthadapter: DepthAdapter

    /** The pair list's adapter (valid after onViewCreated). */
    val depthAdapter: DepthAdapter get() = depthadapter


    /**
     * Scoped to the host activity, so every page and TradeMarketsFragment read and write the same
     * searchFlow, sort flows and items.
     */
    val viewModel : TradeMarketsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout by hand; the first missing view aborts with its resource name
        var id = R.id.appBarLayout
        // The cast lets a null result through to the check below, but a view of another type
        // throws ClassCastException instead of the named NullPointerException.
        val appBarLayout = ViewUtils.findChildViewById(view, R.id.appBarLayout) as AppBarLayout?
        if (appBarLayout != null) {
            id = R.id.btn24hSort
            val btn24hSort = ViewUtils.findChildViewById(view, R.id.btn24hSort) as MaterialButton?
            if (btn24hSort != null) {
                id = R.id.btnNameSort
                val btnNameSort = ViewUtils.findChildViewById(view, R.id.btnNameSort) as MaterialButton?
                if (btnNameSort != null) {
                    id = R.id.btnPriceSort
                    val btnPriceSort = ViewUtils.findChildViewById(view, R.id.btnPriceSort) as MaterialButton?
                    if (btnPriceSort != null) {
                        id = R.id.containerFilter
                        val containerFilter = ViewUtils.findChildViewById(view, R.id.containerFilter) as ConstraintLayout?
                        if (containerFilter != null) {
                            id = R.id.notFound
                            val notFoundView = ViewUtils.findChildViewById(view, R.id.notFound)
                            if (notFoundView != null) {
                                val notFound = EmptyStateBinding.bind(notFoundView)
                                id = R.id.rvDepth
                                val rvDepth = ViewUtils.findChildViewById(view, R.id.rvDepth) as RecyclerView?
                                if (rvDepth != null) {
                                    id = R.id.slash
                                    val slash = ViewUtils.findChildViewById(view, R.id.slash) as TextView?
                                    if (slash != null) {
                                        // The root view must be a CoordinatorLayout or this cast
                                        // throws; rvDepth is passed here and read back later as
                                        // depthList.
                                        binding = MarketDepthBinding(
                                            view as CoordinatorLayout, appBarLayout, btn24hSort, btnNameSort,
                                            btnPriceSort, containerFilter, notFound, rvDepth, slash
                                        )
                                        binding!!.let {
                                            it.btnPriceSort.setOnClickListener(this)
                                            it.btn24hSort.setOnClickListener(this)
                                            it.btnNameSort.setOnClickListener(this)
                                            // A fixed size lets the RecyclerView skip a full
                                            // relayout when the adapter's contents change.
                                            it.depthList.setHasFixedSize(true)
                                            it.depthList.layoutManager = LinearLayoutManager(requireContext())
                                            // The adapter is given this fragment, which implements
                                            // DepthListener with the callbacks below.
                                            depthadapter = DepthAdapter(this)
                                            it.depthList.adapter = depthadapter
                                            viewModel.favoriteEvents.observe(viewLifecycleOwner, {
                                                // holding this page makes each page's observer its own, as the model is shared
                                                this@MarketDepthFragment
                                            })
                                            // Each emission replaces the adapter's list, and with
                                            // the shared model every page receives the same list.
                                            viewModel.items.observe(viewLifecycleOwner, {
                                                depthadapter.submitList(it)
                                            })

                                        }
                                        // Reached only when every lookup succeeded, so the throw
                                        // below is skipped.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    }

    override fun onDepthChanged(depth: Depth, isFavorite: Boolean) {
        // The coroutine runs in the model's scope on the IO dispatcher, so it is not cancelled
        // when this page's view goes away, only when the model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.applyDepthChange(depth, isFavorite)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Maps the chosen depth to a market, hands it to TradeMarketsFragment's static listener,
     * navigates back, then empties searchFlow so the next list is unfiltered. Throws if this
     * page's parent is not a TradeMarketsFragment or if the static listener was never assigned.
     */
    override fun onDepthUpdated(depth: Depth) {
        (parentFragment as TradeMarketsFragment).let {
            val market = depth.mapToMarket()
            TradeMarketsFragment.setOnPairClickListener.onMarketSelected(market)
            it.requireActivity().onBackPressed()
            viewModel.searchFlow.value = ""
        }
    }

    override fun onClick(v: View?) {
        // The direction flips before the branch and is one value for all three buttons. For
        // example, from ASC, tapping price gives DESC with a down arrow, and tapping name next
        // flips it back to ASC with an up arrow. Only the tapped button's icon is updated, so the
        // other buttons keep their previous arrows.
        viewModel.sortTypeFlow.value = if(viewModel.sortTypeFlow.value == SortType.ASC) SortType.DESC else SortType.ASC
        when (v?.id) {
            R.id.btnPriceSort -> {
                viewModel.sortModeFlow.value = SortMode.PRICE
                binding!!.let {
                    it.btnPriceSort.setIconResource(
                       if( viewModel.sortTypeFlow.value == SortType.DESC) R.drawable.bg_arrow_down
                        else R.drawable.bg_arrow_up)
                }
            }
            R.id.btn24hSort -> {
                viewModel.sortModeFlow.value = SortMode.PERCENT
                binding!!.let {
                    it.btn24hSort.setIconResource(
                        if( viewModel.sortTypeFlow.value == SortType.DESC) R.drawable.bg_arrow_down
                        else R.drawable.bg_arrow_up)
                }
            }
            R.id.btnNameSort -> {
                viewModel.sortModeFlow.value = SortMode.NAME
                binding!!.let {
                    it.btnNameSort.setIconResource(
                        if( viewModel.sortTypeFlow.value == SortType.DESC) R.drawable.bg_arrow_down
                        else R.drawable.bg_arrow_up)
                }

            }
            else -> {
                return
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy;
        // onViewCreated sets them again.
        binding = null
    }

    companion object {
        const val DEFAULT_SORT_INDEX = 0
    }
}
