/*
 * Builds the home screen from two API calls: recently updated products fill a horizontal list, and
 * categories with their products fill a vertical list. fetchRecentlyUpdated runs first and calls
 * fetchCategories only after it succeeds, so every successful refresh reloads both lists in that
 * order. The two list fields are shared with their adapters; the callbacks refill the lists in
 * place and then notify the adapters. Each callback checks binding first, and a tap on a product
 * in either list goes through viewProduct to open the product screen.
 */
package com.cyrovik.aldubasi.ui.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.adapter.ProductsCategoryAdapter;
import com.cyrovik.aldubasi.adapter.ProductsRecentsAdapter;
import com.cyrovik.aldubasi.data.model.categories.CategoriesResponse;
import com.cyrovik.aldubasi.data.model.recentlyUpdated.Datum;
import com.cyrovik.aldubasi.data.model.recentlyUpdated.PriceHistory;
import com.cyrovik.aldubasi.data.model.recentlyUpdated.RecentlyUpdatedResponse;
import com.cyrovik.aldubasi.data.remote.APIService;
import com.cyrovik.aldubasi.data.remote.ApiUtils;
import com.cyrovik.aldubasi.databinding.FragmentHomeBinding;
import com.cyrovik.aldubasi.models.Product;
import com.cyrovik.aldubasi.models.ProductsCategory;
import com.cyrovik.aldubasi.ui.LoginActivity;
import com.cyrovik.aldubasi.ui.ViewProductActivity;
import com.cyrovik.aldubasi.utils.SessionManager;
import com.cyrovik.aldubasi.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields are created in onCreateView and used afterwards by the network callbacks, so nothing
 * here can run before the view has been built.
 */
