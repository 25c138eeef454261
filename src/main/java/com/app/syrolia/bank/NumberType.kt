package com.app.syrolia.bank

/** What the add-card screen asks for: a bank card number or an IBAN (sheba). Passed as a nav argument. */
enum class NumberType {
    CARD,
    SHEBA
}
