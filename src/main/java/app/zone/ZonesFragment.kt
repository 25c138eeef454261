/*
 * Shows the list of zones in a RecyclerView and, when a zone is clicked, navigates to the zone
 * screen with that zone's coins. The LiveViewModel is scoped to the hosting activity, so this
 * fragment shares one instance with the activity's other fragments. Changes to hotCoinsByQuote
 * reach the screen through a DispatchObserver tied to the view lifecycle. The binding exists only
 * between onViewCreated and onDestroyView.
 */
package app.zone

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ZonesBinding
import app.live.getZones
import app.syrolia.ui.DispatchObserver
import com.app.syrolia.R
import com.app.syrolia.coin.HotCoin
import com.app.syrolia.live.global.LiveViewModel
import com.app.syrolia.live.zone.ZoneItem
import kotlinx.coroutines.launch

class ZonesFragment : ZonesFragmentBase(), OnZoneActionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var binding: ZonesBinding? = null
    lateinit var zonesdAdapter: ZoneAdapter
    private val viewModelLazy = createViewModelLazy(
        LiveViewModel::class,
        storeProducer = {
            requireActivity().viewModelStore
        },
        factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        },
        extrasProducer = {
            requireActivity().defaultViewModelCreationExtras
        }
    )

    override fun onZoneClick(item: ZoneItem) {
        // Copies the coin list of the entry whose key equals the clicked zone. If no entry
        // matches, indexing the empty list at DEFAULT_INDEX throws.
        val coins = viewModelLazy.value.hotCoinsByQuote.value
        val filteredList: MutableMap<String, List<HotCoin>> = mutableMapOf()
        for (hotCoin in coins!!) {
            if (hotCoin.key == item.zone) {
                filteredList[hotCoin.key] = hotCoin.value
            }
        }
        val values =
            filteredList.values.toList()[DEFAULT_INDEX].toTypedArray()
        val key = item.zone
        val bundle = Bundle()
        // The keys "coins" and "zone" must match the ones ZoneFragmentArgs.fromBundle reads, which
        // throws if either one is missing.
        bundle.putParcelableArray("coins", values)
        bundle.putString("zone", key)
        findNavController().navigate(R.id.action_livePrice_to_zone, bundle, null)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val layout = view as ConstraintLayout
        val rvZones = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvZones)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rvZones))
            )
        binding = ZonesBinding(layout, layout, rvZones, 2)
        rvZones.setHasFixedSize(true)
        (binding!!.rvZones as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        zonesdAdapter = ZoneAdapter(this)
        (binding!!.rvZones as RecyclerView).adapter = zonesdAdapter

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and avoids
        // stacking observers when the view is recreated.
        viewModelLazy.value.hotCoinsByQuote.observe(viewLifecycleOwner, DispatchObserver(this, 21))
    }

    override fun onResume() {
        super.onResume()
        // The zones come from the cache, or from the server once it is five minutes old; getZones
        // sets hotCoinsByQuote, so it runs here on the main thread.
        lifecycleScope.launch { getZones(viewModelLazy.value) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here to stop it from
        // holding the destroyed views.
        binding = null
    }
}
