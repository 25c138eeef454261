/*
 * A Filter that runs search-suggestion queries for a SuggestionsAdapter. performFiltering asks the
 * adapter for a Cursor matching the typed text, and publishResults hands a new cursor to the
 * adapter. The callback is cast to SuggestionsAdapter for queries and to BaseCursorAdapter to read
 * the current cursor, so it must be both.
 */
package app.search;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

import java.util.Objects;

public final class SuggestionsFilter extends Filter {

    public SuggestionsAdapterCallback callback;

    public SuggestionsFilter(SuggestionsAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        SuggestionsAdapterCallback client = this.callback;
        Cursor cursor = (Cursor) obj;
        return ((SuggestionsAdapter) client).convertToString(cursor);
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        SuggestionsAdapterCallback client = this.callback;
        Cursor cursor = null;
        if (charSequence == null) {
            // A null constraint becomes an empty string, so the query still runs.
            charSequence = "";
        }
        String query = charSequence.toString();
        SuggestionsAdapter adapter = (SuggestionsAdapter) client;
        Objects.requireNonNull(adapter);
        // Only query while the search view is actually shown.
        if (adapter.o.getVisibility() == 0) {
            if (adapter.o.getWindowVisibility() == 0) {
                try {
                    cursor = adapter.h(adapter.p, query);
                    if (cursor != null) {
                        // Calling getCount inside the try means a RuntimeException it throws is
                        // caught and logged like a query failure, leaving cursor null.
                        cursor.getCount();
                    }
                } catch (RuntimeException e) {
                    Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                    cursor = null;
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        // count mirrors the cursor's row count; no cursor gives a count of 0 and null values.
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        SuggestionsAdapterCallback client = this.callback;
        Cursor cursor = ((BaseCursorAdapter) client).cursor;
        Object obj = filterResults.values;
        // Null results are ignored, so a skipped or failed query keeps the current cursor, and the
        // same cursor is never set twice.
        if (obj != null && obj != cursor) {
            Cursor newCursor = (Cursor) obj;
            ((SuggestionsAdapter) client).changeCursor(newCursor);
        }
    }

    public interface SuggestionsAdapterCallback {
    }
}
