package lock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * State of the PIN pad. The launch extras (TYPE, PASSWORD) reach it through the saved state
 * handle. In TYPE_CHECK mode a full PIN is compared with PASSWORD; in TYPE_ACTIVE mode the PIN is
 * entered twice (step 0, then step 1) and both entries must match.
 */
class LockViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /** The digits entered so far. */
    val pin = MutableLiveData("")
    /** STATUS_OK or STATUS_FAIL once a full PIN has been judged. */
    val status = MutableLiveData<Int>()
    /** 0 while the first entry is typed, 1 while it is repeated (TYPE_ACTIVE only). */
    val step = MutableLiveData(0)
    /** Full entries of the creation flow. */
    val entries = ArrayList<String>()

    private val type: String = savedStateHandle["TYPE"] ?: ""
    private val password: String = savedStateHandle["PASSWORD"] ?: ""
    private val pinObserver = Observer<String?> { onPinChanged(it) }

    init {
        pin.observeForever(pinObserver)
    }

    private fun onPinChanged(value: String?) {
        if (value == null || value.length < PIN_LENGTH) return
        if (type == "TYPE_ACTIVE") {
            entries.add(value)
            if (step.value != 1) {
                step.value = 1
                pin.value = ""
            } else if (entries.first() == entries.last()) {
                // pin keeps the new PIN, so the screen can return it.
                status.value = STATUS_OK
            } else {
                // The repeat did not match: start over from the first entry.
                entries.clear()
                step.value = 0
                pin.value = ""
            }
        } else if (value == password) {
            status.value = STATUS_OK
        } else {
            status.value = STATUS_FAIL
            pin.value = ""
        }
    }

    override fun onCleared() {
        pin.removeObserver(pinObserver)
    }

    companion object {
        const val PIN_LENGTH = 4
        const val STATUS_OK = 1
        const val STATUS_FAIL = 2
    }
}
