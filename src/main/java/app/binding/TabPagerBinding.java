/*
 * Holds a root and four views (two labels, a tab layout and a pager) under two sets of names. The
 * descriptive fields and the rootGroup, viewA, viewB, viewD and viewE aliases are set to the same
 * objects by both constructors. One constructor takes plain Views; the other takes the concrete
 * ConstraintLayout, TextView, TabLayout and ViewPager2 types.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
  public final ViewGroup rootView;

  public final View firstLabel;

  public final View tabLayout;

  public final View secondLabel;

  public final View viewPager;

  // The same views under the names other callers use: rootGroup (TicketAdapter's header row);
  // viewA the tabs, viewB the pager, viewD the first label, viewE the second label (IntroFragment).
  public final ViewGroup rootGroup;

  public final View viewA;

  public final View viewB;

  public final View viewD;

  public final View viewE;

  public TabPagerBinding(ViewGroup rootView, View firstLabel, View tabLayout, View secondLabel,
      View viewPager) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.tabLayout = tabLayout;
    this.secondLabel = secondLabel;
    this.viewPager = viewPager;
    // The aliases are assigned after the main fields in both constructors and always match them.
    this.rootGroup = rootView;
    this.viewA = tabLayout;
    this.viewB = viewPager;
    this.viewD = firstLabel;
    this.viewE = secondLabel;
  }

  /**
   * Argument order differs from the View-typed constructor: secondLabel comes before tabLayout
   * here but after it there.
   */
  public TabPagerBinding(ConstraintLayout rootView, TextView firstLabel, TextView secondLabel,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.rootGroup = rootView;
    this.viewA = tabLayout;
    this.viewB = viewPager;
    this.viewD = firstLabel;
    this.viewE = secondLabel;
  }
}
