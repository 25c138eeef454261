/*
 * IOException whose getMessage returns a fixed text stored in a field, the same for every
 * instance.
 */
package app.syrolia.ui;

import java.io.IOException;

public final class NoInternetException extends IOException {
    public final String message = "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0642\u0637\u0639 \u0634\u062f\u0647 \u0627\u0633\u062a";

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
