/*
 * Barcode capture screen that uses a smaller layout in place of the default one.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import com.IxreDex.android.R;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public class SmallCaptureActivity extends CaptureActivity {
    @Override
    protected CompoundBarcodeView initializeContent() {
        setContentView(R.layout.capture_zxing_small_window);
        return (CompoundBarcodeView) findViewById(R.id.zxing_barcode_scanner);
    }
}
