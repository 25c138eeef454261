/*
 * Gson type token for deserializing an ArrayList of News items.
 */
package app.di;

import com.google.gson.reflect.TypeToken;
import com.app.syrolia.News;

import java.util.ArrayList;

public final class NewsListType extends TypeToken<ArrayList<News>> {
}
