package com.cyrovik.aldubasi.ui;

import android.os.Bundle;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.utils.Utility;

/**
 * Payment status screen reached after a payment is sent, or at login while it is not confirmed;
 * its layout says that the payment is under review.
 */
public class PaymentConfirmationActivity extends Utility {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirmation);
        init_toolbar(getString(R.string.payment_confirm_title), false);
    }
}
