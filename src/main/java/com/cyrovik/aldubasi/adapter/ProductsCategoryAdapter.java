/*
 * Builds a list of product categories. Each card shows the category name, a horizontal
 * RecyclerView of that category's products, and a view-all control. Taps on a product in the inner
 * ProductsHorizonatalAdapter are passed up through this adapter's Callback with the same id and
 * name. View-all starts ViewAllProductsActivity with the category id and name as extras.
 */
package com.cyrovik.aldubasi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.databinding.ItemProdcutCategoryBinding;
import com.cyrovik.aldubasi.models.ProductsCategory;
import com.cyrovik.aldubasi.ui.ViewAllProductsActivity;

import java.util.List;

public class ProductsCategoryAdapter extends RecyclerView.Adapter<ProductsCategoryAdapter.CardViewHolder> {
    List<ProductsCategory> productsCategoryList;
    Context context;
    Callback callback;

    public ProductsCategoryAdapter(Context context, List<ProductsCategory> productsCategoryList, Callback callback) {
        this.productsCategoryList = productsCategoryList;
        this.context = context;
        this.callback = callback;

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(ItemProdcutCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        final ProductsCategory category = productsCategoryList.get(position);

        holder.binding.productCategoryName.setText(category.getProductCategoryName());
        // A new inner adapter is built on every bind over the category's own product list. Its
        // callback only relays the click to the callback given to this adapter's constructor.
        ProductsHorizonatalAdapter adapter = new ProductsHorizonatalAdapter(context, category.getArrayList(), new ProductsHorizonatalAdapter.Callback() {
            @Override
            public void onProductClick(String productId, String productName) {
                callback.onProductClick(productId, productName);
            }
        });

        // The lambda captures this category, so the click opens the category that was bound when
        // the listener was set.
        holder.binding.viewAll.setOnClickListener(view -> viewAll(category.getProductCategoryId(), category.getProductCategoryName()));

        // setHasFixedSize tells the inner RecyclerView that adapter changes won't alter its own
        // size, which lets it skip re-measuring. A fresh horizontal LinearLayoutManager is
        // attached on each bind.
        holder.binding.productsRecycler.setHasFixedSize(true);
        holder.binding.productsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.binding.productsRecycler.setAdapter(adapter);
    }

    /**
     * The extras are keyed "category_id" (an int) and "category_name" (a String). The receiving
     * activity must read the same keys with the same types.
     */
    private void viewAll(int product_category_id, String product_category_name) {

        Intent intent = new Intent(context, ViewAllProductsActivity.class);
        intent.putExtra("category_id", product_category_id);
        intent.putExtra("category_name", product_category_name);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return productsCategoryList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * With one view type per position, holders are never shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public interface Callback {
        public void onProductClick(String productId, String productName);
    }


    public class CardViewHolder extends RecyclerView.ViewHolder {
        ItemProdcutCategoryBinding binding;

        public CardViewHolder(ItemProdcutCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
