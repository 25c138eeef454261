package app.syrolia.ui;

import android.webkit.WebView;

import com.app.syrolia.BelveNorFragment;

import app.binding.CoordinatorBinding;
import app.ui.utils.ViewUtils;

public final class OnPageReadyAction extends zf.i_2 implements yf.a_2 {
    public final BelveNorFragment fragment;

    /**
     * Makes the news WebView visible and is run once after the page finishes.
     */
    @Override
    public final Object p() {
        CoordinatorBinding binding = this.fragment.binding;
        ViewUtils.show((WebView) binding.toolbarH);
        return mf.n_2.a;
    }

    public OnPageReadyAction(BelveNorFragment belveNorFragment) {
        super(0);
        this.fragment = belveNorFragment;
    }
}
