/*
 * Shows a bottom-sheet rating dialog with five tappable star rows. The constructor wires a lazily
 * created RankPageViewModel whose owner, store, extras and factory all come from one lazy owner
 * built from this fragment. onCreateView inflates the layout and builds the binding. onViewCreated
 * starts a background task on the view model, fills texts and listeners, and observes the register
 * result. onClick records the chosen rating in the static selectedRating and repaints the stars.
 * The binding is cleared in onDestroyView, so each access goes through a not-null check.
 */
package app.syrolia.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.RankPageBinding;
import com.app.syrolia.R;
import com.app.syrolia.RankPageViewModel;
import com.app.syrolia.alarm.Text;
import com.google.android.material.button.MaterialButton;

public final class RankPageDialog extends RankSheetBase implements View.OnClickListener {
   /**
    * Set to 1 through 5 by onClick. Being static, the value is shared by all instances and remains
    * after the dialog closes.
    */
   public static int selectedRating;
   /**
    * Holder for newInstance, which packs the Text argument into the fragment's arguments.
    */
   public static final RankPageDialog.Factory Companion = new RankPageDialog.Factory();
   /**
    * Non-null from onCreateView until onDestroyView; accessed through checkNotNull, so any use
    * outside that window throws.
    */
   public RankPageBinding binding;
   public final ViewModelLazy viewModel$delegate;

