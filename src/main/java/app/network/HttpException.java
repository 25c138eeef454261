/*
 * Unchecked exception whose message carries a Retrofit response's status code and message.
 */
package app.network;

import retrofit2.Response;

public final class HttpException extends RuntimeException {

    public HttpException(Response response) {
        super("HTTP " + response.code() + ": " + ((Object) response.message()));
    }
}
