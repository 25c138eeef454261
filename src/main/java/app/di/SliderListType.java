package app.di;

import com.app.syrolia.Slider;

import java.util.ArrayList;

/**
 * Subclassing with a concrete argument keeps ArrayList<Slider> in the class signature.
 */
public final class SliderListType extends kd.a_2<ArrayList<Slider>> {
}
