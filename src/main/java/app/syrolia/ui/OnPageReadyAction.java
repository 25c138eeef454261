/*
 * A no-argument Kotlin lambda (arity 0 passed to Lambda) that BelveNorWebViewClient schedules
 * after page load; invoking it shows the fragment's WebView, held in binding.toolbarH, and returns
 * Unit.
 */
package app.syrolia.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.webkit.WebView;

import com.app.syrolia.BelveNorFragment;

import app.binding.CoordinatorBinding;
import app.di.ViewUtils;

public final class OnPageReadyAction extends Lambda implements Function0 {
    public final BelveNorFragment fragment;

    @Override
    public final Object invoke() {
        CoordinatorBinding binding = this.fragment.binding;
        ViewUtils.show((WebView) binding.toolbarH);
        return Unit.INSTANCE;
    }

    public OnPageReadyAction(BelveNorFragment belveNorFragment) {
        super(0);
        this.fragment = belveNorFragment;
    }
}
