/*
 * Builds PaymentConfirmationActivity with no extras or session and checks that its status line
 * shows payment_under_process.
 */
package com.cyrovik.aldubasi.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovik.aldubasi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J8: the payment status screen says that the payment is under review. */
@RunWith(RobolectricTestRunner.class)
public class PaymentConfirmationActivityTest {

    @Test
    public void showsPaymentUnderReview() {
        PaymentConfirmationActivity a = Robolectric.buildActivity(PaymentConfirmationActivity.class).setup().get();
        // The first child of the content view is the screen's layout. The status line is taken as
        // that layout's second child (index 1), so reordering the layout's children breaks this
        // cast or the text check.
        ViewGroup layout = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        TextView status = (TextView) layout.getChildAt(1);
        assertTrue(status.isShown());
        assertEquals(a.getString(R.string.payment_under_process), status.getText().toString());
    }
}
