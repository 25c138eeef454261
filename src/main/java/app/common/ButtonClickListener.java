package app.common;

import android.view.View;

import com.app.syrolia.club.ClubGain;
import com.google.android.material.textfield.TextInputLayout;

import app.staking.ui.ClubGainAdapter;

/**
 * Click listener of the club gain card's button (kind 13): hands the card's ClubGain and its input
 * field to the adapter's listener (ClubFragment.bindClubGain), which submits the input or the
 * button's action.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public ButtonClickListener(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13: {
                ClubGainAdapter adapter = (ClubGainAdapter) owner;
                ClubGainAdapter.ClubGainViewHolder holder = (ClubGainAdapter.ClubGainViewHolder) payload;
                int position = holder.getAdapterPosition();
                if (position == -1) {
                    // The card is being removed; there is nothing to submit.
                    return;
                }
                ClubGain gain = (ClubGain) adapter.getCurrentList().get(position);
                adapter.listener.bindClubGain(gain, (TextInputLayout) holder.binding.inputLayout);
                return;
            }
            default:
                return;
        }
    }
}
