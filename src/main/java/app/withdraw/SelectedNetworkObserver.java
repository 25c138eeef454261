package app.withdraw;

import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.binding.AuthProfileBinding;
import app.di.ViewUtils;

import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;

/**
 * Kind 2: shows the network chosen on the withdraw screen (a one-entry map, name to network) with
 * the coin's symbol: its name, fee and minimum, whether a tag is asked for, and it rechecks the
 * address and tag fields against that network's patterns as they are edited. A null or empty map
 * leaves the screen as it is.
 */
public final class SelectedNetworkObserver implements Observer<Map<String, AddWithdraw>> {
    public final WithdrawFragment fragment;
    public final String symbol;
    public final int kind;
    private TextWatcher addressWatcher;
    private TextWatcher tagWatcher;

    public SelectedNetworkObserver(WithdrawFragment fragment, String symbol, int kind) {
        this.fragment = fragment;
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public void onChanged(Map<String, AddWithdraw> networks) {
        AuthProfileBinding binding = fragment.binding;
        if (binding == null || networks == null || networks.isEmpty()) {
            return;
        }
        Map.Entry<String, AddWithdraw> entry = networks.entrySet().iterator().next();
        AddWithdraw withdraw = entry.getValue();
        String coin = symbol.toUpperCase(Locale.ROOT);
        binding.btnSelectNetwork.setText(withdraw.getName());
        binding.txtCurrency.setText(coin);
        binding.txtNetworkFee.setText("کارمزد شبکه: " + withdraw.getNetworkFee() + " " + coin);
        binding.txtLimits.setText("حداقل برداشت: "
                + ViewUtils.formatAmount(BigDecimal.valueOf(withdraw.getMinAmount())) + " " + coin);
        // The internal network takes the recipient's id rather than a wallet address.
        boolean internal = "syrolia".equals(entry.getKey());
        binding.txtAddressTitle.setText(internal ? "شناسه گیرنده" : "آدرس گیرنده");
        binding.groupTag.setVisibility(withdraw.getHasTag() ? 0 : 8);
        binding.btnSubmit.setEnabled(withdraw.getEnable());
        EditText address = binding.edtAddress;
        if (addressWatcher != null) {
            address.removeTextChangedListener(addressWatcher);
        }
        addressWatcher = new AddressTextWatcher(fragment, networks, withdraw);
        address.addTextChangedListener(addressWatcher);
        EditText tag = binding.edtTag;
        if (tagWatcher != null) {
            tag.removeTextChangedListener(tagWatcher);
        }
        tagWatcher = new TagTextWatcher(fragment, withdraw);
        tag.addTextChangedListener(tagWatcher);
    }
}
