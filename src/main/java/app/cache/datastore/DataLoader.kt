package app.cache.datastore

import kotlinx.coroutines.flow.internal.ThrowingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import app.cache.datastore.c_2
import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore

class DataLoader<T>(private val store: SingleProcessDataStore<T>) {
    suspend operator fun invoke(collector: FlowCollector<T>) {
        val currentDownstreamState = store.h.value
        if (currentDownstreamState !is c_2) {
            // Only a state other than c_2 sends a message to store.j, wrapping that same state.
            store.j.a(SingleProcessDataStore.b_2.a_2(currentDownstreamState))
        }
        (collector as? ThrowingCollector)?.let {
            throw it.d
        }

        // Skip the state seen above unless it already held data or was final,
        // so collectors only get states that came after it.
        store.h
            .dropWhile {
                currentDownstreamState !is c_2 && currentDownstreamState !is Final && it === currentDownstreamState
            }.collect(MappingCollector(collector))
    }
}
