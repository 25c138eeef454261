/*
 * Unwraps a flow of x_2 states for one downstream collector: a c_2 forwards its value a, l_2 and
 * j_2 rethrow their a, and y raises an error.
 */
package app.cache.datastore

import kotlinx.coroutines.flow.FlowCollector
import app.cache.datastore.c_2
import app.cache.datastore.j_2
import app.cache.datastore.l_2
import app.cache.datastore.x_2
import app.cache.datastore.y

class MappingCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<x_2<T>> {
    /**
     * A throw here ends the upstream collection.
     */
    override suspend fun emit(value: x_2<T>) {
        when (value) {
            is c_2<T> -> downstream.emit(value.a)
            is l_2 -> throw value.a
            is y -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is j_2 -> throw value.a
        }
    }
}
