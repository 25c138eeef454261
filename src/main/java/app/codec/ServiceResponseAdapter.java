/*
 * Reads a point from a JSON reader, unwraps a finished task into a Bundle, and supplies a value
 * through a(). The class has no instance fields, so its three instances behave the same.
 */
package app.codec;

import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import ma.ba_2;

import qa.k1_2;
import qa.l1_2;
import qa.m1_2;

public final class ServiceResponseAdapter implements JsonValueReader, k1_2, ua.a_2 {

    public static final ServiceResponseAdapter PRIMARY_INSTANCE = new ServiceResponseAdapter();
    public static final ServiceResponseAdapter SECONDARY_INSTANCE = new ServiceResponseAdapter();
    public static final ServiceResponseAdapter TERTIARY_INSTANCE = new ServiceResponseAdapter();

    @Override
    public final Object a() {
        l1_2 state = m1_2.b;
        return ba_2.e.a().b();
    }

    @Override
    public final Object readValue(k3.c_2 reader, float scale) throws k3.b_2 {
        PointF point;
        // 1, 3 and 7 are token kinds reported by the reader.
        int token = reader.S();
        if (token == 1 || token == 3) {
            point = JsonPoints.readPoint(reader, scale);
        } else {
            if (token != 7) {
                throw new IllegalArgumentException(android.support.v4.media.a_2.b("Cannot convert json to point. Next token is ").append(k3.d_2.b(token)).toString());
            }
            // Java evaluates operands left to right, so the first value read is x. With scale 2,
            // values 3 and 4 give PointF(6, 8).
            point = new PointF((float) reader.x() * scale, (float) reader.x() * scale);
            while (reader.n()) {
                reader.i0();
            }
        }
        return point;
    }

    /**
     * A successful task yields its result cast to Bundle. On failure, the error is logged at debug
     * level under the Rpc tag only when that tag is loggable, and then an IOException
     * SERVICE_NOT_AVAILABLE is thrown with the task's g() value as its cause.
     */
    @Override
    public final Object i(ua.i_2 task) throws IOException {
        if (task.l()) {
            return (Bundle) task.h();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String string = String.valueOf(task.g());
            Log.d("Rpc", string.length() != 0 ? "Error making request: ".concat(string) : new String("Error making request: "));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.g());
    }
}
