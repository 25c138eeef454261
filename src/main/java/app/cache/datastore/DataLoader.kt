package app.cache.datastore

import kg.a1_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import app.cache.datastore.c_2
import app.cache.datastore.j_2
import app.cache.datastore.p_2

class DataLoader<T>(private val store: p_2<T>) {
    suspend operator fun invoke(collector: FlowCollector<T>) {
        val currentDownstreamState = store.h.value
        if (currentDownstreamState !is c_2) {
            // Only a state other than c_2 sends a message to store.j, wrapping that same state.
            store.j.a(p_2.b_2.a_2(currentDownstreamState))
        }
        (collector as? a1_2)?.let {
            throw it.d
        }

        // Skip the state seen above unless it already held data or was final,
        // so collectors only get states that came after it.
        store.h
            .dropWhile {
                currentDownstreamState !is c_2 && currentDownstreamState !is j_2 && it === currentDownstreamState
            }.collect(MappingCollector(collector))
    }
}
