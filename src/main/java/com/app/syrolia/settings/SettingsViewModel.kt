/*
 * Exposes the stored support switch state as LiveData and saves the default calendar type, running
 * both on the IO dispatcher inside viewModelScope.
 */
package com.app.syrolia.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.PrefDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import prefs.PreferenceStore

class SettingsViewModel(
    private val prefDataStore: PrefDataStore,
    val repository: PreferenceStore?,
): ViewModel() {

    @JvmField
    val liveData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Runs once, at construction; a null repository yields null, which is not "N", so the
        // switch reads on.
        viewModelScope.launch(Dispatchers.IO) {
            // The support switch's state: on unless "N" is stored; postValue because this runs on IO.
            liveData.postValue(repository?.getString("support", "Y") != "N")
        }
    }

    /**
     * The returned Job lets callers wait for or cancel the save.
     */
    fun updateDefaultCalenderType(calenderType: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            prefDataStore.save(PrefDataStore.DEFAULT_CALENDER_TYPE, calenderType)
        }
    }

}
