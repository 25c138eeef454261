package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Fields are typed as View, so the general constructor accepts any views, while the second
 * constructor fixes their types.
 */
public final class TabPagerBinding {
  public final ViewGroup rootView;

  public final View firstLabel;

  public final View tabLayout;

  public final View secondLabel;

  public final View viewPager;

  public TabPagerBinding(ViewGroup rootView, View firstLabel, View tabLayout, View secondLabel,
      View viewPager) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.tabLayout = tabLayout;
    this.secondLabel = secondLabel;
    this.viewPager = viewPager;
  }

  /**
   * secondLabel comes before tabLayout here, unlike the general constructor, so arguments can't be
   * moved positionally between them.
   */
  public TabPagerBinding(ConstraintLayout rootView, TextView firstLabel, TextView secondLabel,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
