/*
 * Shows one product's detail screen, taking the id and name from Intent extras and putting the
 * name in a collapsing toolbar. fetchProduct then requests the product by id with the saved token.
 * On a successful reply the callback loads the image with Picasso and writes price, unit, quantity
 * and price statement into the included history layout. When the product has any price history, it
 * also appends one ProductHistory per entry to productHistoryList, reveals the history section and
 * refreshes the adapter bound to that list.
 */
package com.cyrovik.aldubasi.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.adapter.ProductHistoryAdapter;
import com.cyrovik.aldubasi.data.model.viewProduct.PriceHistory;
import com.cyrovik.aldubasi.data.model.viewProduct.ProductResponse;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.databinding.ActivityViewProductBinding;
import com.cyrovik.aldubasi.models.ProductHistory;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewProductActivity extends Utility {

    Context context;
    String productName = "";
    Utility utility;
    String productId;
     String imgUrl;
    private ActivityViewProductBinding binding;
    APIService apiService;
    RecyclerView productRecycler;
    Dialog dialog;
    SessionManager sessionManager;

    ProductHistoryAdapter productHistoryAdapter;

    List<ProductHistory> productHistoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityViewProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This separate Utility instance is used only for getDecimalFormattedString when the price
        // is shown.
        utility = new Utility();
        context = this;
        dialog = new Dialog(context);
        apiService = ApiUtils.getAPIService();

        sessionManager = new SessionManager(context);

        // The keys match those set by ViewAllProductsActivity.viewProduct, and productId is passed
        // unchanged to the API call.
        productId = getIntent().getExtras().getString("productId");
        productName = getIntent().getExtras().getString("productName");
        initCollapsingToolbar(productName, binding.toolbarLayout, false);


         // The request starts before the RecyclerView is set up. Retrofit posts onResponse to the
         // main thread, so it cannot run until onCreate has returned and the adapter below is
         // attached.
         fetchProduct(productId);

        binding.historyInclude.historyRecycler.setHasFixedSize(true);
        binding.historyInclude.historyRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        productHistoryAdapter = new ProductHistoryAdapter(getApplicationContext(), productHistoryList);
        binding.historyInclude.historyRecycler.setAdapter(productHistoryAdapter);
    }

    /**
     * Only a 2xx response fills the screen. Another status hides the loading dialog and shows a
     * message, while a network failure just hides it.
     */
    private void fetchProduct( String productId) {
        showLoading(dialog, true,context);
        apiService.getProduct(productId,"Bearer " + sessionManager.getValueOfKey("token")).enqueue(new Callback<ProductResponse>() {
            @Override
            public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                if (response.isSuccessful()) {
                    showLoading(dialog, false,context);
                    // The URL goes straight to Picasso, which loads the image into productImg
                    // asynchronously.
                    String imgUrl = response.body().getData().getImage();

                    Picasso
                            .with(getApplicationContext())
                            .load(imgUrl)
                            .into(binding.productImg);

                    // The price becomes text before formatting, so 2500 becomes "2500" and is
                    // later passed through getDecimalFormattedString.
                    String price = String.valueOf(response.body().getData().getPrice());
                    String priceUnitName = response.body().getData().getPriceUnitName();
                    String quantity = response.body().getData().getQuantity();
                    String priceStatement = response.body().getData().getPriceStatement();
                    // Every history entry is tagged with this product's id and the product's
                    // current unit name, not a unit of its own.
                    int Id = response.body().getData().getId();

                    int size = response.body().getData().getPriceHistory().size();
                    // With an empty history the adapter is not notified and the section keeps the
                    // visibility the layout gives it.
                    if (size > 0){
                        for (int i = 0; i < size; i++) {
                            String price1 = String.valueOf(response.body().getData().getPriceHistory().get(i).getPrice());
                            String date = response.body().getData().getPriceHistory().get(i).getCreatedAt();
                            ProductHistory productHistory = new ProductHistory(
                                    Id,
                                    price1,
                                    priceUnitName,
                                    date
                            );
                            productHistoryList.add(productHistory);
                        }
                        binding.historyInclude.historyLyt.setVisibility(View.VISIBLE);
                        productHistoryAdapter.notifyDataSetChanged();
                    }

                    binding.historyInclude.subtitle.setText(priceStatement);
                    // The formatted price is followed by a space and the string resource sdg.
                    binding.historyInclude.productPrice.setText(utility.getDecimalFormattedString(price) + " " + getResources().getString(R.string.sdg));
                    binding.historyInclude.productUnit.setText(priceUnitName);
                    binding.historyInclude.productUnitQty.setText(quantity);


                } else {
                    showLoading(dialog, false,context);
                    showToast(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
                showLoading(dialog, false,context);

            }
        });
    }


}
