/*
 * Drives the messaging service directly with RemoteMessage objects built from bundles, then
 * inspects the notification manager through its Robolectric shadow. The first test sends a
 * notification payload and checks the title, the text, a registered channel, and a tap intent that
 * opens FingerprintActivity. The second test sends only a data key and still expects a
 * notification under id 100, so a message with no title and no body must not throw.
 */
package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.syrolia.fingerprint.FingerprintActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotification;

@RunWith(RobolectricTestRunner.class)
public class FirebasePushNotifTest {
    @Test
    public void aPushIsShownAndItsTapOpensTheGate() {
        FirebasePushNotif service = Robolectric.buildService(FirebasePushNotif.class).create().get();
        // a notification message as FCM delivers it
        Bundle data = new Bundle();
        // gcm.n.e marks the bundle as carrying a notification payload;
        // RemoteMessage.getNotification reads title and body from the gcm.n.title and gcm.n.body
        // keys.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Deposit");
        data.putString("gcm.n.body", "Your deposit was confirmed");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both tests look the notification up by id 100.
        Notification notification = shadowOf(manager).getNotification(100);
        assertNotNull(notification);
        ShadowNotification shown = shadowOf(notification);
        assertEquals("Deposit", shown.getContentTitle().toString());
        assertEquals("Your deposit was confirmed", shown.getContentText().toString());
        // From Android 8 a notification must name an existing channel, so its id has to match one
        // the service created.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));

        // The content PendingIntent is unpacked through its shadow to read the intent it would
        // fire.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FingerprintActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aDataOnlyPushIsTakenWithoutACrash() {
        FirebasePushNotif service = Robolectric.buildService(FirebasePushNotif.class).create().get();
        // a data message: no notification payload, so no title or body
        Bundle data = new Bundle();
        data.putString("type", "deposit");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only presence is checked, as there is no title or body to compare.
        assertNotNull(shadowOf(manager).getNotification(100));
    }
}
