/*
 * Drives the home screen from two Resource streams chosen by index. Index 0 takes the user
 * profile, fills the drawer header, KYC badge, points and notification counter, and pushes deposit
 * and KYC state to both G and homeViewModel. Any other index builds the image slider. Its adapter
 * is kept in homeFragment.pendingDialog, which HomeFragmentObserver checks before moving the
 * slider page, so page changes take effect only after the slider loads.
 */
package app.syrolia.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.app.syrolia.HomeFragment
import com.app.syrolia.NavGraphDirections
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.auth.ProfileResponse
import com.app.syrolia.util.G
import app.di.dpToPx
import app.di.formatNumber
import app.di.loadingOf
import app.di.showError
import app.api.Resource
import app.di.PrefDataStore
import app.navigation3.keepProfileFlags
import kotlinx.coroutines.launch

/**
 * Each instance serves one stream, fixed by index at construction; the value must be a Resource or
 * the cast fails.
 */
@SuppressLint("SetTextI18n")
class HomeProfileObserver(val homeFragment: HomeFragment, val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> with(homeFragment) {
                with(value as Resource<*>) {
                    // The loading view is hidden for every status, errors included, before the
                    // success check.
                    loadingOf(homeFragment).hide()
                    if (status == Status.SUCCESS) {
                        profile = (data as ProfileResponse?)?.profile
                        profile?.let { keepProfileFlags(it) }
                        // Stored as the toman deposit's profile load does: the withdraw confirm names the user.
                        profile?.let { homeViewModel.viewModelScope.launch { homeViewModel.prefDataStore.save(PrefDataStore.USERNAME_KEY, it.username) } }
                        // A null or empty deposit status is stored as an empty string in both G
                        // and the view model.
                        if (profile?.depositStatus.isNullOrEmpty()) {
                            G.depositStatus = ""
                            homeViewModel.setDepositStatus("")
                        } else {
                            G.depositStatus = profile?.depositStatus
                            homeViewModel.setDepositStatus(profile?.depositStatus)
                        }
                        // KYC state is only overwritten when the profile carries one, so an empty
                        // value keeps the previously stored state.
                        if (profile?.kYCState.isNullOrEmpty().not()) {
                            G.kycState = profile?.kYCState
                            homeViewModel.setKycState(profile?.kYCState)
                        }
                        G.unreadCount = profile?.run { point?.toInt() }
                        // Requires point to be present: the double-bang throws if profile or point
                        // is null.
                        content.txtPoint.text = "${formatNumber(profile?.point!!.toInt())} امتیاز "
                        updateUserState()
                        // Checks the KYC field, not kYCState: the auth entry shows for a signed-in
                        // user whose KYC is anything but VERIFIED.
                        binding!!.navView.menu.findItem(R.id.auth).isVisible = !G.isGuest && profile?.KYC != "VERIFIED"
                        val id = profile?.id
                        // Falls back to an empty name when profile, username or the masked result
                        // is null.
                        val maskName = if (profile == null || profile?.username == null) "" else maskUsername(profile!!.username) ?: ""
                        headerBinding.txtUsername.text = maskName
                        // The id is captured now, so the click copies this load's id even if
                        // profile changes later.
                        headerBinding.txtId.setOnClickListener { copyReferralPart?.invoke(requireActivity(), id) }
                        headerBinding.txtId.text = "شناسه:$id"
                        headerBinding.txtKycState.setOnClickListener { permissionGranted {} }
                        // VERIFIED has no branch here, so a verified user gets the warning icon
                        // while the label and colours come from the VERIFIED branches below.
                        val drawable = when (profile?.kYCState) {
                            "BASIC" -> context!!.resources.getDrawable(R.drawable.blue_tick)
                            "ADVANCED" -> context!!.resources.getDrawable(R.drawable.green_tick)
                            else -> context!!.resources.getDrawable(R.drawable.warning_info)
                        }
                        headerBinding.txtKycState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        headerBinding.txtKycState.text = when (profile?.kYCState) {
                            "VERIFIED" -> getString(R.string.verified)
                            "BASIC" -> "احراز هویت پایه"
                            "ADVANCED" -> "احراز هویت پیشرفته"
                            "NOT_VERIFIED" -> "احراز هویت نشده"
                            else -> "احراز هویت نشده"
                        }
                        // Unknown or null states get the not-verified label but the else colours,
                        // which differ from the NOT_VERIFIED pair.
                        headerBinding.txtKycState.backgroundTintList = ColorStateList.valueOf(Color.parseColor(when (profile?.kYCState) {
                            "NOT_VERIFIED" -> "#33fa5251"
                            "BASIC" -> "#1d9bf0"
                            "ADVANCED" -> "#3307c38b"
                            "VERIFIED" -> "#3307c38b"
                            else -> "#FFECB3"
                        }))
                        headerBinding.txtKycState.setTextColor(Color.parseColor(when (profile?.kYCState) {
                            "NOT_VERIFIED" -> "#fa5251"
                            "BASIC" -> "#FFFFFF"
                            "ADVANCED" -> "#07c38b"
                            "VERIFIED" -> "#07c38b"
                            else -> "#FFA000"
                        }))
                        headerBinding.txtLevel.text = getString(R.string.level_n, profile?.currentLevel)
                        headerBinding.btnLevel.setOnClickListener { permissionGranted { navigateSafe(NavGraphDirections.actionGlobalUpgradeLevelFragment()) } }
                        headerBinding.txtUsername.setOnClickListener { navigateSafe(NavGraphDirections.actionGlobalProfileFragment()) }
                        content.counter.txtCount.text = profile?.notificationCount
                        // Hidden only for the exact string "0"; a null count still shows the view.
                        content.counter.txtCount.visibility = if (profile?.notificationCount != "0") View.VISIBLE else View.GONE
                        // notificationCount must parse as an Int or this throws. Notifications are
                        // refetched only when the count rises past pollCount: with pollCount 3, a
                        // count of 5 stores 5 and fetches, while 3 only stores it.
                        if (profile?.notificationCount!!.toInt() > homeViewModel.pollCount) {
                            homeViewModel.setNotificationCount(profile?.notificationCount!!.toInt())
                            homeViewModel.getAllNotifications()
                        } else {
                            homeViewModel.setNotificationCount(profile?.notificationCount!!.toInt())
                        }
                        content.counter.root.setOnClickListener { permissionGranted { navigateSafe(NavGraphDirections.actionGlobalNotificationsFragment()) } }
                    }
                }
            }
            else -> with(homeFragment) {
                with(value as Resource<*>) {
                    // The spinner stops for every status, not only on success.
                    content.swipeRefresh.isRefreshing = false
                    when (status) {
                        Status.SUCCESS -> {
                            // Page count is the list size, 0 when data is null; a new adapter
                            // replaces the old one on each success.
                            pendingDialog = SliderAdapter((data as List<*>?)?.size ?: 0, homeFragment)
                            content.sliderPager.adapter = pendingDialog
                            content.sliderPager.setPageTransformer(MarginPageTransformer(dpToPx(requireContext(), 16f)))
                            content.sliderPager.offscreenPageLimit = 2
                            (content.sliderPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                            pendingDialog?.submitList(data as List<Nothing>?)
                            // Unregistering first keeps callback attached once, since each
                            // successful refresh would otherwise register it again.
                            content.sliderPager.unregisterOnPageChangeCallback(callback)
                            content.sliderPager.registerOnPageChangeCallback(callback)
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
