/*
 * Dialog with a text field and OK/Cancel buttons that passes the entered text, trimmed and
 * upper-cased, to its host Activity through Otp_Interface. The host is captured in onAttach, so
 * any Activity showing this dialog must implement Otp_Interface. onViewCreated then wires both
 * buttons to onClick.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.IxreDex.android.R;

public class OtpDialogFragment  extends DialogFragment implements View.OnClickListener {
    private EditText etxtPrompt;
    private Button btnOk;
    private Button btnCancel;
    private Otp_Interface Otp_Interface;

    public OtpDialogFragment() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etxtPrompt = view.findViewById(R.id.barcode_edittext);
        btnOk = view.findViewById(R.id.btnOk);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Otp_Interface fails here with a ClassCastException as
        // soon as the dialog attaches.
        try {
            Otp_Interface = (Otp_Interface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.otp_dialog, container, false);

        return view;
    }

    @Override
    public void onClick(View view) {
        if (view == btnOk) {
            // Example: input " ab12 " becomes "AB12"; input made only of spaces becomes empty and
            // shows the toast instead of reaching the host.
            String barcode = etxtPrompt.getText().toString().toUpperCase().trim();
            if (barcode.isEmpty()) {
                Toast.makeText(getActivity(), "Please Enter Barcode", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog stays open after OK; dismissing it is left to the host.
                Otp_Interface.otpEntered(barcode);
            }
        } else if (view == btnCancel) {
            dismiss();
        }
    }


}
