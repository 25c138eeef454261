/*
 * Immutable bank entry pairing a symbol with a display name, filled from JSON by Gson through the
 * serialized names.
 */
package com.app.syrolia.bank;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Bank {

    @SerializedName("symbol")
    private final String symbol;

    @SerializedName("name")
    private final String name;

    public Bank(String symbol, String name) {
        this.symbol = symbol;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Gives only the name, so any list that shows items through toString displays the bank's name.
     */
    @Override
    public String toString() {
        return name;
    }
}