   public RankPageDialog() {
       super();
       FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
       // One lazy owner, here the fragment itself, feeds the store, extras and factory providers,
       // so the view model lives in this fragment's own ViewModelStore.
       Lazy owner$delegate = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProducer));
       // createViewModelLazy defers creating the view model until getRankViewModel is first
       // called; the first call shown is in onViewCreated.
       this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankPageViewModel.class),
               new ViewModelStoreProvider(owner$delegate), new CreationExtrasProvider(owner$delegate),
               new FactoryProvider(this, owner$delegate));
   }

   public final RankPageViewModel getRankViewModel() {
      // Every call after the first returns the same instance held by the lazy.
      return (RankPageViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      RankPageViewModel viewModel = this.getRankViewModel();
      CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      // Launched in the view model's scope on the IO dispatcher, so the task is cancelled when the
      // view model is cleared rather than when the view goes away.
      BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new RankPageStartTask(viewModel));
      Bundle arguments = this.getArguments();
      Text text = null;
      if (arguments != null) {
         // Missing arguments or a missing key leave text null, and txtContent below is then given
         // null and shows no text.
         text = (Text)arguments.getParcelable("TEXT");
      }

      RankPageBinding currentBinding = this.binding;
      // binding was set in onCreateView just before this method runs, so each check in this method
      // passes.
      Intrinsics.checkNotNull(currentBinding);
      // The close button and the five star rows share this fragment as listener; onClick tells
      // them apart by view id.
      currentBinding.btnClose.setOnClickListener(this);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.linearLayout1.setOnClickListener(this);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.linearLayout2.setOnClickListener(this);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.linearLayout3.setOnClickListener(this);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.linearLayout4.setOnClickListener(this);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.linearLayout5.setOnClickListener(this);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      // The title and the submit label are fixed literals and are not taken from the Text
      // argument.
      currentBinding.txtTitle.setText("\u0686\u0642\u062f\u0631 \u0627\u0632 ExampleApp \u0631\u0636\u0627\u06cc\u062a \u062f\u0627\u0631\u06cc\u062f\u061f");
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.txtContent.setText(text != null ? text.getText() : null);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      currentBinding.btnSubmit.setText("\u062b\u0628\u062a");
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      ImageView closeButton = currentBinding.btnClose;
      Intrinsics.checkNotNullExpressionValue(closeButton, "binding.btnClose");
      // 0 is View.VISIBLE, so the close button shows whatever the layout declares.
      closeButton.setVisibility(0);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      // Submit gets its own handler, because onClick ignores btnSubmit's id.
      currentBinding.btnSubmit.setOnClickListener(new ClickHandler4(this, 0));
      // Tied to the view's lifecycle owner rather than the fragment, so the observer is removed
      // when the view is destroyed and a recreated view subscribes again.
      this.getRankViewModel().getRegisterResult().observe(this.getViewLifecycleOwner(), new ResultDispatcher(this, 0));
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      // The cancel button also gets its own listener, built here with index 3.
      currentBinding.btnCancel.setOnClickListener(new IndexedClickListener(this, 3));
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Dialog dialog = this.getDialog();
      Window window;
      // getDialog is null when the fragment is not shown as a dialog, so each step from dialog to
      // window to attributes can yield null.
      if (dialog != null) {
         window = dialog.getWindow();
      } else {
         window = null;
      }

      WindowManager.LayoutParams attributes;
      if (window != null) {
         attributes = window.getAttributes();
      } else {
         attributes = null;
      }

      if (attributes != null) {
         // Sets the enter and exit animation style of the sheet's window; it is skipped silently
         // if any link in the chain was null.
         attributes.windowAnimations = R.style.MyBottomSheetAnimation;
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops the view references so the binding does not outlive the view; later uses of binding
      // throw through checkNotNull.
      this.binding = null;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment machinery adds the returned root to the
      // container itself.
      View root = inflater.inflate(R.layout.fragment_rank_page, container, false);

      // Required views are looked up in order; the first one missing is reported below.
      int missingId;
      lookup: {
         missingId = R.id.btnCancel;
         Button btnCancel = (Button) ViewBindings.findChildViewById(root, R.id.btnCancel);
         if (btnCancel == null) break lookup;
         missingId = R.id.btnClose;
         ImageView btnClose = (ImageView) ViewBindings.findChildViewById(root, R.id.btnClose);
         if (btnClose == null) break lookup;
         missingId = R.id.btnSubmit;
         MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnSubmit);
         if (btnSubmit == null) break lookup;
         missingId = R.id.linearLayout;
         // linearLayout and the txtStar views are only checked for presence; they are not kept in
         // the binding.
         if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout) == null) break lookup;
         missingId = R.id.linearLayout1;
         LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout1);
         if (linearLayout1 == null) break lookup;
         missingId = R.id.linearLayout2;
         LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout2);
         if (linearLayout2 == null) break lookup;
         missingId = R.id.linearLayout3;
         LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout3);
         if (linearLayout3 == null) break lookup;
         missingId = R.id.linearLayout4;
         LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout4);
         if (linearLayout4 == null) break lookup;
         missingId = R.id.linearLayout5;
         LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout5);
         if (linearLayout5 == null) break lookup;
         missingId = R.id.star1;
         ImageView star1 = (ImageView) ViewBindings.findChildViewById(root, R.id.star1);
         if (star1 == null) break lookup;
         missingId = R.id.star2;
         ImageView star2 = (ImageView) ViewBindings.findChildViewById(root, R.id.star2);
         if (star2 == null) break lookup;
         missingId = R.id.star3;
         ImageView star3 = (ImageView) ViewBindings.findChildViewById(root, R.id.star3);
         if (star3 == null) break lookup;
         missingId = R.id.star4;
         ImageView star4 = (ImageView) ViewBindings.findChildViewById(root, R.id.star4);
         if (star4 == null) break lookup;
         missingId = R.id.star5;
         ImageView star5 = (ImageView) ViewBindings.findChildViewById(root, R.id.star5);
         if (star5 == null) break lookup;
         missingId = R.id.txtContent;
         TextView txtContent = (TextView) ViewBindings.findChildViewById(root, R.id.txtContent);
         if (txtContent == null) break lookup;
         missingId = R.id.txtStar1;
         if ((TextView) ViewBindings.findChildViewById(root, R.id.txtStar1) == null) break lookup;
         missingId = R.id.txtStar2;
         if ((TextView) ViewBindings.findChildViewById(root, R.id.txtStar2) == null) break lookup;
         missingId = R.id.txtStar3;
         if ((TextView) ViewBindings.findChildViewById(root, R.id.txtStar3) == null) break lookup;
         missingId = R.id.txtStar4;
         if ((TextView) ViewBindings.findChildViewById(root, R.id.txtStar4) == null) break lookup;
         missingId = R.id.txtStar5;
         if ((TextView) ViewBindings.findChildViewById(root, R.id.txtStar5) == null) break lookup;
         missingId = R.id.txtTitle;
         TextView txtTitle = (TextView) ViewBindings.findChildViewById(root, R.id.txtTitle);
         if (txtTitle == null) break lookup;

         // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
         // ClassCastException.
         ConstraintLayout rootLayout = (ConstraintLayout) root;
         binding = new RankPageBinding(
                 rootLayout,
                 btnCancel,
                 btnClose,
                 btnSubmit,
                 linearLayout1,
                 linearLayout2,
                 linearLayout3,
                 linearLayout4,
                 linearLayout5,
                 star1,
                 star2,
                 star3,
                 star4,
                 star5,
                 txtContent,
                 txtTitle
         );
         Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
         return rootLayout;
      }

      // Example: if star3 is absent, missingId still holds R.id.star3 when the block breaks, so
      // the message names that resource.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onClick(View view) {
      Integer clickedId;
      if (view != null) {
         clickedId = view.getId();
      } else {
         clickedId = null;
      }

      // Maps the clicked id to a rating. Close dismisses the sheet. Row k sets selectedRating to
      // k, fills stars 1 to k with star_fill and sets the rest to rating_star. A null view or any
      // other id changes nothing.
      if (clickedId == null || clickedId != R.id.btnClose) {
         if (clickedId == null || clickedId != R.id.linearLayout1) {
            if (clickedId == null || clickedId != R.id.linearLayout2) {
               if (clickedId == null || clickedId != R.id.linearLayout3) {
                  if (clickedId == null || clickedId != R.id.linearLayout4) {
                     if (clickedId == null || clickedId != R.id.linearLayout5) {
                        return;
                     }

                     // Row 5 fills all five stars and returns early, so it skips the shared star5
                     // reset below.
                     selectedRating = 5;
                     RankPageBinding currentBinding = this.binding;
                     Intrinsics.checkNotNull(currentBinding);
                     currentBinding.star1.setBackgroundResource(R.drawable.star_fill);
                     currentBinding = this.binding;
                     Intrinsics.checkNotNull(currentBinding);
                     currentBinding.star2.setBackgroundResource(R.drawable.star_fill);
                     currentBinding = this.binding;
                     Intrinsics.checkNotNull(currentBinding);
                     currentBinding.star3.setBackgroundResource(R.drawable.star_fill);
                     currentBinding = this.binding;
                     Intrinsics.checkNotNull(currentBinding);
                     currentBinding.star4.setBackgroundResource(R.drawable.star_fill);
                     currentBinding = this.binding;
                     Intrinsics.checkNotNull(currentBinding);
                     currentBinding.star5.setBackgroundResource(R.drawable.star_fill);
                     return;
                  }

                  // Row 4 fills stars 1 to 4; star5 is reset by the shared code after the
                  // branches.
                  selectedRating = 4;
                  RankPageBinding currentBinding = this.binding;
                  Intrinsics.checkNotNull(currentBinding);
                  currentBinding.star1.setBackgroundResource(R.drawable.star_fill);
                  currentBinding = this.binding;
                  Intrinsics.checkNotNull(currentBinding);
                  currentBinding.star2.setBackgroundResource(R.drawable.star_fill);
                  currentBinding = this.binding;
                  Intrinsics.checkNotNull(currentBinding);
                  currentBinding.star3.setBackgroundResource(R.drawable.star_fill);
                  currentBinding = this.binding;
                  Intrinsics.checkNotNull(currentBinding);
                  currentBinding.star4.setBackgroundResource(R.drawable.star_fill);
               } else {
                  // Row 3 fills stars 1 to 3 and resets star4; star5 is reset below.
                  selectedRating = 3;
                  RankPageBinding currentBinding = this.binding;
                  Intrinsics.checkNotNull(currentBinding);
                  currentBinding.star1.setBackgroundResource(R.drawable.star_fill);
                  currentBinding = this.binding;
                  Intrinsics.checkNotNull(currentBinding);
                  currentBinding.star2.setBackgroundResource(R.drawable.star_fill);
                  currentBinding = this.binding;
                  Intrinsics.checkNotNull(currentBinding);
                  currentBinding.star3.setBackgroundResource(R.drawable.star_fill);
                  currentBinding = this.binding;
                  Intrinsics.checkNotNull(currentBinding);
                  currentBinding.star4.setBackgroundResource(R.drawable.rating_star);
               }
            } else {
               selectedRating = 2;
               RankPageBinding currentBinding = this.binding;
               Intrinsics.checkNotNull(currentBinding);
               currentBinding.star1.setBackgroundResource(R.drawable.star_fill);
               currentBinding = this.binding;
               Intrinsics.checkNotNull(currentBinding);
               currentBinding.star2.setBackgroundResource(R.drawable.star_fill);
               currentBinding = this.binding;
               Intrinsics.checkNotNull(currentBinding);
               currentBinding.star3.setBackgroundResource(R.drawable.rating_star);
               currentBinding = this.binding;
               Intrinsics.checkNotNull(currentBinding);
               currentBinding.star4.setBackgroundResource(R.drawable.rating_star);
            }
         } else {
            selectedRating = 1;
            RankPageBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.star1.setBackgroundResource(R.drawable.star_fill);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.star2.setBackgroundResource(R.drawable.rating_star);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.star3.setBackgroundResource(R.drawable.rating_star);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.star4.setBackgroundResource(R.drawable.rating_star);
         }

         // Shared tail for rows 1 to 4, where star5 is always unfilled. Example: tapping row 2
         // gives selectedRating 2, stars 1 and 2 as star_fill, and stars 3 to 5 as rating_star.
         RankPageBinding lastBinding = this.binding;
         Intrinsics.checkNotNull(lastBinding);
         lastBinding.star5.setBackgroundResource(R.drawable.rating_star);
      } else {
         // Only btnClose dismisses; tapping a star row keeps the sheet open.
         this.dismiss();
      }

   }

   public static final class Factory {
      /**
       * Stores text under "TEXT", the key onViewCreated reads. Because it is kept in the fragment
       * arguments, it survives fragment recreation.
       */
      public final RankPageDialog newInstance(Text text) {
         Bundle bundle = new Bundle();
         bundle.putParcelable("TEXT", text);
         RankPageDialog dialog = new RankPageDialog();
         dialog.setArguments(bundle);
         return dialog;
      }
   }
}
