/*
 * Runs a five-page intro pager with a tab strip and two text buttons, and hands control back to
 * the hosting IntroActivity when the user finishes or cancels. onViewCreated builds the binding,
 * the adapter and the page callback, and fills the adapter with fixed Intro entries.
 * onPageSelected and onClick both read the adapter's item count to detect the last page, which
 * changes the button label and turns the next action into finishing. The binding and pageCallback
 * fields are shared across the lifecycle, and onDestroyView must unregister the same callback
 * before the binding is cleared.
 */
package com.app.syrolia.support;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ViewUtils;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.IntroActivity;
import com.app.syrolia.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Objects;

import app.syrolia.ui.ModeDispatcher;

import app.binding.TabPagerBinding;

import app.support.coroutine.LayoutFragment;
import app.support.coroutine.IntroPagerAdapter;
import app.support.coroutine.IntroSelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class IntroFragment extends LayoutFragment implements View.OnClickListener, IntroSelectionListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Assigned in onViewCreated and set back to null in onDestroyView; every read in between goes
     * through checkNotNull, so using it after the view is destroyed throws a NullPointerException.
     */
    public TabPagerBinding binding;
    /**
     * The pager can only remove a callback if it is given the same instance that was registered,
     * so this field keeps that instance between onViewCreated and onDestroyView.
     */
    public ViewPager2.OnPageChangeCallback pageCallback;
    public IntroPagerAdapter introAdapter;

    /**
     * Returns the adapter created in onViewCreated; calling it earlier throws Kotlin's
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final IntroPagerAdapter getIntroAdapter() {
        IntroPagerAdapter introPagerAdapter = this.introAdapter;
        if (introPagerAdapter != null) {
            return introPagerAdapter;
        }
        // The call above always throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("introAdapter");
        return null;
    }

    /**
     * Empty body, so any selection reported through IntroSelectionListener, including by the
     * adapter built with this fragment, has no effect.
     */
    @Override
    public final void onIntroSelected(Intro intro) {
    }

    /**
     * Needs binding to be non-null, so it must run only after a successful onViewCreated.
     */
    @Override
    public final void onDestroyView() {
        TabPagerBinding tabPagerBinding = this.binding;
        Intrinsics.checkNotNull(tabPagerBinding);
        ViewPager2 viewPager2 = (ViewPager2) tabPagerBinding.viewB;
        ViewPager2.OnPageChangeCallback callback = this.pageCallback;
        // If no callback was registered, this throws and super.onDestroyView is never reached.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            return;
        }
        // Unregistering happens before the binding is cleared, because the pager is only reachable
        // through the binding.
        viewPager2.unregisterOnPageChangeCallback(callback);
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // missingId always holds the ID currently being looked up. If btnCancel and btnNext are
        // found but tabLayout is not, it still equals R.id.tabLayout when control falls through to
        // the throw at the end.
        int missingId = R.id.btnCancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnNext;
            TextView btnNext = (TextView) ViewBindings.findChildViewById(view, R.id.btnNext);
            if (btnNext != null) {
                missingId = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager != null) {
                        // The root of the layout must be a ConstraintLayout, otherwise this cast
                        // throws a ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        // The binding is built only after all four child views are found, so its
                        // fields are never null once it exists.
                        this.binding = new TabPagerBinding(rootLayout, btnCancel, btnNext, tabLayout, viewPager);
                        ViewUtils.inject(this);
                        this.introAdapter = new IntroPagerAdapter(this);
                        TabPagerBinding tabPagerBinding = this.binding;
                        Intrinsics.checkNotNull(tabPagerBinding);
                        ((ViewPager2) tabPagerBinding.viewB).setAdapter(getIntroAdapter());
                        // The adapter is attached to the pager before its list is submitted, so
                        // the pager is empty until submitList runs.
                        IntroPagerAdapter introAdapter = getIntroAdapter();
                        // This only null-checks the companion. The list below is built directly.
                        Objects.requireNonNull(Intro.Companion);
                        // The entries are added in display order, each with a title, a body text
                        // and a drawable. The last-page checks use getItemCount, so adding or
                        // removing entries moves the last page without other changes.
                        ArrayList intros = new ArrayList();
                        intros.add(new Intro("\u0628\u0647 \u0646\u0645\u0648\u0646\u0647\u200c\u0627\u0631\u0632 \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f",
                                "\u0628\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062e\u0627\u0637\u0631 \u0627\u0632 \u0646\u0645\u0648\u0646\u0647\u200c\u0627\u0631\u0632 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f:\n\u0628\u0647\u062a\u0631\u06cc\u0646 \u0648 \u0633\u0627\u062f\u0647\u200c\u062a\u0631\u06cc\u0646 \u0631\u0627\u0647 \u0628\u0631\u0627\u06cc \u0646\u06af\u0647\u200c\u062f\u0627\u0631\u06cc\u060c \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u0627\u0631\u0632\u0647\u0627\u06cc \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644 \u0645\u06cc\u0627\u0646 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0631\u0627\u0646 \u06a9\u0647 \u0627\u0645\u0646\u06cc\u062a \u0622\u0646 \u062a\u0648\u0633\u0637 \u0646\u0645\u0648\u0646\u0647\u200c\u0627\u0631\u0632 \u062a\u0636\u0645\u06cc\u0646 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                R.drawable.intro_1));
                        intros.add(new Intro("\u0622\u062e\u0631\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a \u0628\u0627\u0632\u0627\u0631\u0647\u0627 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0646\u06cc\u062f",
                                "\u062f\u0631 \u0635\u0641\u062d\u0647 \u0642\u06cc\u0645\u062a \u0644\u062d\u0638\u0647\u200c\u0627\u06cc\u060c \u0642\u06cc\u0645\u062a \u0622\u062e\u0631\u06cc\u0646 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647 \u062f\u0631 \u0628\u0627\u0632\u0627\u0631 \u0646\u0645\u0648\u0646\u0647\u200c\u0627\u0631\u0632 \u0648 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0622\u0646 \u062f\u0631 24 \u0633\u0627\u0639\u062a \u0627\u062e\u06cc\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0634\u0645\u0627\u0633\u062a.\n\u0642\u06cc\u0645\u062a\u200c\u0647\u0627\u06cc \u0628\u0627\u0632\u0627\u0631 \u0646\u0645\u0648\u0646\u0647\u200c\u0627\u0631\u0632 \u0631\u0627 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u062e\u0648\u062f \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f.",
                                R.drawable.intro_2));
                        intros.add(new Intro("\u062c\u0647\u0627\u0646\u06cc \u0645\u0639\u0627\u0645\u0644\u0647 \u06a9\u0646\u06cc\u062f",
                                "\u062f\u0631 \u0635\u0641\u062d\u0647 \u062a\u0628\u062f\u06cc\u0644\u06af\u0631\u060c \u062a\u0645\u0627\u0645\u06cc \u0627\u0631\u0632\u0647\u0627 \u0631\u0627 \u0645\u0633\u062a\u0642\u06cc\u0645 \u0648 \u062f\u0631 \u0644\u062d\u0638\u0647 \u0628\u0627 \u0628\u0647\u062a\u0631\u06cc\u0646 \u0646\u0631\u062e \u0628\u0647 \u0647\u0645 \u062a\u0628\u062f\u06cc\u0644 \u0648 \u0645\u0639\u0627\u0645\u0644\u0647 \u06a9\u0646\u06cc\u062f.",
                                R.drawable.intro_3));
                        intros.add(new Intro("\u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627\u06cc \u062e\u0648\u062f \u0631\u0627 \u0645\u062f\u06cc\u0631\u06cc\u062a \u06a9\u0646\u06cc\u062f",
                                "\u062f\u0631 \u0635\u0641\u062d\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644\u200c\u060c \u0644\u06cc\u0633\u062a \u0631\u0645\u0632 \u0627\u0631\u0632\u0647\u0627\u060c \u0645\u0642\u062f\u0627\u0631 \u062f\u0627\u0631\u0627\u06cc\u06cc \u0647\u0631 \u0627\u0631\u0632 \u0648 \u0627\u0631\u0632\u0634 \u06a9\u0644 \u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627\u200c \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0633\u062a. \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0631 \u0627\u0631\u0632 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u062e\u0648\u062f \u0631\u0627 \u0634\u0627\u0631\u0698 \u06a9\u0631\u062f\u0647 \u06cc\u0627 \u062f\u0627\u0631\u0627\u06cc\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u0642\u0627\u0644 \u062f\u0647\u06cc\u062f.",
                                R.drawable.intro_4));
                        intros.add(new Intro("\u0628\u0647 \u0631\u0627\u062d\u062a\u06cc \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u06a9\u0646\u06cc\u062f",
                                "\u062f\u0631 \u0635\u0641\u062d\u0647 \u0628\u0627\u0632\u0627\u0631\u060c \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0633\u0647 \u0631\u0648\u0634 \u0633\u0641\u0627\u0631\u0634 \u0645\u062d\u062f\u0648\u062f\u060c \u0633\u0641\u0627\u0631\u0634 \u062d\u062f\u0636\u0631\u0631 \u0648 \u0633\u0641\u0627\u0631\u0634 \u0645\u0627\u0631\u06a9\u062a \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0647 \u0631\u0627\u062d\u062a\u06cc \u0627\u0632 \u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u062e\u0648\u062f\u060c \u0633\u0641\u0627\u0631\u0634 \u062e\u0631\u06cc\u062f \u06cc\u0627 \u0641\u0631\u0648\u0634 \u062b\u0628\u062a \u06a9\u0631\u062f\u0647 \u0648 \u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u0641\u0627\u0631\u0634\u0627\u062a \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0646\u06cc\u062f.",
                                R.drawable.intro_5));
                        // Once this list is submitted, the adapter's item count is five.
                        introAdapter.submitList(intros);
                        TabPagerBinding tabPagerBinding1 = this.binding;
                        Intrinsics.checkNotNull(tabPagerBinding1);
                        TabLayout tabs = (TabLayout) tabPagerBinding1.viewA;
                        TabPagerBinding tabPagerBinding2 = this.binding;
                        Intrinsics.checkNotNull(tabPagerBinding2);
                        ViewPager2 viewPager2 = (ViewPager2) tabPagerBinding2.viewB;
                        // The mediator links tab indicators to pager pages. Its third argument is
                        // the strategy that configures each tab, and attach has to be called
                        // before the tabs follow the pager.
                        TabLayoutMediator mediator = new TabLayoutMediator(tabs, viewPager2, ModeDispatcher.BYTE_SERIALIZER);
                        mediator.attach();
                        // The next button reads differently on the last page.
                        this.pageCallback = new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public final void onPageSelected(int position) {
                                // The item count is read again on each selection. With five pages,
                                // position 4 equals 5 - 1 and gets the first label, while
                                // positions 0 to 3 get the second.
                                TabPagerBinding pageBinding = IntroFragment.this.binding;
                                Intrinsics.checkNotNull(pageBinding);
                                ((TextView) pageBinding.viewE).setText(position == IntroFragment.this.getIntroAdapter().getItemCount() - 1
                                        ? "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"
                                        : "\u0628\u0639\u062f\u06cc");
                            }
                        };
                        TabPagerBinding tabPagerBinding3 = this.binding;
                        Intrinsics.checkNotNull(tabPagerBinding3);
                        ViewPager2 pager = (ViewPager2) tabPagerBinding3.viewB;
                        ViewPager2.OnPageChangeCallback callback = this.pageCallback;
                        // The callback was assigned just above, so this branch only guards the
                        // Kotlin non-null contract.
                        if (callback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            return;
                        }
                        // Registration comes after the adapter has its list, so the first
                        // onPageSelected compares against the real item count.
                        pager.registerOnPageChangeCallback(callback);
                        TabPagerBinding tabPagerBinding4 = this.binding;
                        Intrinsics.checkNotNull(tabPagerBinding4);
                        ((TextView) tabPagerBinding4.viewD).setOnClickListener(this);
                        // Both text buttons share this fragment as their listener, and onClick
                        // tells them apart by view ID.
                        TabPagerBinding tabPagerBinding5 = this.binding;
                        Intrinsics.checkNotNull(tabPagerBinding5);
                        ((TextView) tabPagerBinding5.viewE).setOnClickListener(this);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. The message includes the
        // resource name of that missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Passes the layout resource to the superclass constructor; onViewCreated expects the child
     * IDs it looks up to exist in that layout.
     */
    public IntroFragment() {
        super(R.layout.fragment_intro);
    }

    /**
     * Cancel finishes immediately. Next advances one page, or finishes when already on the last
     * page.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null view gives a null ID, which matches neither button, so the method returns without
        // action.
        Integer num = view != null ? Integer.valueOf(view.getId()) : null;
        // A cancel click skips the whole block below and goes straight to finishIntro.
        boolean isCancel = num != null && num.intValue() == R.id.btnCancel;
        if (!isCancel) {
            boolean isNext = num != null && num.intValue() == R.id.btnNext;
            if (!isNext) {
                return;
            }
            TabPagerBinding tabPagerBinding = this.binding;
            Intrinsics.checkNotNull(tabPagerBinding);
            // Move to the next page; on the last page fall through and finish the intro.
            if (((ViewPager2) tabPagerBinding.viewB).getCurrentItem() != getIntroAdapter().getItemCount() - 1) {
                TabPagerBinding tabPagerBinding1 = this.binding;
                Intrinsics.checkNotNull(tabPagerBinding1);
                ViewPager2 viewPager2 = (ViewPager2) tabPagerBinding1.viewB;
                TabPagerBinding tabPagerBinding2 = this.binding;
                Intrinsics.checkNotNull(tabPagerBinding2);
                // Example with five pages: from item 2 this moves to item 3. From item 4, the
                // check above fails and finishIntro runs instead.
                viewPager2.setCurrentItem(((ViewPager2) tabPagerBinding2.viewB).getCurrentItem() + 1);
                return;
            }
        }
        ((IntroActivity) requireActivity()).finishIntro();
    }
}
