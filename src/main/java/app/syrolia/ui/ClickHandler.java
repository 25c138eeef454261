/*
 * Routes clicks from several screens and list adapters through one View.OnClickListener. The int
 * type picks a branch, and that branch casts target and data to the classes it expects, so a
 * handler built with a mismatched type, target and data throws ClassCastException only when the
 * view is clicked. Most list branches take data as a view holder, read its current adapter
 * position, fetch that item from the adapter's current list and pass it to the adapter's listener.
 * The two HomeFragment branches work on the fragment's header and showcase views instead, and any
 * type outside 0 to 11 does nothing.
 */
package app.syrolia.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.ViewUtils;
import app.history.deposit.DepositListAdapter;
import app.history.deposit.OnGiftActionListener;
import app.live.HotCoinAdapter;
import app.live.GlobalActionListener;
import app.navigation3.RecentCoinAdapter;
import app.referral.coroutine.InviteCodeActionListener;
import app.referral.coroutine.InviteCodeAdapter;
import app.staking.ui.StakedItemAdapter;
import app.staking.ui.StakedItemClickListener;
import app.ticket.ui.TicketMessageAdapter;
import app.wallet.ui.FinanceActionListener;
import app.wallet.ui.FinanceAdapter;
import app.wallet.ui.MarketAdapter;
import app.wallet.ui.MarketListener;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Action;
import com.app.syrolia.alarm.AlarmFragment;
import com.app.syrolia.club.ClubSpend;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.history.gift.Gift;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.referral.InviteCode;
import com.app.syrolia.staking.StakedItem;
import com.app.syrolia.ticket.TicketMessage;
import com.app.syrolia.wallet.Finance;
import com.app.syrolia.wallet.RecentCoin;
import kotlin.jvm.internal.Intrinsics;
import me.toptas.fancyshowcase.FancyShowCaseView;

