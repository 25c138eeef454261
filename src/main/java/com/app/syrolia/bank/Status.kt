package com.app.syrolia.bank

/** The review state of a bank card or IBAN; [title] is the status text the server sends in Card.status. */
enum class Status(val title: String) {
    PENDING("pending"),
    CONFIRMED("confirmed"),
    REJECTED("rejected")
}
