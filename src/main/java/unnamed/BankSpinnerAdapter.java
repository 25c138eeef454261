package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Spinner rows of the banks a new card can belong to (add-card screen): the bank's name and its
 * logo (the bank_logo address with the bank's symbol), drawn as CardSpinnerAdapter's rows with no
 * number. names and codes are read by the same index.
 */
public final class BankSpinnerAdapter extends BaseAdapter {
    public final List<String> codes;
    private final CardSpinnerAdapter rows;

    public BankSpinnerAdapter(Context context, List<String> names, List<String> codes) {
        this.codes = codes;
        this.rows = new CardSpinnerAdapter(context, names, Collections.nCopies(names.size(), ""), codes);
    }

    @Override
    public int getCount() {
        return rows.getCount();
    }

    /** The bank's code (symbol) of the row. */
    @Override
    public Object getItem(int position) {
        return codes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rows.getView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return rows.getView(position, convertView, parent);
    }
}
