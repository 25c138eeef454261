/*
 * One click listener type shared by many screens. kind is fixed at construction and picks the
 * action, and target is cast to the screen type that action expects. Kind 0 records an app rating
 * and, for the top score, opens a store listing. Kind 1 opens a store page and falls back to a web
 * link. Kinds 2 and 3 dismiss a sheet or a dialog, and kind 3 then requests notification
 * permission. Kind 15 forwards a message to an adapter's listener, and every other kind pops the
 * navigation back stack.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.NoticeDialogFragment;
import app.ui.WarningSheet;

import app.staking.ui.StakingInfoAdapter;

import app.di.ViewUtils;

import com.app.syrolia.alarm.AlarmFragment;
import com.app.syrolia.auth.AuthCodeFragment;
import com.app.syrolia.auth.BasicAuthCompleteFragment;
import com.app.syrolia.auth.ChangePassFragment;
import com.app.syrolia.deposite.DepositConfirmFragment;
import com.app.syrolia.deposite.DepositStartFragment;
import com.app.syrolia.history.exchange.ExchangeDetailsFragment;
import com.app.syrolia.live.zone.ChartPriceFragment;
import com.app.syrolia.otp.OtpMethodFragment;
import com.app.syrolia.otp.QrOtpFragment;
import com.app.syrolia.referral.ReferralFragment;
import com.app.syrolia.staking.StakeHistoryDetailsFragment;
import com.app.syrolia.support.SupportFragment;

// Click listener whose behaviour is chosen by kind; target is the owning screen.
public final
class ClickHandler4 implements View.OnClickListener {
  /**
   * Selects the branch in onClick. Values below 0 or above 15 fall to the default branch.
   */
  public final int kind;
  /**
   * Must be an instance of the class that the kind's branch casts to, or onClick throws
   * ClassCastException.
   */
  public final Object target;

  public ClickHandler4(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0: {
        RankPageDialog owner = (RankPageDialog) target;
        RankPageDialog.Factory factory = RankPageDialog.Companion;
        // Stops with an exception on a null target, because casting null does not throw.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The rating is read from static state on RankPageDialog, and values below 1 record
        // nothing.
        if (RankPageDialog.selectedRating >= 1) {
          // Only a 5 goes to a store. For example, a 3 takes the else branch and is registered as
          // "3" with an empty source.
          if (RankPageDialog.selectedRating == 5) {
            String rating = String.valueOf(RankPageDialog.selectedRating);
            // A top rating opens the first store app that can handle the request.
            try {
              // First choice is an EDIT intent pinned to one store package. If that app is
              // missing, startActivity throws and control moves on to the next store.
              Intent intent = new Intent("android.intent.action.EDIT");
              intent.setData(Uri.parse("bazaar://details?id=com.app.syrolia"));
              intent.setPackage("com.farsitel.bazaar");
              owner.startActivity(intent);
              // registerRank runs only after startActivity returns, so the source tag names the
              // store that actually opened.
              owner.getRankViewModel().registerRank(rating, "cafebazaar");
            } catch (Exception bazaarException) {
              try {
                // Second choice is a VIEW intent with no package set, resolved by whichever app
                // handles that scheme.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("myket://comment?id=com.app.syrolia"));
                owner.startActivity(intent);
                owner.getRankViewModel().registerRank(rating, "myket");
              } catch (Exception myketException) {
                try {
                  Uri uri = Uri.parse("market://details?id=com.app.syrolia");
                  Intrinsics.checkNotNullExpressionValue(uri, "parse(\"market://details?id=$packageName\")");
                  Intent intent = new Intent("android.intent.action.VIEW", uri);
                  // These flags open the market page in a separate task each time and keep it out
                  // of history once the user leaves it.
                  intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                                          | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                          | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                  owner.startActivity(intent);
                  owner.getRankViewModel().registerRank(rating, "googleplay");
                } catch (Exception googlePlayException) {
                  // When no store could be opened, the rating is still registered, with an empty
                  // source.
                  owner.getRankViewModel().registerRank(rating, "");
                }
              }
            }
          } else {
            owner.getRankViewModel().registerRank(String.valueOf(RankPageDialog.selectedRating), "");
          }
        }
        break;
      }
      case 1: {
        AlarmFragment owner = (AlarmFragment) target;
        AlarmFragment.Factory factory = AlarmFragment.factory;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        try {
          // Tries the store app first. Any launch failure falls back to opening a web link through
          // ViewUtils.
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse("bazaar://details?id=com.app.syrolia"));
          intent.setPackage("com.farsitel.bazaar");
          owner.startActivity(intent);
        } catch (Exception e) {
          ViewUtils.openLink(owner, "https://exchange.example/app");
        }
        break;
      }
      case 2: {
        WarningSheet owner = (WarningSheet) target;
        WarningSheet.Companion companion = WarningSheet.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
        break;
      }
      case 3: {
        NoticeDialogFragment owner = (NoticeDialogFragment) target;
        NoticeDialogFragment.Factory factory = NoticeDialogFragment.Factory;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
        // The permission request goes through the host activity's launcher, so the result reaches
        // the activity rather than the dialog that was just dismissed.
        ViewUtils.hostActivity(owner).getResultLauncher().launch("android.permission.POST_NOTIFICATIONS");
        break;
      }
      case 4: {
        AuthCodeFragment owner = (AuthCodeFragment) target;
        final int DEFAULT_VALUE = AuthCodeFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Kinds 4 to 14 and the default branch differ only in the fragment type they cast to. Each
        // pops the current destination off its NavController back stack.
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 5: {
        BasicAuthCompleteFragment owner = (BasicAuthCompleteFragment) target;
        final int baseIndex = BasicAuthCompleteFragment.baseIndex;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 6: {
        ChangePassFragment owner = (ChangePassFragment) target;
        final int DEFAULT_VALUE = ChangePassFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 7: {
        DepositConfirmFragment owner = (DepositConfirmFragment) target;
        final int DEFAULT_STATE = DepositConfirmFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 8: {
        DepositStartFragment owner = (DepositStartFragment) target;
        final int DEFAULT_CODE = DepositStartFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 9: {
        ExchangeDetailsFragment owner = (ExchangeDetailsFragment) target;
        final int INITIAL_INDEX = ExchangeDetailsFragment.STABLE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 10: {
        ChartPriceFragment owner = (ChartPriceFragment) target;
        final int defaultValue = ChartPriceFragment.defaultValue;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 11: {
        OtpMethodFragment owner = (OtpMethodFragment) target;
        final int INITIAL_VALUE = OtpMethodFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 12: {
        QrOtpFragment owner = (QrOtpFragment) target;
        final int INITIAL_VALUE = QrOtpFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 13: {
        ReferralFragment owner = (ReferralFragment) target;
        final int DEFAULT_VALUE = ReferralFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 14: {
        StakeHistoryDetailsFragment owner = (StakeHistoryDetailsFragment) target;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
      case 15: {
        StakingInfoAdapter owner = (StakingInfoAdapter) target;
        final int DEFAULT_TYPE = StakingInfoAdapter.StakingInfoViewHolder.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Sends the fixed message "duration" to the listener registered on the adapter.
        owner.getSetOnStakingInfoActionListener().onMessage("duration");
        break;
      }
      default: {
        // Any kind not matched above, negatives included, lands here and needs a SupportFragment
        // target.
        SupportFragment owner = (SupportFragment) target;
        final int DEFAULT_POSITION = SupportFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        NavHostFragment.findNavController(owner).popBackStack();
        break;
      }
    }
  }
}
