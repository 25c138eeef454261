package app.mappers

import com.app.syrolia.deposite.Network
import com.app.syrolia.deposite.PendingNetwork

/**
 * The network of an open deposit request, as the deposit confirmation screen takes it: its name,
 * and the address and memo issued for the request.
 */
fun PendingNetwork.toNetwork(): Network = Network(
    name = network,
    abbreviation = network,
    address = address,
    memo = memo,
)
