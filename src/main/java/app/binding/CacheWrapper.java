/*
 * Bundles three adapters that share two stored objects, delegate and secondary, whose types depend
 * on the method that will be called. As a Retrofit converter, delegate is a Gson and secondary a
 * TypeAdapter. As a Task continuation, delegate is an Rpc and secondary the Bundle to send again.
 * As a Glide encoder, delegate is a BitmapPool and secondary the wrapped ResourceEncoder. The
 * String constructor only checks and stores a tag. Each method casts both fields on every call, so
 * the pair passed in must match the role it is used in.
 */
package app.binding;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Continuation;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.File;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class CacheWrapper implements ResourceEncoder, Continuation, Converter {
    /**
     * Holds the Gson, the Rpc, the BitmapPool or the tag string, depending on the role.
     */
    public final Object delegate;
    /**
     * Holds the TypeAdapter, the Bundle or the wrapped ResourceEncoder; it is null after the tag
     * constructor.
     */
    public final Object secondary;

    public CacheWrapper(Object obj, Object obj2) {
        this.delegate = obj;
        this.secondary = obj2;
    }

    // Reads the body as JSON with the delegate's settings and requires the whole document to be consumed.
    @Override
    public final Object convert(Object value) throws java.io.IOException {
        // The charset comes from the content type, then falls back to UTF-8 when the type or
        // its charset is missing.
        Charset resolved;
        ResponseBody body = (ResponseBody) value;
        Gson gson = (Gson) this.delegate;
        // charStream() is tried first; the content-type lookup below builds a BOM-aware reader
        // only when it returns null.
        Reader charReader = body.charStream();
        if (charReader == null) {
            MediaType ct = body.contentType();
            if (ct == null) {
                resolved = null;
            } else {
                resolved = ct.charset(Charsets.UTF_8);
            }
            if (resolved == null) {
                resolved = Charsets.UTF_8;
            }
            charReader = new ResponseBody.BomAwareReader(body.source(), resolved);
        }
        Objects.requireNonNull(gson);
        JsonReader jsonReader = gson.newJsonReader(charReader);
        try {
            final Object result = ((TypeAdapter) this.secondary).read(jsonReader);
            // END_DOCUMENT must follow; any trailing data makes the read fail even when a
            // value was parsed.
            JsonToken token = jsonReader.peek();
            if (token != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether the read succeeds, throws, or fails the END_DOCUMENT
            // check.
            body.close();
        }
    }

    // When the result came from the messenger, the bundle is sent again and that request's task is returned.
    @Override
    public final Object then(Task task) {
        Rpc client = (Rpc) this.delegate;
        Bundle value = (Bundle) this.secondary;
        Objects.requireNonNull(client);
        // A task that did not succeed is returned unchanged, without reading its result.
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            {
                // A null result, or a result without the google.messenger key, lets the original
                // task pass through; only a result with that key starts the second send.
                if (result == null || !result.containsKey("google.messenger")) {
                } else {
                    task = client.send(value);
                }
            }
        }
        return task;
    }

    public CacheWrapper(String str) {
        // The limit is 23 characters. A 24-character tag throws with the message 'tag "…" is
        // longer than the 23 character maximum', while a 23-character tag is stored as delegate.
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

    @Override
    public final boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        // The resource must hold a BitmapDrawable. Its bitmap is rewrapped as a BitmapResource
        // backed by the pool, so the wrapped bitmap encoder can write it.
        BitmapResource instance = new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) delegate);
        return ((ResourceEncoder) secondary).encode(instance, file, options);
    } 

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        // Reports the wrapped encoder's strategy unchanged.
        return ((ResourceEncoder) secondary).getEncodeStrategy(options);
    }
}
