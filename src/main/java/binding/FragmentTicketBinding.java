package binding;

import android.view.View;

/**
 * The views of fragment_ticket that the ticket-thread observer updates (LiveDataObserver kind 5):
 * the toolbar (its title shows the ticket's number and state), the reply field, the reply box and
 * the closed-ticket box. databinding.TicketFragmentBinding, which TicketFragment builds, extends
 * this class with the rest of the screen's views.
 */
public class FragmentTicketBinding {
    /** The Toolbar. */
    public final View toolbar;
    /** The reply EditText (edtMessage). */
    public final View messageInput;
    /** The ConstraintLayout around the reply field and the send button (id messageInput). */
    public final View sendMsgContainer;
    /** The ConstraintLayout shown once the ticket is closed (id noMessage). */
    public final View statusClosedContainer;

    public FragmentTicketBinding(View toolbar, View messageInput, View sendMsgContainer, View statusClosedContainer) {
        this.toolbar = toolbar;
        this.messageInput = messageInput;
        this.sendMsgContainer = sendMsgContainer;
        this.statusClosedContainer = statusClosedContainer;
    }
}
