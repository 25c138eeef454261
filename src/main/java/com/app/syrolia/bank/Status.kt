package com.app.syrolia.bank

/** The review state of a bank card or IBAN; [title] is the status text the server sends in Card.status. */
enum class Status(val title: String) {
    PENDING("pending"),
    CONFIRMED("confirmed"),
    REJECTED("rejected"),
    // The history filter's states (Filter.status); ALL is blank: no status filter on the server.
    ALL(""),
    OK("ok"),
    PROCESSING("processing"),
    DONE("done"),
    CANCELLED("cancelled"),
    FINISHED("finished"),
    OPEN("open"),
    FILLED("filled"),
    CANCELLING("cancelling")
}
