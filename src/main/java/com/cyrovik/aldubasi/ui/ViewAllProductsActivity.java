/*
 * Shows a vertical list of products for the category whose id and name arrive as Intent extras.
 * onCreate sets the toolbar title from the name, builds a ProductsListAdapter over the shared
 * productList, then starts fetchproducts. Its asynchronous callback appends one Product per item
 * in the response and tells the adapter to redraw. Tapping a row passes the product's id and name
 * to viewProduct, which opens ViewProductActivity with them as extras.
 */
package com.cyrovik.aldubasi.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.adapter.ProductsListAdapter;
import com.cyrovik.aldubasi.data.model.products.AllProductsResposnse;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.databinding.ActivityViewAllProductsBinding;
import com.cyrovik.aldubasi.models.Product;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllProductsActivity extends Utility {
    Context context;
    ProductsListAdapter productsListAdapter;
    List<Product> productList = new ArrayList<>();
    APIService apiService;
    SessionManager sessionManager;
    Dialog dialog;
    String categoryId,    categoryName;
    ActivityViewAllProductsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = ActivityViewAllProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        sessionManager = new SessionManager(context);
        apiService = ApiUtils.getAPIService();
        dialog = new Dialog(context);
        // Both extras are read from getExtras() without a check, so the launching Intent must
        // carry them; getInt returns 0 when category_id is absent.
        String categoryName = getIntent().getExtras().getString("category_name");
        int categoryId = getIntent().getExtras().getInt("category_id");
        init_toolbar(categoryName, false);


        // Products
        binding.productsRecyclerView.setHasFixedSize(true);
        binding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter holds the same productList instance that fetchproducts fills, so rows appear
        // by adding to that list and calling notifyDataSetChanged. The click callback passes the
        // tapped row's id and name straight to viewProduct.
        productsListAdapter = new ProductsListAdapter(getApplicationContext(), productList, new ProductsListAdapter.Callback() {
            @Override
            public void onProductClick(String id, String name) {
                viewProduct(id, name);
            }
        });
        binding.productsRecyclerView.setAdapter(productsListAdapter);

        // Runs after the adapter is attached. Retrofit delivers the callback on the main thread,
        // so it cannot run before onCreate returns.
        fetchproducts(categoryId);
    }

    /**
     * Loads one category's products with the stored token as a Bearer header. The dialog is hidden
     * on every answer; a non-2xx response or a network failure also shows a message.
     */
    private void fetchproducts(int categoryId) {
        showLoading(dialog, true,context);
        // The id is sent as text, for example category 7 becomes "7", and the header reads "Bearer
        // " followed by the saved token value.
        apiService.products( String.valueOf(categoryId),"Bearer " +sessionManager.getValueOfKey("token") ).enqueue(new Callback<AllProductsResposnse>() {
            @Override
            public void onResponse(Call<AllProductsResposnse> call, Response<AllProductsResposnse> response) {
                if (response.isSuccessful()) {
                    showLoading(dialog, false,context);
                    // Each product in the body's data is copied field by field into a Product, and
                    // the results are appended to productList rather than replacing it.
                    for (int i = 0; i < response.body().getData().getProducts().size(); i++) {

                        int id = response.body().getData().getProducts().get(i).getId();
                        String name = response.body().getData().getProducts().get(i).getName();
                        String statement = response.body().getData().getProducts().get(i).getPriceStatement();
                        String priceUnitName = response.body().getData().getProducts().get(i).getPriceUnitName();
                        String quantity = response.body().getData().getProducts().get(i).getQuantity();
                        String img = response.body().getData().getProducts().get(i).getImage();
                        Long Price = response.body().getData().getProducts().get(i).getPrice();

                        // Price is handed over as text through String.valueOf, so a price of 1500
                        // becomes "1500" and a null Long becomes "null".
                        Product product = new Product(
                                id,
                                name,
                                statement,
                                String.valueOf(Price),
                                priceUnitName,
                                quantity,
                                img
                        );
                        productList.add(product);
                    }
                    // A single refresh after the loop redraws all rows at once instead of
                    // notifying once per item.
                    productsListAdapter.notifyDataSetChanged();

                } else {
                    showLoading(dialog, false,context);
                    showToast(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<AllProductsResposnse> call, Throwable t) {
                showLoading(dialog, false,context);
                showToast(getString(R.string.try_again));

            }
        });
    }

    /**
     * ViewProductActivity reads these two keys in its onCreate, and the id travels as a String.
     */
    private void viewProduct(String id, String name) {
        Intent intent = new Intent(context,ViewProductActivity.class);
        intent.putExtra("productId",id);
        intent.putExtra("productName",name);
        startActivity(intent);
    }


}
