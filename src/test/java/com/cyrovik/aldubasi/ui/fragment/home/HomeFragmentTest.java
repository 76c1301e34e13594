/*
 * Checks the home screen that MainActivity shows first. It has a recents list of five products,
 * each with an up, down or no arrow after the price, and a categories list where each row nests
 * its own product list and a view-all link. Rows are created and bound directly through the
 * adapters, and taps are verified through the next started intent. Other tests call the swipe
 * refresh listener obtained by reflection, fire two refreshes back to back, leave home before the
 * lists arrive, and start with a rejected token, which must clear the token and open login.
 */
package com.cyrovik.aldubasi.ui.fragment.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.ui.LoginActivity;
import com.cyrovik.aldubasi.ui.MainActivity;
import com.cyrovik.aldubasi.ui.MainScreen;
import com.cyrovik.aldubasi.ui.ViewAllProductsActivity;
import com.cyrovik.aldubasi.ui.ViewProductActivity;
import com.cyrovik.aldubasi.ui.fragment.aboutus.AboutUsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: home lists recent products with price arrows and the categories that have products. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The bound row at position i, as the list would show it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        // A fresh holder is created and bound on every call, so each call returns an independent
        // view whose click listeners come from the adapter's bind.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Integer arrow(View row) {
        // Index 2 of getCompoundDrawables is the right-hand drawable, which holds the price arrow.
        // The helper returns null when there is none, otherwise the resource id the drawable was
        // created from.
        Drawable end = ((TextView) row.findViewById(R.id.product_price)).getCompoundDrawables()[2];
        return end == null ? null : shadowOf(end).getCreatedFromResId();
    }

    @Test
    public void showsRecentsWithArrowsAndCategoriesThatHaveProducts() throws Exception {
        MainActivity activity = MainScreen.start().get();
        View home = MainScreen.shown(activity).getView();
        RecyclerView recents = home.findViewById(R.id.recents_recycler_view);
        RecyclerView categories = home.findViewById(R.id.products_recycler_view);

        String[] names = {"Tomatoes", "Onions", "Sorghum", "Wheat flour", "Potatoes"};
        // Expected per position: Tomatoes up, Onions and Wheat flour down, Sorghum and Potatoes
        // without an arrow, where null matches arrow's null.
        Integer[] arrows = {R.drawable.ic_baseline_arrow_upward_24, R.drawable.ic_baseline_arrow_downward_24,
                null, R.drawable.ic_baseline_arrow_downward_24, null};
        assertEquals(5, recents.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.recents_title).getVisibility());
        for (int i = 0; i < names.length; i++) {
            View card = row(recents, i);
            assertEquals(names[i], text(card, R.id.product_name));
            assertEquals(arrows[i], arrow(card));
        }
        assertEquals("1,500 " + activity.getString(R.string.SDG), text(row(recents, 0), R.id.product_price));

        // Two category rows are expected: Vegetables with three nested products and Grains with
        // two.
        assertEquals(2, categories.getAdapter().getItemCount());
        View vegetables = row(categories, 0);
        assertEquals("Vegetables", text(vegetables, R.id.product_category_name));
        assertEquals(3, ((RecyclerView) vegetables.findViewById(R.id.products_recycler)).getAdapter().getItemCount());
        View grains = row(categories, 1);
        assertEquals("Grains", text(grains, R.id.product_category_name));
        RecyclerView grainProducts = grains.findViewById(R.id.products_recycler);
        assertEquals(2, grainProducts.getAdapter().getItemCount());

        // The view-all link of Grains sends category_id 2 as an int extra and the name "Grains".
        grains.findViewById(R.id.view_all).performClick();
        Intent all = AppHarness.nextStarted();
        assertEquals(ViewAllProductsActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(2, all.getIntExtra("category_id", 0));
        assertEquals("Grains", all.getStringExtra("category_name"));

        // Onions at recents position 1 opens product "2", and the first product nested under
        // Grains, Sorghum, opens product "4", so nested rows open products too.
        row(recents, 1).findViewById(R.id.product_lyt).performClick();
        assertProductOpened("2", "Onions");
        row(grainProducts, 0).findViewById(R.id.product_lyt).performClick();
        assertProductOpened("4", "Sorghum");
    }

    private static void assertProductOpened(String id, String name) {
        Intent intent = AppHarness.nextStarted();
        assertEquals(ViewProductActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("productId"));
        assertEquals(name, intent.getStringExtra("productName"));
    }

    /** The swipe's refresh listener, as a pull would call it. */
    private static SwipeRefreshLayout.OnRefreshListener refresher(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener, so reflection
        // fetches it to call onRefresh directly as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
    }

    @Test
    public void pullToRefreshRebuildsTheLists() throws Exception {
        View home = MainScreen.shown(MainScreen.start().get()).getView();
        RecyclerView recents = home.findViewById(R.id.recents_recycler_view);
        RecyclerView categories = home.findViewById(R.id.products_recycler_view);
        // A one-element array lets the anonymous observer increment a counter that is declared in
        // the enclosing method.
        int[] changes = {0};
        categories.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipe_refresh);
        // The spinner is turned on first so the test can see that finishing the refresh turns it
        // off.
        swipe.setRefreshing(true);
        refresher(swipe).onRefresh();
        // One onChanged on the categories adapter marks the refreshed categories as applied.
        AppHarness.await(() -> changes[0] == 1);
        assertEquals(5, recents.getAdapter().getItemCount());
        assertEquals(2, categories.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void twoQuickRefreshesListEachCategoryOnce() throws Exception {
        View home = MainScreen.shown(MainScreen.start().get()).getView();
        RecyclerView categories = home.findViewById(R.id.products_recycler_view);
        SwipeRefreshLayout.OnRefreshListener refresh = refresher(home.findViewById(R.id.swipe_refresh));
        // Two refreshes go out before any answer is handled, and the categories count must still
        // be 2 afterwards, not one set per refresh.
        refresh.onRefresh();
        refresh.onRefresh();
        // both recents answers are handled before either categories answer
        AppHarness.awaitAnswers();
        // Waiting for answers and draining the main looper twice covers both rounds of requests,
        // so every answer from both refreshes is handled before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        AppHarness.awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, categories.getAdapter().getItemCount());
    }

    @Test
    public void leavingHomeBeforeItsListsArriveIsSafe() throws Exception {
        MainScreen.signIn(null);
        MainActivity activity;
        // the stand-in answers nothing while it is held
        synchronized (AppHarness.api) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainScreen.open(activity, R.id.nav_about_us);
        }
        // Once the hold is released, the pending home answers arrive while AboutUsFragment is
        // shown, and the activity must stay open on that fragment.
        AppHarness.awaitAnswers();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainScreen.shown(activity) instanceof AboutUsFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rejectedTokenIsWipedAndLoginOpens() throws Exception {
        // Starting with the token "bad" must reset the session token to an empty string, show the
        // please_relogin toast, start LoginActivity and finish MainActivity.
        MainActivity activity = MainScreen.launch("bad").get();
        Intent next = AppHarness.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", AppHarness.session().getValueOfKey("token"));
        assertEquals(activity.getString(R.string.please_relogin), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
