/*
 * Gson-mapped wrapper for a gainers reply: a status, a message under "msg" and a Gainers payload
 * under "data".
 */
package com.app.syrolia.coin;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GainerResponse {

    @SerializedName("status")
    private final String status;

    @SerializedName("msg")
    private final String message;

    @SerializedName("data")
    private final Gainers coins;

    public GainerResponse(String status, String message, Gainers coins) {
        this.status = status;
        this.message = message;
        this.coins = coins;
    }

    public Gainers getCoins() {
        return coins;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * True only for the exact, case-sensitive status "success"; a null or any other status gives
     * false without throwing, since the literal is the receiver.
     */
    public boolean isSuccess() {
        return "success".equals(status);
    }
}
