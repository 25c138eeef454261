package app.cache.datastore

import kotlinx.coroutines.flow.FlowCollector
import app.cache.datastore.c_2
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized

class MappingCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<State<T>> {
    override suspend fun emit(value: State<T>) {
        // Only c_2 reaches downstream, as its a; ReadException and Final end collection by throwing their a,
        // and UnInitialized always fails.
        when (value) {
            is c_2<T> -> downstream.emit(value.a)
            is ReadException -> throw value.a
            is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is Final -> throw value.a
        }
    }
}