// Shared click listener; type selects which screen or adapter handles the click
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; each value from 0 to 11 has its own branch in onClick.
     */
    public final int type;
    /**
     * The fragment or adapter whose state or listener the branch uses; its class depends on type.
     */
    public final Object target;
    /**
     * A view holder, a list item, a showcase view or a string, again depending on type.
     */
    public final Object data;


    public ClickHandler(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            // Here data is the masked username, so a click swaps the text between the masked form
            // and the profile's real username, or null if no profile is loaded yet.
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                String encodedUsername = (String) data;
                // Toggles between the real and the masked username
                TextView txtUsername = fragment.headerBinding.txtUsername;
                txtUsername.setText(Intrinsics.areEqual(txtUsername.getText(), encodedUsername)
                        ? fragment.profile != null ? fragment.profile.getUsername() : null
                        : encodedUsername);
                // The text is read again after the swap, so the eye icon appears while the masked
                // name shows and the eye-off icon while the real name shows.
                TextView txtUsername_1 = fragment.headerBinding.txtUsername;
                txtUsername_1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, Intrinsics.areEqual(txtUsername_1.getText(), encodedUsername) ? R.drawable.ic_eye_small : R.drawable.ic_eye_off_small, 0);
                break;
            }
            case 1: {
                FancyShowCaseView fancyShowCaseView = (FancyShowCaseView) data;
                HomeFragment fragment_ = (HomeFragment) target;

                int zero = HomeFragment.ZERO;
                // Only dismissing the wallet showcase also scrolls the home screen; every showcase
                // passed in is hidden either way.
                if (Intrinsics.areEqual(fancyShowCaseView, fragment_.walletFancyView)) {
                    fragment_.scrollToTopAndLog();
                }
                fancyShowCaseView.hide();
                break;
            }
            case 2: {
                int defaultValue = ClubSpendAdapter.SpendViewHolder.viewType;

                final ClubSpendAdapter.SpendViewHolder holder = (ClubSpendAdapter.SpendViewHolder) this.data;

                ClubSpendCallback callback = ((ClubSpendAdapter) this.target).callback;
                // The position is wrapped by itemSize because the list repeats its items; with
                // itemSize 5, position 12 maps to item 2. itemSize must be positive, since the
                // modulo divides by it.
                ClubSpend item = (ClubSpend) ((ClubSpendAdapter) this.target).getCurrentList().get(holder.getPosition() % ((ClubSpendAdapter) this.target).itemSize);
                callback.onClubSpendSelected(item);
                break;
            }
            case 3: {
                AlarmFragment.Factory companion = AlarmFragment.factory;

                AlarmFragment fragment2 = (AlarmFragment) this.target;
                final Action action = (Action) this.data;

                // The action's link is opened through ViewUtils.openLink with the fragment as
                // context.
                ViewUtils.openLink(fragment2, action.getLink());
                break;
            }
            case 4: {
                int defaultValue = RecentCoinAdapter.RecentCoinViewHolder.INIT_MARKER;
                RecentCoinAdapter.RecentCoinViewHolder holder = (RecentCoinAdapter.RecentCoinViewHolder) this.data;

                // A negative adapter position means the holder is no longer bound to an item, so
                // the click is dropped rather than indexing the list with it.
                if (holder.getAdapterPosition() < 0) break;
                ((RecentCoinAdapter) this.target).listener
                        .onRecentCoinSelected((RecentCoin) ((RecentCoinAdapter) this.target).getCurrentList().get(holder.getAdapterPosition()));
                break;
            }
            case 5: {
                int defaultValue = DepositListAdapter.DepositViewHolder.VIEW_TYPE;
                DepositListAdapter.DepositViewHolder holder = (DepositListAdapter.DepositViewHolder) this.data;

                OnGiftActionListener listener = ((DepositListAdapter) this.target).listener;
                if (holder.getAdapterPosition() < 0) break;
                Gift gift = (Gift) ((DepositListAdapter) this.target).getCurrentList().get(holder.getAdapterPosition());
                listener.onGiftClick(gift);
                break;
            }
            case 6: {
                int zero = HotCoinAdapter.CoinViewHolder.ZERO;

                HotCoinAdapter.CoinViewHolder holder = (HotCoinAdapter.CoinViewHolder) this.data;

                GlobalActionListener listener = ((HotCoinAdapter) this.target).listener;
                if (holder.getAdapterPosition() < 0) break;
                HotCoin coin = (HotCoin) ((HotCoinAdapter) this.target).getCurrentList().get(holder.getAdapterPosition());
                // The second argument is true only when the favorite button's tag is the string
                // "1"; any other tag, including null, passes false.
                listener.setFavorite(coin, Intrinsics.areEqual(((ImageView) holder.binding.btnFavorite).getTag(), "1"));
                break;
            }
            case 7: {
                int defaultValue = InviteCodeAdapter.InviteCodeViewHolder.VIEW_TYPE_CODE;
                final InviteCodeAdapter.InviteCodeViewHolder holder_ = (InviteCodeAdapter.InviteCodeViewHolder) this.data;

                InviteCodeActionListener listener = ((InviteCodeAdapter) this.target).listener;
                if (holder_.getAdapterPosition() < 0) break;
                InviteCode code = (InviteCode) ((InviteCodeAdapter) this.target).getCurrentList().get(holder_.getAdapterPosition());
                listener.onShareClicked(code);
                break;
            }
            case 8: {
                int defaultValue = StakedItemAdapter.StakedItemViewHolder.VIEW_TYPE;
                final StakedItemAdapter.StakedItemViewHolder holder__ = (StakedItemAdapter.StakedItemViewHolder) this.data;

                StakedItemClickListener listener = ((StakedItemAdapter) this.target).listener;
                if (holder__.getAdapterPosition() < 0) break;
                StakedItem item = (StakedItem) ((StakedItemAdapter) this.target).getCurrentList().get(holder__.getAdapterPosition());
                listener.onStakedItemClicked(item);
                break;
            }
            case 9: {
                int defaultValue = TicketMessageAdapter.MeMessageViewHolder.viewType;

                // Here data is the message itself rather than a holder, so no position lookup or
                // position check is needed.
                TicketMessage item2 = (TicketMessage) this.data;
                ((TicketMessageAdapter) this.target).listener.onTicketMessageClicked(item2);
                break;
            }
            case 10: {

                MarketAdapter.MarketViewHolder holder__ = (MarketAdapter.MarketViewHolder) this.data;

                MarketListener listener = ((MarketAdapter) this.target).listener;
                // Same position guard as the other list branches, so a click during removal or
                // rebinding is ignored.
                if (holder__.getAdapterPosition() < 0) break;
                Market market = (Market) ((MarketAdapter) this.target).getCurrentList().get(holder__.getAdapterPosition());
                listener.onMarketSelected(market);
                break;
            }
            case 11: {
                int defaultValue = FinanceAdapter.FinanceViewHolder.DEFAULT_TYPE;
                FinanceAdapter.FinanceViewHolder holder__ = (FinanceAdapter.FinanceViewHolder) this.data;

                FinanceActionListener listener = ((FinanceAdapter) this.target).listener;
                if (holder__.getAdapterPosition() < 0) break;
                Finance finance = (Finance) ((FinanceAdapter) this.target).getCurrentList().get(holder__.getAdapterPosition());
                listener.onFinanceAction(finance);
                break;
            }
            // Unknown types are ignored without any error.
            default:
                break;
        }
    }

    /**
     * Builds a type-1 handler; the showcase becomes data and the fragment becomes target, matching
     * the casts in that branch.
     */
    public ClickHandler(FancyShowCaseView fancyShowCaseView, HomeFragment homeFragment) {
        this.type = 1;
        this.data = fancyShowCaseView;
        this.target = homeFragment;
    }
}
