/*
 * Shows a dialog with the referral link built from the navigation argument code, a QR image of
 * that link, and copy, share, SMS, close and submit buttons. onCreateView inflates and binds the
 * layout, throwing if a required view is missing. onViewCreated then attaches the click listener
 * and fills in the link text and QR image. Arguments are parsed lazily from the fragment's bundle
 * through ArgumentsProvider on the first getArgs call. bindings is non-null only between
 * onCreateView and onDestroyView.
 */
package com.app.syrolia.referral;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.app.syrolia.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.di.ViewUtils;

import databinding.ReferralResultBinding;

import app.ktx.KtxExtensions;

import util.StringConcat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgsLazy;

import app.referral.coroutine.ReferralResultFragmentArgs;

import kotlin.jvm.internal.Reflection;

import app.syrolia.ui.GlideRequests;

public final class ReferralResultFragment extends DialogFragment implements View.OnClickListener {
    public ReferralResultBinding bindings;

    /**
     * NavArgsLazy reads the arguments bundle through ArgumentsProvider on first access; a fragment
     * opened without arguments throws IllegalStateException at that point.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ReferralResultFragmentArgs.class), new ArgumentsProvider(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_referral_result, container, false);
        int linkId=R.id.btnClose;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            linkId=R.id.btnCopy;
            ImageView btnCopy = (ImageView) ViewBindings.findChildViewById(view, R.id.btnCopy);
            if (btnCopy != null) {
                linkId=R.id.btnShare;
                ImageView btnShare = (ImageView) ViewBindings.findChildViewById(view, R.id.btnShare);
                if (btnShare != null) {
                    linkId=R.id.btnSms;
                    ImageView btnSms = (ImageView) ViewBindings.findChildViewById(view, R.id.btnSms);
                    if (btnSms != null) {
                        linkId=R.id.btnSubmit;
                        Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btnSubmit);
                        if (btnSubmit != null) {
                            linkId=R.id.imgLink;
                            ImageView imgLink = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLink);
                            if (imgLink != null) {
                                linkId=R.id.textView60;
                                TextView textView60 = (TextView) ViewBindings.findChildViewById(view, R.id.textView60);
                                if (textView60 != null) {
                                    linkId=R.id.txtLink;
                                    TextView txtLink = (TextView) ViewBindings.findChildViewById(view, R.id.txtLink);
                                    if (txtLink != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        this.bindings = new ReferralResultBinding((ConstraintLayout) view, btnClose, btnCopy, btnShare, btnSms, btnSubmit, imgLink, textView60, txtLink);
                                        // prepareDialog runs before the root is returned, so it
                                        // runs before onViewCreated and before the dialog starts.
                                        ViewUtils.prepareDialog(this);
                                        ReferralResultBinding referralResultBinding = this.bindings;
                                        Intrinsics.checkNotNull(referralResultBinding);
                                        return (ConstraintLayout) referralResultBinding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(linkId)));
    }

    /**
     * Returns the parsed arguments; the link setup and the copy, share and SMS actions all read
     * code from here.
     */
    public final ReferralResultFragmentArgs getArgs() {
        return (ReferralResultFragmentArgs) this.argsLazy.getValue();
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if ((valueOf != null && valueOf.intValue() == R.id.btnClose)
                || (valueOf != null && valueOf.intValue() == R.id.btnSubmit)) {
            KtxExtensions.findNavController(this).popBackStack();
        } else if (valueOf != null && valueOf.intValue() == R.id.btnCopy) {
            ViewUtils.copyToClipboard(this, getString(R.string.share_code_text, getArgs().code));
            ViewUtils.showToast(this, getString(R.string.information_copy));
        } else if (valueOf != null && valueOf.intValue() == R.id.btnShare) {
            String string2 = getString(R.string.share_code_text, new Object[]{getArgs().code});
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.share_code_text, args.code)");
            ViewUtils.shareText(this, string2);
        } else if (valueOf != null && valueOf.intValue() == R.id.btnSms) {
            String string3 = getString(R.string.share_code_text, new Object[]{getArgs().code});
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.share_code_text, args.code)");
            ViewUtils.sendSms(this, string3);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewUtils.setDialogWidth(this, 0.7F);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ReferralResultBinding referralResultBinding = this.bindings;
        Intrinsics.checkNotNull(referralResultBinding);
        ((ImageView) referralResultBinding.btnClose).setOnClickListener(this);
        ReferralResultBinding referralResultBinding2 = this.bindings;
        Intrinsics.checkNotNull(referralResultBinding2);
        referralResultBinding2.btnSubmit.setOnClickListener(this);
        ReferralResultBinding referralResultBinding3 = this.bindings;
        Intrinsics.checkNotNull(referralResultBinding3);
        ((ImageView) referralResultBinding3.btnCopy).setOnClickListener(this);
        ReferralResultBinding referralResultBinding4 = this.bindings;
        Intrinsics.checkNotNull(referralResultBinding4);
        ((ImageView) referralResultBinding4.btnShare).setOnClickListener(this);
        ReferralResultBinding referralResultBinding5 = this.bindings;
        Intrinsics.checkNotNull(referralResultBinding5);
        ((ImageView) referralResultBinding5.btnSms).setOnClickListener(this);
        // The link is the fixed prefix with the code appended: for code AB12, txtLink shows the
        // prefix followed by AB12, and the same string is encoded into the QR image.
        String link = StringConcat.concat("https://app.example/?ref=", getArgs().code);
        ReferralResultBinding referralResultBinding6 = this.bindings;
        Intrinsics.checkNotNull(referralResultBinding6);
        ((TextView) referralResultBinding6.txtLink).setText(link);
        // Encodes the link into a 160 by 160 bitmap. Glide.with(this) ties the load into imgLink
        // to this fragment's lifecycle.
        Bitmap bitmap = ViewUtils.createQrBitmap(link, 160, 160);
        RequestBuilder<Bitmap> requestBuilder = ((GlideRequests) Glide.with(this)).asBitmap().load(bitmap);
        ReferralResultBinding referralResultBinding7 = this.bindings;
        Intrinsics.checkNotNull(referralResultBinding7);
        requestBuilder.into((ImageView) referralResultBinding7.imgLink);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.bindings = null;
    }
}
