/*
 * Exercises the bundle picker with a logged-in session. The packages load into a ViewPager2 with
 * one indicator dot per card, and the dot for the current page uses the active drawable. Each
 * card's title, price and duration is checked page by page. Tapping select on the second card
 * starts PaymentUploadActivity, records a bundle on the user and saves the bundle id and price in
 * the session. An expired token leaves no dots and shows a try-again toast with the loader closed,
 * and the help menu starts either a dial intent or an https view intent.
 */
package com.cyrovik.aldubasi.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrovik.aldubasi.AppHarness;
import com.cyrovik.aldubasi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apistandin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** J6: the packages as pager cards with dots; select subscribes and opens the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectBundleActivityTest {

    /**
     * The given user is logged into the session before the build, so the packages request carries
     * that user's token.
     */
    private SelectBundleActivity open(ApiStandIn.User user) throws Exception {
        AppHarness.loginSession(user);
        return Robolectric.buildActivity(SelectBundleActivity.class).setup().get();
    }

    /**
     * Each dot is compared by the resource its drawable was created from, as recorded by the
     * drawable shadow. Only index active may be card_indicator_active; every other dot must be
     * card_indicator_inactive.
     */
    private static void assertActiveDot(LinearLayout dots, int active) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            int res = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            assertEquals(i == active ? R.drawable.card_indicator_active : R.drawable.card_indicator_inactive, res);
        }
    }

    @Test
    public void packagesShowAsCardsAndSelectSubscribes() throws Exception {
        ApiStandIn.User user = AppHarness.register(AppHarness.newPhone());
        SelectBundleActivity a = open(user);
        ViewPager2 pager = a.findViewById(R.id.view_pager);
        LinearLayout dots = a.findViewById(R.id.viewpager_indicator);
        // Dots appear only once the packages answer is applied, so a count of 3 also signals that
        // loading has finished.
        AppHarness.await(() -> dots.getChildCount() == 3);
        assertActiveDot(dots, 0);
        // Durations join a count with a localized unit: "30" plus the day string for Monthly, and
        // the month string for the other two.
        String[][] cards = {{"Monthly", "15000", "30 " + a.getString(R.string.day)},
                {"Quarterly", "40000", "3 " + a.getString(R.string.month)},
                {"Yearly", "150000", "12 " + a.getString(R.string.month)}};
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, which gives access to
        // each card's view holder.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        for (int i = 0; i < 3; i++) {
            // Passing false switches pages at once, but the card's holder may only be laid out
            // later, hence the wait before reading it.
            pager.setCurrentItem(i, false);
            assertActiveDot(dots, i);
            int page = i;
            AppHarness.await(() -> list.findViewHolderForAdapterPosition(page) != null);
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(cards[i][0], ((TextView) card.findViewById(R.id.subscription_title)).getText().toString());
            assertEquals(cards[i][1], ((TextView) card.findViewById(R.id.subscription_price)).getText().toString());
            assertEquals(cards[i][2], ((TextView) card.findViewById(R.id.subscription_duration)).getText().toString());
        }
        pager.setCurrentItem(1, false);
        AppHarness.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_bundle).performClick();
        Intent next = AppHarness.nextStarted();
        assertEquals(PaymentUploadActivity.class.getName(), next.getComponent().getClassName());
        // A nonzero bundle on the user shows the subscription reached the server record. The
        // session holds that same id and the second card's price.
        assertNotEquals(0, user.bundle);
        assertEquals(String.valueOf(user.bundle), AppHarness.session().getValueOfKey("bundle"));
        assertEquals("40000", AppHarness.session().getValueOfKey("bundlePrice"));
    }

    @Test
    public void anExpiredTokenLeavesNoCardsAndSaysSo() throws Exception {
        AppHarness.loginSession(AppHarness.register(AppHarness.newPhone()));
        // Only the token is overwritten after login, so the request is still made but is rejected.
        AppHarness.session().setValueToKey("token", "expired");
        SelectBundleActivity a = Robolectric.buildActivity(SelectBundleActivity.class).setup().get();
        String again = a.getString(R.string.try_again);
        AppHarness.await(() -> again.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.dialog.isShowing());
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.viewpager_indicator)).getChildCount());
    }

    @Test
    public void helpMenuDialsOrOpensChat() throws Exception {
        SelectBundleActivity a = open(AppHarness.register(AppHarness.newPhone()));
        shadowOf(a).clickMenuItem(R.id.call_us);
        assertEquals(Intent.ACTION_DIAL, AppHarness.nextStarted().getAction());
        shadowOf(a).clickMenuItem(R.id.contact_us_whatsapp);
        Intent chat = AppHarness.nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https", chat.getData().getScheme());
    }
}
