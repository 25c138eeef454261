/*
 * Holds one server reply as four non-null strings (status, message, data and token) and reports
 * success by comparing the status with the exact text "success".
 */
package com.app.syrolia.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
public final class Response {

    private final String status;
    public final String getStatus() {
        return this.status;
    }

    private final String msg;
    public final String getMsg() {
        return this.msg;
    }

    private final String data;
    public final String getData() {
        return this.data;
    }

    private final String token;

    public final String getToken() {
        return this.token;
    }

    /**
     * The match is exact and case-sensitive, so a status such as "Success" or "ok" counts as
     * failure.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.status, "success");
    }

    /**
     * Each argument is checked for null before any field is set, so a null value throws here
     * rather than appearing later through a getter.
     */
    public Response(String status, String msg, String data, String token) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(token, "token");
        this.status = status;
        this.msg = msg;
        this.data = data;
        this.token = token;
    }
}
