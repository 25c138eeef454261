/*
 * Holds the views of one large screen rooted in a VerticalSwipeRefreshLayout: six extended FABs, a
 * plain FAB, sixteen TextViews, eleven ImageViews, two TabLayouts, four ViewPager2s and several
 * containers. It also holds a nested ScreenHeaderBinding for an included header. A single
 * constructor assigns every field from its arguments, which come in the same order as the fields.
 * The fields are final, so the references never change after construction. There is no variant, no
 * getRoot and no alias names, so each view has one field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.util.VerticalSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class SwipeScreenBinding {
  /**
   * The top-level view; swipeRefreshLayout is a separate argument of the same type, and the
   * constructor does not check whether the two are one object.
   */
  public final VerticalSwipeRefreshLayout rootView;

  public final TextView firstText;

  public final AppBarLayout appBar;

  public final ExtendedFloatingActionButton firstExtendedFab;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final ExtendedFloatingActionButton secondExtendedFab;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final ExtendedFloatingActionButton thirdExtendedFab;

  /**
   * The only MaterialButton field; the other buttons are extended or plain FABs.
   */
  public final MaterialButton materialButton;

  public final ExtendedFloatingActionButton fourthExtendedFab;

  public final ExtendedFloatingActionButton fifthExtendedFab;

  public final ExtendedFloatingActionButton sixthExtendedFab;

  /**
   * A plain FloatingActionButton, unlike the six ExtendedFloatingActionButton fields.
   */
  public final FloatingActionButton floatingActionButton;

  public final TextView eighthText;

  public final TextView ninthText;

  /**
   * One of two LinearLayout fields; the three ConstraintLayouts sit at firstConstraintLayout,
   * secondConstraintLayout and thirdConstraintLayout.
   */
  public final LinearLayout firstLinearLayout;

  public final ConstraintLayout firstConstraintLayout;

  public final LinearLayout secondLinearLayout;

  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding, not a View; reach the included header's views through it.
   */
  public final ScreenHeaderBinding headerLayout;

  /**
   * Typed as plain View, so any view the caller passes fits; cast it before using widget-specific
   * methods.
   */
  public final View firstView;

  public final View secondView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  public final ImageView sixthImage;

  public final NestedScrollView scrollView;

  public final ImageView seventhImage;

  public final ImageView eighthImage;

  public final ImageView ninthImage;

  public final ConstraintLayout secondConstraintLayout;

  public final ImageView tenthImage;

  public final ImageView eleventhImage;

  /**
   * tenthText and eleventhText sit between the image fields and thirdConstraintLayout in argument
   * order, not with the other texts.
   */
  public final TextView tenthText;

  public final TextView eleventhText;

  public final ConstraintLayout thirdConstraintLayout;

  /**
   * The constructor only stores the two TabLayouts and four ViewPager2s; it links no tab layout to
   * any pager.
   */
  public final TabLayout firstTabLayout;

  public final TabLayout secondTabLayout;

  public final TextView twelfthText;

  public final TextView thirteenthText;

  public final TextView fourteenthText;

  public final TextView fifteenthText;

  public final TextView sixteenthText;

  /**
   * The four pagers come last among the arguments, after all sixteen TextViews.
   */
  public final ViewPager2 firstViewPager;

  public final ViewPager2 secondViewPager;

  public final ViewPager2 thirdViewPager;

  public final ViewPager2 fourthViewPager;

  /**
   * Takes positional arguments, many sharing a type (sixteen TextViews, eleven ImageViews).
   * Swapping two of the same type still compiles but binds the wrong view, so keep the argument
   * order in step with the assignments below.
   */
  public SwipeScreenBinding(VerticalSwipeRefreshLayout rootView, TextView firstText,
      AppBarLayout appBar, ExtendedFloatingActionButton firstExtendedFab, TextView secondText,
      TextView thirdText, TextView fourthText, ExtendedFloatingActionButton secondExtendedFab,
      TextView fifthText, TextView sixthText, TextView seventhText,
      ExtendedFloatingActionButton thirdExtendedFab, MaterialButton materialButton,
      ExtendedFloatingActionButton fourthExtendedFab,
      ExtendedFloatingActionButton fifthExtendedFab,
      ExtendedFloatingActionButton sixthExtendedFab, FloatingActionButton floatingActionButton,
      TextView eighthText, TextView ninthText, LinearLayout firstLinearLayout,
      ConstraintLayout firstConstraintLayout, LinearLayout secondLinearLayout,
      VerticalSwipeRefreshLayout swipeRefreshLayout, ScreenHeaderBinding headerLayout,
      View firstView, View secondView, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage,
      NestedScrollView scrollView, ImageView seventhImage, ImageView eighthImage,
      ImageView ninthImage, ConstraintLayout secondConstraintLayout, ImageView tenthImage,
      ImageView eleventhImage, TextView tenthText, TextView eleventhText,
      ConstraintLayout thirdConstraintLayout, TabLayout firstTabLayout,
      TabLayout secondTabLayout, TextView twelfthText, TextView thirteenthText,
      TextView fourteenthText, TextView fifteenthText, TextView sixteenthText,
      ViewPager2 firstViewPager, ViewPager2 secondViewPager, ViewPager2 thirdViewPager,
      ViewPager2 fourthViewPager) {
    // Assignments run in parameter order with no null checks, so a null argument is stored as is
    // and fails only when the field is used.
    this.rootView = rootView;
    this.firstText = firstText;
    this.appBar = appBar;
    this.firstExtendedFab = firstExtendedFab;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.secondExtendedFab = secondExtendedFab;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.thirdExtendedFab = thirdExtendedFab;
    this.materialButton = materialButton;
    this.fourthExtendedFab = fourthExtendedFab;
    this.fifthExtendedFab = fifthExtendedFab;
    this.sixthExtendedFab = sixthExtendedFab;
    this.floatingActionButton = floatingActionButton;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.firstLinearLayout = firstLinearLayout;
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.headerLayout = headerLayout;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.scrollView = scrollView;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.ninthImage = ninthImage;
    this.secondConstraintLayout = secondConstraintLayout;
    this.tenthImage = tenthImage;
    this.eleventhImage = eleventhImage;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.firstTabLayout = firstTabLayout;
    this.secondTabLayout = secondTabLayout;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.firstViewPager = firstViewPager;
    this.secondViewPager = secondViewPager;
    this.thirdViewPager = thirdViewPager;
    this.fourthViewPager = fourthViewPager;
  }
}
