/*
 * Gson-mapped wrapper for a hot-coin reply: a status, a message under "msg" and a list of HotCoin
 * under "data".
 */
package com.app.syrolia.coin;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class HotCoinResponse {

    @SerializedName("status")
    private final String status;

    @SerializedName("msg")
    private final String message;

    @SerializedName("data")
    private final List<HotCoin> coins;

    public HotCoinResponse(String status, String message, List<HotCoin> coins) {
        this.status = status;
        this.message = message;
        this.coins = coins;
    }

    public List<HotCoin> getCoins() {
        return coins;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Matches "success" exactly and case-sensitively; a null status yields false rather than an
     * exception because the comparison starts from the literal.
     */
    public boolean isSuccess() {
        return "success".equals(status);
    }
}
