/*
 * Binds products into ItemProductListBinding rows. Each row shows the product's name, description,
 * a price formatted by Utility with the currency label appended, its unit and unit quantity, plus
 * an image fetched with Picasso. A tap on a row's layout hands the product id, as a string, and
 * the product name to the Callback given to the constructor.
 */
package com.cyrovik.aldubasi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.databinding.ItemProductListBinding;
import com.cyrovik.aldubasi.models.Product;
import com.cyrovik.aldubasi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductsListAdapter extends RecyclerView.Adapter<ProductsListAdapter.CardViewHolder> {
    List<Product> productList;
    Context context;
    Callback callback;
    /**
     * Built once per adapter in the constructor and shared by every bind for price formatting.
     */
    Utility utility;

    public ProductsListAdapter(Context context, List<Product> productList, Callback callback) {
        this.productList = productList;
        this.context = context;
        this.callback = callback;
        utility = new Utility();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(ItemProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        final Product product = productList.get(position);

        holder.binding.productName.setText(product.getProductName());
        holder.binding.productDesc.setText(product.getProductDesc());
        // The label is the formatted price text, one space, then the R.string.SDG string.
        holder.binding.productPrice.setText(utility.getDecimalFormattedString(product.getProductPrice()) + " " + context.getString(R.string.SDG));
        holder.binding.productUnit.setText(product.getProductUnit());
        holder.binding.productUnitQty.setText(product.getProductUnitQty());


        // The image loads asynchronously. Picasso replaces any earlier pending request aimed at
        // the same ImageView.
        Picasso.with(context.getApplicationContext()).load(product.getProductImg()).into(holder.binding.productImg);

        holder.binding.productLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf turns id 7 into "7". The product is the one captured when this
                // row was bound.
                callback.onProductClick(String.valueOf(product.getProductId()), product.getProductName());
            }
        });


    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it shifts whenever earlier items are added or removed.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is only recycled into its own row.
        return position;
    }


    public interface Callback {
        public void onProductClick(String productId, String productName);
    }


    public class CardViewHolder extends RecyclerView.ViewHolder {
        ItemProductListBinding binding;

        public CardViewHolder(ItemProductListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
