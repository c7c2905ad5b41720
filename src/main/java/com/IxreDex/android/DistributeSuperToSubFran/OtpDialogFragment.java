/*
 * Shows a dialog with one text field and OK and Cancel buttons, and hands the entered text to the
 * host activity through Otp_Interface. onAttach stores the host as the callback, onCreateView
 * inflates otp_dialog and onViewCreated wires both buttons to onClick.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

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

public class OtpDialogFragment extends DialogFragment implements View.OnClickListener{
    private EditText etxtPrompt;
    private Button btnOk;
    private Button btnCancel;
    private Otp_Interface Otp_Interface;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etxtPrompt = (EditText) view.findViewById(R.id.barcode_edittext);
        btnOk = (Button)view. findViewById(R.id.btnOk);
        btnCancel = (Button) view.findViewById(R.id.btnCancel);

        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement Otp_Interface, or attaching fails with a
            // ClassCastException.
            Otp_Interface  = (Otp_Interface ) context;
        } catch (ClassCastException e) {
            throw new ClassCastException();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.otp_dialog, container, false);

    }

    @Override
    public void onClick(View v)
    {
        if (v == btnOk) {
            // The text is upper-cased and then trimmed before the empty check, so "  ab1 " becomes
            // "AB1" and input made only of spaces counts as empty.
            String inputText = etxtPrompt.getText().toString().toUpperCase().trim();
            if(inputText.isEmpty()){
                Toast.makeText(getActivity(),"Please Enter Barcode",Toast.LENGTH_SHORT).show();
                return;
            }

            // OK leaves the dialog open; only Cancel calls dismiss here.
            Otp_Interface.otpEntered(inputText);
        }
        else if (v == btnCancel) {
            dismiss();
        }
    }
}
