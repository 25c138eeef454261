/*
 * Bottom sheet with a close button and three rows that each open ClubWebFragment on top of it.
 * onCreateView inflates the layout and builds the binding by hand, looking up each required child
 * in a fixed order and failing with the ID of the first one that is missing. onViewCreated routes
 * all four clickable views to onClick, which picks the page by setting a TYPE argument. The
 * binding lives only between onCreateView and onDestroyView.
 */
package app.club.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClubInfoBinding;

import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClubInfoSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Null outside the view lifecycle; the listeners in onViewCreated depend on onCreateView
     * having set it.
     */
    public ClubInfoBinding binding;

    @Override
    public void onClick(View v) {
        // A null view has no ID to dispatch on, so it is ignored.
        if (v == null) {
            return;
        } else if (v.getId() == R.id.btnClose) {
            this.dismiss();
        } else if (v.getId() == R.id.howToEarn) {
            // ClubWebFragment reads TYPE to choose its title and page; "how", "about" and "terms"
            // here give the earn guide, the about page and, through its fallback branch, the terms
            // page.
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", "how");
            ClubWebFragment webFragment = new ClubWebFragment();
            webFragment.setArguments(bundle);
            // Shown through the child fragment manager, so the web dialog belongs to this sheet
            // rather than to the host activity.
            webFragment.show(getChildFragmentManager(), "ClubWebFragment");
        } else if (v.getId() == R.id.aboutClub) {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", "about");
            ClubWebFragment webFragment = new ClubWebFragment();
            webFragment.setArguments(bundle);
            webFragment.show(getChildFragmentManager(), "ClubWebFragment");
        } else if (v.getId() == R.id.terms) {
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", "terms");
            ClubWebFragment webFragment = new ClubWebFragment();
            webFragment.setArguments(bundle);
            webFragment.show(getChildFragmentManager(), "ClubWebFragment");
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_club_info, container, false);
        // id always holds the ID of the latest lookup, so when one returns null the exception
        // below can name exactly that view.
        int id = R.id.aboutClub;
        ConstraintLayout aboutClub = (ConstraintLayout)
                ViewBindings.findChildViewById(view, id);
        if (aboutClub != null) {
            id = R.id.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnClose != null) {
                id = R.id.divider1;
                View divider1 = ViewBindings.findChildViewById(view, id);
                if (divider1 != null) {
                    id = R.id.divider2;
                    View divider2 = ViewBindings.findChildViewById(view, id);
                    if (divider2 != null) {
                        id = R.id.howToEarn;
                        ConstraintLayout constraintLayout =
                                (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.imageView2;
                            ImageView imageView2 =
                                    (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = R.id.imageView3;
                                ImageView imageView3 =
                                        (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.imageView4;
                                    ImageView imageView4 =
                                            (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView4 != null) {
                                        id = R.id.terms;
                                        ConstraintLayout terms =
                                                (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (terms != null) {
                                            id = R.id.textView103;
                                            TextView textView103 =
                                                    (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView103 != null) {
                                                id = R.id.textView104;
                                                TextView textView104 =
                                                        (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView104 != null) {
                                                    id = R.id.textView105;
                                                    TextView textView105 =
                                                            (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView105 != null) {
                                                        id = R.id.txtTitle;
                                                        TextView txtTitle =
                                                                (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (txtTitle != null) {
                                                            // The inflated root is cast to ConstraintLayout, so
                                                            // the layout's root element must be one, or this
                                                            // throws ClassCastException.
                                                            binding = new ClubInfoBinding(
                                                                (ConstraintLayout) view,
                                                                aboutClub, btnClose, divider2,
                                                                constraintLayout, imageView2, imageView3,
                                                                imageView4, terms, textView103,
                                                                textView104, textView105, txtTitle);
                                                            ConstraintLayout root = binding.getRoot();
                                                            Intrinsics.checkNotNullExpressionValue(root,
                                                                "binding.root");
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, if terms is missing, id still holds
        // R.id.terms and the message names that resource.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            Text text = bundle.getParcelable("TEXT");
        }
        // All four views share this sheet as their listener, and onClick tells them apart by ID.
        binding.btnClose.setOnClickListener(this);
        binding.aboutClub.setOnClickListener(this);
        binding.howToEarn.setOnClickListener(this);
        binding.terms.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog or its window can be absent, so params stays null and the animation step is
        // skipped.
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = null;

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                params = window.getAttributes();
            }
        }

        if (params != null) {
            // Puts the sheet's animation style on the window's attributes object.
            params.windowAnimations = R.style.MyBottomSheetAnimation;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held; any use of binding after this
        // throws NullPointerException.
        binding = null;
    }
}
