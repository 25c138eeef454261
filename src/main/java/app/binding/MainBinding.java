/*
 * Binds three layouts that share one set of generic fields. The first constructor takes the
 * referral screen, the third takes the balance screen, and the second takes a layout with neither.
 * The first and third also put some of their views into non-final alias fields named for those
 * screens; the second leaves every alias null. Each alias holds the same object as a generic
 * field, so a change made through one name shows under the other.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class MainBinding {
  /**
   * A CoordinatorLayout from the first constructor, a SwipeRefreshLayout from the other two; in
   * the second constructor the CoordinatorLayout goes to firstView instead.
   */
  public final ViewGroup rootLayout;

  public final ImageView image;

  /**
   * A Button, CoordinatorLayout or SwipeRefreshLayout depending on the constructor; in the third
   * it is a separate SwipeRefreshLayout argument, aliased as swiperefresh, not rootLayout.
   */
  public final View firstView;

  public final TextView firstText;

  public final View secondView;

  public final View thirdView;

  public final View fourthView;

  public final View fifthView;

  public final View sixthView;

  /**
   * A RecyclerView in the first and third constructors, a LinearLayout in the second.
   */
  public final ViewGroup viewGroup;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final Toolbar toolbar;

  public final TextView eighthText;

  public final TextView ninthText;

  /**
   * A TextView in the first and third constructors, a LinearLayout in the second.
   */
  public final View seventhView;

  public final View eighthView;

  public final View ninthView;

  /**
   * Referral layout: besides the generic fields it fills the referral aliases (for example,
   * btnCopy is image and rvInviteCode is viewGroup); the balance aliases stay null.
   */
  public MainBinding(CoordinatorLayout rootLayout, ImageView image, Button firstView,
      TextView firstText, ImageView secondView, ImageView thirdView, CardView fourthView,
      CardView fifthView, ImageView sixthView, RecyclerView viewGroup, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
      TextView seventhText, Toolbar toolbar, TextView eighthText, TextView ninthText,
      TextView seventhView, TextView eighthView, View ninthView) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.firstView = firstView;
    this.firstText = firstText;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.viewGroup = viewGroup;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.toolbar = toolbar;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
    this.ninthView = ninthView;
    this.btnCopy = image;
    this.btnCreateLink = firstView;
    this.btnHelp = firstText;
    this.btnShare = secondView;
    this.btnSms = thirdView;
    this.rvInviteCode = viewGroup;
    this.contentView = sixthView;
    this.linkText = eighthText;
    this.kickbackEarnText = ninthText;
    this.referralEarnText = seventhView;
    this.usersCountText = eighthView;
  }

  /**
   * Assigns only the generic fields, so both alias groups stay null. rootLayout receives the
   * SwipeRefreshLayout while the CoordinatorLayout goes to firstView.
   */
  public MainBinding(CoordinatorLayout firstView, LinearLayout seventhView, TextView firstText,
      TextView secondText, AppBarLayout eighthView, ConstraintLayout secondView,
      Button thirdView, ImageView image, TextView thirdText, Button ninthView,
      EditText fourthView, SwipeRefreshLayout rootLayout, ConstraintLayout fifthView,
      TextView fourthText, TextView fifthText, Spinner sixthView, TextView sixthText,
      TextView seventhText, Toolbar toolbar, TextView eighthText, LinearLayout viewGroup,
      TextView ninthText) {
    this.firstView = firstView;
    this.seventhView = seventhView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.eighthView = eighthView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.image = image;
    this.thirdText = thirdText;
    this.ninthView = ninthView;
    this.fourthView = fourthView;
    this.rootLayout = rootLayout;
    this.fifthView = fifthView;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthView = sixthView;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.toolbar = toolbar;
    this.eighthText = eighthText;
    this.viewGroup = viewGroup;
    this.ninthText = ninthText;
  }

  /**
   * Balance layout: fills all the balance name sets, so one view answers to several names. For
   * example, seventhText is also txtAmount, textAmount and amountText, and image is both imgCoin
   * and imageLogo.
   */
  public MainBinding(SwipeRefreshLayout rootLayout, TextView firstText, TextView secondText,
      TextView thirdText, View ninthView, View fourthView, Group fifthView, Group sixthView,
      ImageView image, RecyclerView viewGroup, SwipeRefreshLayout firstView,
      TextView fourthText, TextView fifthText, TextView sixthText, Toolbar toolbar,
      TextView seventhText, TextView eighthText, TextView ninthText, TextView seventhView,
      TextView eighthView, TextView secondView, TextView thirdView) {
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.ninthView = ninthView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.image = image;
    this.viewGroup = viewGroup;
    this.firstView = firstView;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.toolbar = toolbar;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.btnDeposit = firstText;
    this.btnExchange = secondText;
    this.btnWithdraw = thirdText;
    this.swiperefresh = firstView;
    this.rvMarkets = viewGroup;
    this.imgCoin = image;
    this.groupOpenTrade = fifthView;
    this.groupTotalTmn = sixthView;
    this.txtAmount = seventhText;
    this.txtAvailable = ninthText;
    this.txtBlocked = seventhView;
    this.txtName = eighthView;
    this.txtSymbol = secondView;
    this.txtTotalTmn = thirdView;
    this.imageLogo = image;
    this.textSymbol = (TextView) secondView;
    this.textName = (TextView) eighthView;
    this.textAmount = seventhText;
    this.textTotalLabel = fourthText;
    this.textTotal = (TextView) thirdView;
    this.textBlocked = (TextView) seventhView;
    this.textAvailable = ninthText;
    this.blockedText = (TextView) seventhView;
    this.availableText = ninthText;
    this.amountText = seventhText;
    this.valueTitleText = fourthText;
    this.totalValueText = (TextView) thirdView;
  }

  // The views of fragment_balance (BalanceFragment) under their layout names; null in the other
  // two layouts.
  public TextView btnDeposit;
  public TextView btnExchange;
  public TextView btnWithdraw;
  /**
   * The firstView argument, not rootLayout, although both are SwipeRefreshLayouts.
   */
  public SwipeRefreshLayout swiperefresh;
  public RecyclerView rvMarkets;
  public ImageView imgCoin;
  /**
   * The fifthView argument; a ConstraintLayout Group sets the visibility of the views it
   * references.
   */
  public Group groupOpenTrade;
  /**
   * The sixthView argument, also a Group.
   */
  public Group groupTotalTmn;
  public TextView txtAmount;
  public TextView txtAvailable;
  public TextView txtBlocked;
  public TextView txtName;
  public TextView txtSymbol;
  /**
   * The same object as thirdView, textTotal and totalValueText.
   */
  public TextView txtTotalTmn;
  // The same balance views under the names the balance handlers (LiveDataObserver 6 in
  // app.navigation2, SwitchObserver) use: logo, symbol, name, amount, the total's label
  // (textView101) and value, blocked and available.
  public ImageView imageLogo;
  public TextView textSymbol;
  public TextView textName;
  public TextView textAmount;
  /**
   * The fourthText argument, also reachable as valueTitleText.
   */
  public TextView textTotalLabel;
  public TextView textTotal;
  public TextView textBlocked;
  public TextView textAvailable;
  /**
   * A third name set for blocked, available, amount, total label and total value, holding
   * seventhView, ninthText, seventhText, fourthText and thirdView in that order.
   */
  public TextView blockedText;
  public TextView availableText;
  public TextView amountText;
  public TextView valueTitleText;
  public TextView totalValueText;

  // The views of fragment_referral (ReferralFragment) under their layout names; null in the other
  // two layouts.
  public ImageView btnCopy;
  public Button btnCreateLink;
  /**
   * The firstText argument, typed TextView.
   */
  public TextView btnHelp;
  public ImageView btnShare;
  public ImageView btnSms;
  /**
   * The viewGroup argument of the first constructor.
   */
  public RecyclerView rvInviteCode;
  // The same views under the names the referral result handler (DispatchObserver 24) uses: the QR
  // image (imgLink), txtLink, txtTotalKickback, txtTotalReferral, txtUserCount.
  public ImageView contentView;
  /**
   * The eighthText argument; kickbackEarnText below is ninthText, referralEarnText is seventhView
   * and usersCountText is eighthView.
   */
  public TextView linkText;
  public TextView kickbackEarnText;
  public TextView referralEarnText;
  public TextView usersCountText;
}
