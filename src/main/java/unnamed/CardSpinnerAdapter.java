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
 * Spinner rows of the bank cards or IBANs a Toman deposit or withdraw can use: the owner's name,
 * the masked number and the bank's logo (the bank_logo address with the bank's symbol). The three
 * lists are read by the same index; a row past the numbers (the trailing "add new" entry of the
 * deposit's card list) shows no number. A row with an empty bank (that entry) shows no logo.
 */
public final class CardSpinnerAdapter extends BaseAdapter {
    public final Context context;
    public final List<String> names;
    public final List<String> numbers;
    public final List<String> banks;

    public CardSpinnerAdapter(Context context, List<String> names, List<String> numbers, List<String> banks) {
        this.context = context;
        this.names = names;
        this.numbers = numbers;
        this.banks = banks;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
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
        ((TextView) view.findViewById(R.id.txtNumber)).setText(position < numbers.size() ? numbers.get(position) : "");
        ImageView imgBank = view.findViewById(R.id.imgBank);
        String bank = banks.get(position);
        if (bank == null || bank.isEmpty()) {
            imgBank.setImageDrawable(null);
        } else {
            Glide.with(imgBank).load(context.getString(R.string.bank_logo, bank)).into(imgBank);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
