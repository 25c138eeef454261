package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.syrolia.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Spinner rows of the banks a new card can belong to (add-card screen): the bank's name and its
 * logo (the bank_logo address with the bank's symbol). names and codes are read by the same index.
 */
public final class BankSpinnerAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> names;
    public final List<String> codes;

    public BankSpinnerAdapter(Context context, List<String> names, List<String> codes) {
        this.context = context;
        this.names = names;
        this.codes = codes;
    }

    @Override
    public int getCount() {
        return names.size();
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
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_card_spinner, parent, false);
        ((TextView) view.findViewById(R.id.txtName)).setText(names.get(position));
        ((TextView) view.findViewById(R.id.txtNumber)).setText("");
        ImageView imgBank = view.findViewById(R.id.imgBank);
        String code = codes.get(position);
        if (code == null || code.isEmpty()) {
            imgBank.setImageDrawable(null);
        } else {
            Glide.with(imgBank).load(context.getString(R.string.bank_logo, code)).into(imgBank);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
