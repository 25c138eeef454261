package com.app.syrolia.deposite

/**
 * How a deposit network hands out its address (Network.type): one address of the user's own, or a
 * shared address told apart by a memo.
 */
enum class NetworkType(val title: String) {
    DEDICATED("dedicated"),
    SHARED("shared")
}
