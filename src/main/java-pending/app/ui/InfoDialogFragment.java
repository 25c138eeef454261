package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;

/**
 * Shows an explanation passed as the "TEXT" argument (DepositTmnFragment: the card deposit fee,
 * tag "ShaparakFee"); its button closes it (NavClickListener kind 3).
 */
public final class InfoDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        Text text = arguments != null ? (Text) arguments.getParcelable("TEXT") : null;
        ((TextView) view.findViewById(R.id.txtContent)).setText(text != null ? text.getText() : null);
        view.findViewById(R.id.btnSubmit).setOnClickListener(new NavClickListener(this, 3));
    }
}
