package app.syrolia.ui;

import com.app.syrolia.Slider;

/**
 * Told which slide of the home slider was tapped.
 */
public interface SliderListener {
    void onSliderClick(Slider slider);
}
