package com.app.syrolia.staking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Keeps the selected page of the staking history pager, in the saved state, so it is restored
 * when the screen comes back.
 */
class StakeHistoryViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    var selectedTab: Int?
        get() = savedStateHandle[SELECTED_TAB]
        set(value) {
            savedStateHandle[SELECTED_TAB] = value
        }

    private companion object {
        const val SELECTED_TAB = "selectedTab"
    }
}
