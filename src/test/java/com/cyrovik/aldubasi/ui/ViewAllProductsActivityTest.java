/*
 * Opens ViewAllProductsActivity for a logged-in user, with a category id and name passed in the
 * intent. The name becomes the action bar title, and the list fills asynchronously with the
 * category's three products. Their rows are bound by hand to check the names and the click that
 * opens ViewProductActivity with the product's id and name as strings. With an expired token the
 * screen shows a try-again toast and closes its loader instead.
 */
package com.cyrovik.aldubasi.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J11: a category's products in a list; a tap opens the product. */
@RunWith(RobolectricTestRunner.class)
public class ViewAllProductsActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheCategoryAndOpensAProduct() throws Exception {
        AppHarness.loginSession(AppHarness.register(AppHarness.newPhone()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAllProductsActivity.class);
        // category_id goes as an int extra, and category 1 is expected to hold Tomatoes, Onions
        // and Potatoes in that order.
        intent.putExtra("category_id", 1).putExtra("category_name", "Vegetables");
        ViewAllProductsActivity activity = Robolectric.buildActivity(ViewAllProductsActivity.class, intent).setup().get();
        assertEquals("Vegetables", activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.products_recycler_view);
        // The adapter count reaching 3 marks the answer as applied.
        AppHarness.await(() -> list.getAdapter().getItemCount() == 3);

        String[] names = {"Tomatoes", "Onions", "Potatoes"};
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        View row = null;
        for (int i = 0; i < names.length; i++) {
            // Each row is created and bound directly through the adapter, so every position is
            // checked regardless of which rows the RecyclerView has laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            row = holder.itemView;
            assertEquals(names[i], ((TextView) row.findViewById(R.id.product_name)).getText().toString());
        }
        // row is the last one bound, Potatoes, so the click must send productId "3" as a String
        // even though the category id went as an int.
        row.findViewById(R.id.product_lyt).performClick();
        Intent next = AppHarness.nextStarted();
        assertEquals(ViewProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("productId"));
        assertEquals("Potatoes", next.getStringExtra("productName"));
    }

    @Test
    public void anExpiredTokenHidesTheLoaderAndSaysSo() throws Exception {
        AppHarness.loginSession(AppHarness.register(AppHarness.newPhone()));
        // Only the token is replaced after login, so the products request is made and rejected.
        AppHarness.session().setValueToKey("token", "expired");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAllProductsActivity.class);
        intent.putExtra("category_id", 1).putExtra("category_name", "Vegetables");
        ViewAllProductsActivity activity = Robolectric.buildActivity(ViewAllProductsActivity.class, intent).setup().get();
        String again = activity.getString(R.string.try_again);
        AppHarness.await(() -> again.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.dialog.isShowing());
    }
}
