/*
 * Callbacks for a tap on an invite code row and for its copy, share and SMS buttons.
 */
package app.referral.coroutine;

import com.app.syrolia.referral.InviteCode;

public interface InviteCodeActionListener {
    void onCodeClicked(InviteCode inviteCode);

    void onCopyClicked(InviteCode inviteCode);

    void onShareClicked(InviteCode inviteCode);

    void onSmsClicked(InviteCode inviteCode);
}
