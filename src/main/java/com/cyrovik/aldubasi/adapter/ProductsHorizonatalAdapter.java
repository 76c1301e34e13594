/*
 * Shows products as cards in a horizontal RecyclerView. Each card is filled from a Product with
 * its name, description, formatted price plus currency label, unit, unit quantity and an image
 * loaded by Picasso. Tapping a card's layout reports the product id as a string, together with the
 * product name, to the Callback supplied at construction.
 */
package com.cyrovik.aldubasi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.databinding.ItemProductBinding;
import com.cyrovik.aldubasi.models.Product;
import com.cyrovik.aldubasi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductsHorizonatalAdapter extends RecyclerView.Adapter<ProductsHorizonatalAdapter.CardViewHolder> {
    List<Product> productList;
    Context context;
    Callback callback;
    /**
     * Created once in the constructor and reused to format every bound price.
     */
    Utility utility;

    public ProductsHorizonatalAdapter(Context context, List<Product> productList, Callback callback) {
        this.productList = productList;
        this.context = context;
        this.callback = callback;
        utility = new Utility();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(ItemProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        final Product product = productList.get(position);

        holder.binding.productName.setText(product.getProductName());
        holder.binding.productDesc.setText(product.getProductDesc());
        // The label is the text from Utility.getDecimalFormattedString, one space, then the
        // R.string.SDG string.
        holder.binding.productPrice.setText(utility.getDecimalFormattedString(product.getProductPrice()) + " " + context.getString(R.string.SDG));
        holder.binding.productUnit.setText(product.getProductUnit());
        holder.binding.productUnitQty.setText(product.getProductUnitQty());

        // Picasso loads the image asynchronously into productImg. A newer request for the same
        // ImageView replaces an earlier pending one.
        Picasso.with(context.getApplicationContext()).load(product.getProductImg()).into(holder.binding.productImg);

        holder.binding.productLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The int id is turned into a String, so id 42 becomes "42". The product is the
                // one captured when this holder was bound.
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
        // The id is just the position, so it changes whenever items are inserted or removed before
        // it.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are only reused for the same row.
        return position;
    }


    public interface Callback {
        public void onProductClick(String productId, String productName);
    }


    public class CardViewHolder extends RecyclerView.ViewHolder {
        ItemProductBinding binding;

        public CardViewHolder(ItemProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
