/*
 * Opens ViewProductActivity with a product id and name as string extras and checks what it loads.
 * The checks cover the collapsing toolbar title, the price with grouped digits and the localized
 * currency, the unit, the unit quantity and the subtitle. A product with past prices shows the
 * history section with its entries, while one without hides the section and leaves its adapter
 * empty. An expired token instead gives a try-again toast and a dismissed loader.
 */
package com.cyrovik.aldubasi.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J12: a product's price, unit, quantity, statement and, when it has one, its price history. */
@RunWith(RobolectricTestRunner.class)
public class ViewProductActivityTest {

    /**
     * start returns right after setup without waiting, which suits the failure test where no
     * details ever arrive.
     */
    private static ViewProductActivity start(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProductActivity.class)
                .putExtra("productId", id).putExtra("productName", name);
        return Robolectric.buildActivity(ViewProductActivity.class, intent).setup().get();
    }

    private static ViewProductActivity open(String id, String name) {
        ViewProductActivity activity = start(id, name);
        // The price text stays empty until the details answer is applied, so a non-empty price
        // marks the screen as loaded.
        AppHarness.await(() -> text(activity, R.id.product_price).length() > 0);
        return activity;
    }

    private static String text(ViewProductActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProductWithAndWithoutHistory() throws Exception {
        AppHarness.loginSession(AppHarness.register(AppHarness.newPhone()));
        ViewProductActivity tomatoes = open("1", "Tomatoes");
        String sdg = tomatoes.getString(R.string.sdg);
        assertEquals("Tomatoes", ((CollapsingToolbarLayout) tomatoes.findViewById(R.id.toolbar_layout)).getTitle().toString());
        // The price shows grouped digits, "1,500", then a space and the sdg string.
        assertEquals("1,500 " + sdg, text(tomatoes, R.id.product_price));
        assertEquals("Kilogram", text(tomatoes, R.id.product_unit));
        assertEquals("1", text(tomatoes, R.id.product_unit_qty));
        assertEquals("Wholesale price at the central market", text(tomatoes, R.id.subtitle));
        // Tomatoes has two history entries, so history_lyt is visible and its adapter holds both.
        assertEquals(View.VISIBLE, tomatoes.findViewById(R.id.history_lyt).getVisibility());
        RecyclerView history = tomatoes.findViewById(R.id.history_recycler);
        assertEquals(2, history.getAdapter().getItemCount());

        // A second activity in the same test. Potatoes has no history, so history_lyt must be GONE
        // rather than INVISIBLE, and its adapter must be empty.
        ViewProductActivity potatoes = open("3", "Potatoes");
        assertEquals("1,100 " + sdg, text(potatoes, R.id.product_price));
        assertEquals("Retail price, first listing", text(potatoes, R.id.subtitle));
        assertEquals(View.GONE, potatoes.findViewById(R.id.history_lyt).getVisibility());
        assertEquals(0, ((RecyclerView) potatoes.findViewById(R.id.history_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void anExpiredTokenHidesTheLoaderAndSaysSo() throws Exception {
        AppHarness.loginSession(AppHarness.register(AppHarness.newPhone()));
        AppHarness.session().setValueToKey("token", "expired");
        ViewProductActivity tomatoes = start("1", "Tomatoes");
        String again = tomatoes.getString(R.string.try_again);
        AppHarness.await(() -> again.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tomatoes.dialog.isShowing());
    }
}
