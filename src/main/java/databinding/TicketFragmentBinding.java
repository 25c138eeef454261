package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentTicketBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The views of fragment_ticket (TicketFragment): the message list, the reply field with its send
 * button, the reply box, the closed-ticket box (id noMessage) and the toolbar. The fields the
 * thread observer reads (toolbar, messageInput = the reply field, sendMsgContainer,
 * statusClosedContainer) come from FragmentTicketBinding.
 */
public final class TicketFragmentBinding extends FragmentTicketBinding {
    public final AppBarLayout appBarLayout3;
    public final ImageView btnSendMessage;
    public final EditText edtMessage;
    public final ConstraintLayout noMessage;
    public final RecyclerView rvMessage;
    public final View view2;

    public TicketFragmentBinding(AppBarLayout appBarLayout3, ImageView btnSendMessage, EditText edtMessage,
            ConstraintLayout messageInput, ConstraintLayout noMessage, RecyclerView rvMessage, Toolbar toolbar,
            View view2) {
        super(toolbar, edtMessage, messageInput, noMessage);
        this.appBarLayout3 = appBarLayout3;
        this.btnSendMessage = btnSendMessage;
        this.edtMessage = edtMessage;
        this.noMessage = noMessage;
        this.rvMessage = rvMessage;
        this.view2 = view2;
    }
}
