/*
 * Holds the views of three layouts under one set of fields. The constructors take a ScrollView, a
 * CardView or a ConstraintLayout root and spread each layout's views over the same generic slots.
 * There is no variant field, so the root's class is the only way to tell which layout a binding
 * came from. Field types are shared supertypes, so a field's actual widget depends on the
 * constructor used.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;

public final class LoginBinding {
  /**
   * A ScrollView, CardView or ConstraintLayout depending on the constructor; an instanceof check
   * on it tells the layouts apart.
   */
  public final ViewGroup rootView;

  public final TextView firstText;

  /**
   * A SignInButton, ImageView or ConstraintLayout, in constructor order.
   */
  public final View firstView;

  public final Button button;

  public final TextView secondText;

  public final ImageView firstImage;

  /**
   * Typed TextView but holds a MaterialButton in the ScrollView and ConstraintLayout layouts;
   * MaterialButton is a TextView subclass, so the assignment compiles.
   */
  public final TextView thirdText;

  public final View secondView;

  public final View thirdView;

  /**
   * An EditText, plain View or ViewPager2, in constructor order.
   */
  public final View fourthView;

  public final ImageView secondImage;

  public final View fifthView;

  public final TextView fourthText;

  public final TextView fifthText;

  public LoginBinding(ScrollView rootView, TextView firstText, SignInButton firstView,
      Button button, TextView secondText, ImageView firstImage, MaterialButton thirdText,
      MaterialButton secondView, EditText thirdView, EditText fourthView, ImageView secondImage,
      View fifthView, TextView fourthText, TextView fifthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.firstView = firstView;
    this.button = button;
    this.secondText = secondText;
    this.firstImage = firstImage;
    this.thirdText = thirdText;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.secondImage = secondImage;
    this.fifthView = fifthView;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * The CardView layout: here fifthView, thirdView and fourthView are plain Views passed last.
   */
  public LoginBinding(CardView rootView, Button button, ImageView firstImage,
      ImageView secondImage, ImageView firstView, LinearLayout secondView, TextView firstText,
      TextView secondText, TextView fourthText, TextView fifthText, TextView thirdText,
      View fifthView, View thirdView, View fourthView) {
    this.rootView = rootView;
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.thirdText = thirdText;
    this.fifthView = fifthView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  /**
   * The ConstraintLayout layout: fourthView is a ViewPager2 and comes last among the arguments.
   */
  public LoginBinding(ConstraintLayout rootView, Button button, MaterialButton thirdText,
      ConstraintLayout firstView, LinearLayout secondView, LinearLayout thirdView,
      View fifthView, ImageView firstImage, ImageView secondImage, TextView firstText,
      TextView secondText, TextView fourthText, TextView fifthText, ViewPager2 fourthView) {
    this.rootView = rootView;
    this.button = button;
    this.thirdText = thirdText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fifthView = fifthView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.fourthView = fourthView;
  }
}
