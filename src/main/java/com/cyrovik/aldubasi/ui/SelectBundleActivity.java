/*
 * Lets a signed-in user pick a subscription bundle. fetchSubscriptions requests the bundle list
 * with the session's Bearer token, and setupSubscriptions copies each entry into a Subsription in
 * the list the pager's adapter displays, then builds one dot indicator per page. The page-change
 * callback keeps the active dot in step with the visible card. A tap reported by the adapter calls
 * subscribeInBundle, which stores the chosen bundle's id and price and opens
 * PaymentUploadActivity. The options menu offers a phone dial and an external link for help.
 */
package com.cyrovik.aldubasi.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.adapter.SubsciptionAdapter;
import com.cyrovik.aldubasi.data.model.bundles.BundleResponse;
import com.cyrovik.aldubasi.data.model.subscripe.SubscribeResponse;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.databinding.ActivitySelectBundleBinding;
import com.cyrovik.aldubasi.models.Subsription;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectBundleActivity extends Utility {

    ActivitySelectBundleBinding binding;
    Context context;
    Dialog dialog;
    /**
     * The adapter holds this same list, so setupSubscriptions refills it in place and then
     * notifies the adapter instead of creating a new one.
     */
    List<Subsription> subsriptionList = new ArrayList<>();
    SubsciptionAdapter subsciptionAdapter;
    APIService apiService;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectBundleBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        init_toolbar(getString(R.string.select_bundle_title), false);
        context = this;
        dialog = new Dialog(context);
        sessionManager = new SessionManager(context);
        apiService = ApiUtils.getAPIService();
        // The subscription id the adapter reports is passed unchanged to subscribeInBundle, which
        // sends it as the request's only field.
        subsciptionAdapter = new SubsciptionAdapter(context, subsriptionList, (ctx, subscriptionId) -> {
            subscribeInBundle(subscriptionId);

        });
        // Keeps one page on each side of the visible card laid out, so swiping shows neighbours
        // without a rebuild.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(subsciptionAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setUpCurrentIndicator(position);
            }
        });

        fetchSubscriptions();

    }

    private void subscribeInBundle(int subscriptionId) {
        showLoading(dialog,true,context);
        // The token is the one saved under "token" at registration or login; an empty session
        // value still yields a header of just "Bearer ".
        apiService.subscribe(prepRequestBody(String.valueOf(subscriptionId)),"Bearer "+sessionManager.getValueOfKey("token")).enqueue(new Callback<SubscribeResponse>() {
            @Override
            public void onResponse(Call<SubscribeResponse> call, Response<SubscribeResponse> response) {
               if (response.isSuccessful()){
                   showLoading(dialog,false,context);
                   // Overwrites the "bundle" key first written at registration, and adds
                   // "bundlePrice" for the payment screen.
                   sessionManager.setValueToKey("bundle", String.valueOf(response.body().getData().getId()));
                   sessionManager.setValueToKey("bundlePrice", String.valueOf(response.body().getData().getAmount()));
                   startActivity(new Intent(context,PaymentUploadActivity.class));
               }else {
                   showLoading(dialog,false,context);
                   showToast(getString(R.string.faild_to_subscribe));
               }
            }

            @Override
            public void onFailure(Call<SubscribeResponse> call, Throwable t) {
                // A network failure closes the dialog and shows the same message as an HTTP error.
                showLoading(dialog,false,context);
                showToast(getString(R.string.faild_to_subscribe));
            }
        });
    }

    private void fetchSubscriptions() {
        showLoading(dialog,true,context);
        apiService.packages("Bearer "+sessionManager.getValueOfKey("token")).enqueue(new Callback<BundleResponse>() {
            @Override
            public void onResponse(Call<BundleResponse> call, Response<BundleResponse> response) {
                showLoading(dialog,false,context);
                // Only a successful response has a body; setupSubscriptions reads it directly.
                if (response.isSuccessful()) {
                    setupSubscriptions(response);
                } else {
                    showToast(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<BundleResponse> call, Throwable t) {
                showLoading(dialog,false,context);
            }
        });
    }

    private void setupSubscriptions(Response<BundleResponse> response) {
        // Clearing first means a repeat fetch replaces the cards instead of appending duplicates.
        subsriptionList.clear();
        for (int i = 0; i < response.body().getData().size(); i++) {
            Subsription subsription = new Subsription();
            subsription.setSubscription_title(response.body().getData().get(i).getName());
            subsription.setSubscription_price(response.body().getData().get(i).getPrice());
            // The period is turned into a string because Subsription stores the duration as text.
            subsription.setSubscription_duration(String.valueOf(response.body().getData().get(i).getSubscriptionPeriod()));
            subsription.setSubscription_description(response.body().getData().get(i).getDescription());
            subsription.setSubscription_id(response.body().getData().get(i).getId());
            subsriptionList.add(subsription);
        }
        // The indicator count is read after the list is refilled, and only then is the adapter
        // notified of the new data.
        setUpCardIndicators();
        subsciptionAdapter.notifyDataSetChanged();
    }

    private void setUpCardIndicators(){
        binding.viewpagerIndicator.removeAllViews();
        int count = subsciptionAdapter.getItemCount();
        ImageView[] indicators = new ImageView[count];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Margins are in pixels: 8 on each side gives 16 pixels between neighbouring dots.
        layoutParams.setMargins(8,0,8,0);
        for (int i=0;i <count;i++){
            indicators[i] = new ImageView(getApplicationContext());
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.card_indicator_inactive);
            indicators[i].setImageDrawable(drawable);
            indicators[i].setLayoutParams(layoutParams);
            binding.viewpagerIndicator.addView(indicators[i]);

        }
        // The pager starts on page 0, so the first dot is marked active. With no bundles there are
        // no children and nothing changes.
        setUpCurrentIndicator(0);
    }
    /**
     * Walks every indicator child and gives only the one at position the active drawable. With
     * three bundles and position 1, the second dot is active and the other two inactive. The cast
     * relies on setUpCardIndicators adding only ImageViews.
     */
    private void setUpCurrentIndicator(int position) {
        int childCounts = binding.viewpagerIndicator.getChildCount();
        for (int i=0;i<childCounts;i++){
            ImageView imageView = (ImageView) binding.viewpagerIndicator.getChildAt(i);
            if (i == position){
                Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.card_indicator_active);
                imageView.setImageDrawable(drawable);
            }else {
                Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.card_indicator_inactive);
                imageView.setImageDrawable(drawable);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.call_us) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+249900000000", null));
            startActivity(dial);
            return true;
        } else if (itemId == R.id.contact_us_whatsapp) {
            Intent whatsapp = new Intent(Intent.ACTION_VIEW);
            whatsapp.setData(Uri.parse("https://wa.me/249900000000"));
            startActivity(whatsapp);
            return true;
        } else {
            // Any other item falls through to the base class, which also covers the toolbar's own
            // items.
            return super.onOptionsItemSelected(item);
        }
    }
}
