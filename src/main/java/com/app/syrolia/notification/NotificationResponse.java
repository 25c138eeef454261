/*
 * Holds a notifications API reply that Gson fills from the JSON keys status, msg and data. @Keep
 * stops code shrinking from removing the class.
 */
package com.app.syrolia.notification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NotificationResponse {

    @SerializedName("status")
    private final String status;

    @SerializedName("msg")
    private final String message;

    @SerializedName("data")
    private final List<Notification> notifications;

    /**
     * Each argument is checked for null and rejected with an exception naming that parameter.
     */
    public NotificationResponse(String status, String message, List<Notification> notifications) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.status = status;
        this.message = message;
        this.notifications = notifications;
    }

    public final String getMessage() {
        return message;
    }

    public final List<Notification> getNotifications() {
        return notifications;
    }

    public final String getStatus() {
        return status;
    }

    /**
     * This is an exact, case-sensitive match: "success" gives true, while "Success" or "ok" gives
     * false.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(status, "success");
    }
}
