package app.network;

import app.http.HttpResponse;

/**
 * Message example: code 404 and message "Not Found" give "HTTP 404: Not Found".
 */
public final class HttpException extends RuntimeException {

    public HttpException(HttpResponse response) {
        super("HTTP " + response.code + ": " + ((Object) response.message));
    }
}