public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;

    SessionManager sessionManager;
    APIService apiService;
    Utility utility;
    Dialog dialog;

    ProductsCategoryAdapter productsCategoryAdapter;
    ProductsRecentsAdapter recentlyUpdatedAdapter;

    /**
     * The adapters are given these same list objects, so they must be cleared and refilled in
     * place, never replaced, or the adapters would keep showing the old lists.
     */
    List<ProductsCategory> productsCategoryList = new ArrayList<>();
    List<Product> recentProductList = new ArrayList<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        sessionManager = new SessionManager(getContext());
        utility = new Utility();
        apiService = ApiUtils.getAPIService();
        dialog = new Dialog(getContext());

        binding.recentsRecyclerView.setHasFixedSize(true);
        binding.recentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Both adapters report a tap as an id and a name, and both pass them unchanged to
        // viewProduct, so the two lists open products the same way.
        recentlyUpdatedAdapter =
                new ProductsRecentsAdapter(getContext(), recentProductList, ((productId, productName) -> {
                    viewProduct(productId, productName);
                }));

        binding.productsRecyclerView.setHasFixedSize(true);
        binding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        productsCategoryAdapter =
                new ProductsCategoryAdapter(getContext(), productsCategoryList, ((productId, productName) -> {
                    viewProduct(productId, productName);
                }));

        // The request is queued before the adapters are attached. Retrofit delivers Android
        // callbacks on the main thread after onCreateView has returned, so the adapters are in
        // place before any answer is handled.
        fetchRecentlyUpdated();

        binding.productsRecyclerView.setAdapter(productsCategoryAdapter);
        binding.recentsRecyclerView.setAdapter(recentlyUpdatedAdapter);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh repeats the whole chain: recents first, then categories once
                // recents succeeds.
                fetchRecentlyUpdated();
                // The indicator is turned off as soon as the call is queued, not when it answers;
                // progress is shown through the loading dialog instead.
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        return root;
    }

    /**
     * Shows the loading dialog, then requests recent products with the stored token sent as a
     * Bearer header. Every outcome hides the dialog, but only success goes on to load categories.
     */
    private void fetchRecentlyUpdated(){
        utility.showLoading(dialog, true, getContext());
        apiService.recentlyAdded("Bearer " + sessionManager.getValueOfKey("token")).enqueue(new Callback<RecentlyUpdatedResponse>() {
            @Override
            public void onResponse(Call<RecentlyUpdatedResponse> call, Response<RecentlyUpdatedResponse> response) {
                if (binding == null) return;
                if (response.isSuccessful()) {
                    utility.showLoading(dialog, false, getContext());
                    // The list is cleared only on success, so an error or network failure leaves
                    // the products already on screen.
                    recentProductList.clear();
                    // number of products
                    int numberOfProducts = response.body().getData().size();
                    for (int i = 0; i < numberOfProducts; i++) {
                        Datum product =
                                response.body().getData().get(i);
                        int id = product.getId();
                        String name = product.getName();
                        String imgUrl = product.getImage();
                        // The price is turned into text here because Product takes it as a String;
                        // the product list in fetchCategories does the same.
                        String price = String.valueOf(product.getPrice());
                        String unit = product.getPriceUnitName();
                        String quantity = product.getQuantity();
                        String statement = product.getPriceStatement();
                        List<PriceHistory> priceHistory = product.getPriceHistory();

                        // Only recent products carry their price history; products built in
                        // fetchCategories use the constructor without it.
                        Product recentUpdatedProduct =
                                new Product(id, name, statement, price, unit, quantity, imgUrl, priceHistory);
                        recentProductList.add(recentUpdatedProduct);
                    }
                    recentlyUpdatedAdapter.notifyDataSetChanged();
                    // display 'recently updated' text
                    if (binding.recentsTitle.getVisibility() == View.GONE){
                        binding.recentsTitle.setVisibility(View.VISIBLE);
                    }

                    // Categories load only after recents succeed, so if recents fails, categories
                    // are not requested and the category list stays as it was.
                    fetchCategories();

                } else {
                    // A 401 means the token was refused. The stored token is set to an empty
                    // string, the hosting activity is finished, and the login screen is started.
                    if(response.code() == 401){
                        utility.showLoading(dialog, false, getContext());
                        utility.showToast(getContext(), getString(R.string.please_relogin));
                        sessionManager.setValueToKey("token", "");
                        getActivity().finish();
                        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                    } else {
                        // Any other error status only hides the dialog and asks the user to try
                        // again; both lists keep their contents.
                        utility.showLoading(dialog, false, getContext());
                        utility.showToast(getContext(), getString(R.string.try_again));
                    }
                }
            }
            @Override
            public void onFailure(Call<RecentlyUpdatedResponse> call, Throwable t) {
                if (binding == null) return;
                utility.showLoading(dialog, false, getContext());
                utility.showToast(getContext(), getString(R.string.try_again));
            }
        });
    }

    /**
     * Called only from a successful recents answer. It shows the progress bar while the categories
     * request is open, and every outcome hides the bar again unless the view is already gone.
     */
    private void fetchCategories() {
        binding.progressBar.setVisibility(View.VISIBLE);
        apiService.categories("Bearer " + sessionManager.getValueOfKey("token")).enqueue(new Callback<CategoriesResponse>() {
            @Override
            public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
                if (binding == null) return;
                if (response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);
                    // Cleared as the answer is listed, so a failed call keeps the old categories
                    // and two answers in a row do not both add theirs.
                    productsCategoryList.clear();
                    // number of categories
                    int numberOfCategories = response.body().getData().size();
                    for (int i = 0; i < numberOfCategories; i++) {
                        com.cyrovik.aldubasi.data.model.categories.Datum dt =
                                response.body().getData().get(i);
                        // The category is built first with this empty list, and the list is filled
                        // in the inner loop afterwards.
                        List<Product> products = new ArrayList<>();
                        ProductsCategory productsCategory = new ProductsCategory(dt.getName(), dt.getId(), products);
                        // number of products in a specific category
                        int numberOfProducts =
                                response.body().getData().get(i).getProducts().size();
                        // A category is added only if the server sent at least one product for it.
                        // For example, three categories with 2, 0 and 5 products leave two entries
                        // in productsCategoryList.
                        if (numberOfProducts > 0) {
                            for (int j = 0; j < numberOfProducts; j++) {
                                com.cyrovik.aldubasi.data.model.categories.Product product =
                                        response.body().getData().get(i).getProducts().get(j);
                                int id = product.getId();
                                String name = product.getName();
                                String imgUrl = product.getImage();
                                String price = String.valueOf(product.getPrice());
                                String unit = product.getPriceUnitName();
                                String quantity = product.getQuantity();
                                String statement = product.getPriceStatement();

                                Product p = new Product(id, name, statement, price, unit, quantity, imgUrl);
                                products.add(p);
                            }
                            productsCategoryList.add(productsCategory);
                        }
                    }

                    productsCategoryAdapter.notifyDataSetChanged();
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<CategoriesResponse> call, Throwable t) {
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Passes the id and name to ViewProductActivity as the extras productId and productName; the
     * id arrives here as a String, not as the int held in Product.
     */
    private void viewProduct(String productId, String productName) {
        Intent intent = new Intent(getContext(), ViewProductActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productName", productName);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; callbacks that are still pending find binding null and do nothing.
        binding = null;
    }
}
