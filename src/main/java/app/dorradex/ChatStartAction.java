/*
 * Deferred no-argument action that DorradexChatFragment schedules after its WebView setup; when
 * run, it passes the title view from the fragment's binding to ViewUtils.updateView.
 */
package app.dorradex;

import app.binding.DialogBinding;
import app.di.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChatStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final DorradexChatFragment fragment;

    public ChatStartAction(DorradexChatFragment dorradexChatFragment) {
        super(0);
        this.fragment = dorradexChatFragment;
    }

    @Override
    public final Unit invoke() {
        DialogBinding dialogBinding = this.fragment.binding;
        // Throws if onDestroyView has already cleared the fragment's binding by the time this
        // action runs.
        Intrinsics.checkNotNull(dialogBinding);
        ViewUtils.updateView(dialogBinding.title);
        return Unit.INSTANCE;
    }

}
