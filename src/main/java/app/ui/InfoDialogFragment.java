package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;

import app.di.ViewUtils;

/**
 * A short explanation in a dialog (e.g. what the Toman deposit's gateway fee is): the text comes
 * from the "TEXT" argument (a Text) and the button closes the dialog.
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
        Text text = arguments != null ? arguments.getParcelable("TEXT") : null;
        TextView content = view.findViewById(R.id.txtContent);
        content.setText(text != null ? text.getText() : null);
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewUtils.setDialogWidth(this, 0.9F);
    }
}
