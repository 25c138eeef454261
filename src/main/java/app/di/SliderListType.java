/*
 * Gson type token for deserializing an ArrayList of Slider items.
 */
package app.di;

import com.google.gson.reflect.TypeToken;
import com.app.syrolia.Slider;

import java.util.ArrayList;

public final class SliderListType extends TypeToken<ArrayList<Slider>> {
}
