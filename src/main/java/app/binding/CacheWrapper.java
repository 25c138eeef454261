package app.binding;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * One holder serves several interfaces; each method casts delegate and secondary to the types it
 * expects, so only the method matching the constructor's arguments works.
 */
public final class CacheWrapper implements h5.k_2, ua.a_2, ma.a0, jh.f_2 {
    public final Object delegate;
    public final Object secondary;

    public CacheWrapper(Object obj, Object obj2) {
        this.delegate = obj;
        this.secondary = obj2;
    }

    // Reads the body as JSON with the delegate's settings and requires the whole document to be consumed.
    @Override
    public final Object a(Object value) {
        // The charset comes from the content type, then falls back to gg.a_2.b when the type or
        // its charset is missing.
        Charset resolved;
        tg.f0_2 body = (tg.f0_2) value;
        Gson gson = (Gson) this.delegate;
        tg.f0_2.a_2 charReader = body.d;
        if (charReader == null) {
            tg.v_2 ct = body.g();
            if (ct == null) {
                resolved = null;
            } else {
                resolved = ct.a(gg.a_2.b);
            }
            if (resolved == null) {
                resolved = gg.a_2.b;
            }
            // The reader is stored on the body so later reads reuse it instead of building a
            // second one over the same stream.
            charReader = new tg.f0_2.a_2(body.h(), resolved);
            body.d = charReader;
        }
        Objects.requireNonNull(gson);
        ld.a_2 jsonReader = new ld.a_2(charReader);
        jsonReader.e = gson.k;
        try {
            final Object result = ((dd.a0) this.secondary).read(jsonReader);
            // Token 10 marks end of document; any trailing data makes the read fail even when a
            // value was parsed.
            int token = jsonReader.E0();
            final int _JsonToken_END_DOCUMENT = 10;
            if (token != _JsonToken_END_DOCUMENT) {
                throw new dd.p_2("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether parsing succeeds or throws.
            body.close();
        }
    }

    // When the result came from the messenger, the bundle is sent again and the task is chained on that request.
    @Override
    public final Object i(Task task) {
        t9.c_2 client = (t9.c_2) this.delegate;
        Bundle value = (Bundle) this.secondary;
        Objects.requireNonNull(client);
        if (task.l()) {
            Bundle result = (Bundle) task.h();
            {
                // A failed task, a null result, or a bundle without this key is returned
                // unchanged.
                if (result == null || !result.containsKey("google.messenger")) {
                } else {
                    task = client.a(value);
                    ua.s_2 tt = (ua.s_2) task;
                    // Runs the continuation on the completing thread; the caller gets st, not the
                    // resent request's task.
                    Executor fe = Runnable::run;
                    j3.d0_2 fn = j3.d0_2.f;
                    tt.getClass();
                    ua.s_2 st = new ua.s_2();
                    ua.m_2 mt = new ua.m_2(fe, fn, st, 3);
                    tt.b.a(mt);
                    tt.s();
                    return st;
                }
            }
        }
        return task;
    }

    public CacheWrapper(String str) {
        // Tags over 23 characters are rejected, for example a 24-character tag throws
        // IllegalArgumentException.
        int _tagRequiredMaxLength = 23;
        boolean lesserOrEqual = str.length() <= _tagRequiredMaxLength;
        if (!lesserOrEqual) {
            Object[] objArr = { str, _tagRequiredMaxLength };
            String formatted = String.format("tag \"%s\" is longer than the %d character maximum", objArr);
            throw new IllegalArgumentException(formatted);
        }
        this.delegate = str;
        this.secondary = null;
    }

    public CacheWrapper(sd.a_2 listener) {
        this.delegate = listener;
        // The list starts with one entry wrapping the listener.
        this.secondary = new ArrayList();
        sd.b_2 listObj = new sd.b_2(listener, new int[]{1});
        ((List)secondary).add(listObj);
    }

    @Override
    public final boolean b(Object data, File file, h5.h_2 options) {
        j5.w_2 resource = (j5.w_2) data;
        // Requires the resource to hold a BitmapDrawable, otherwise the cast throws
        // ClassCastException.
        q5.d_2 instance = new q5.d_2(((BitmapDrawable) resource.get()).getBitmap(), (k5.c_2) delegate);
        return ((h5.k_2) secondary).b(instance, file, options);
    } 

    @Override
    public final f3.h_2 c(ma.o_2 value) {
        ((f3.h_2) delegate).f((String) secondary, value);
        return (f3.h_2) delegate;
    }

    @Override
    public final h5.c_2 o(h5.h_2 options) {
        return ((h5.k_2) secondary).o(options);
    }
}
