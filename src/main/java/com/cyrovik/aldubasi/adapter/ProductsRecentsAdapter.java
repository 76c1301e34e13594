/*
 * Binds recently listed products into ItemRecentProductBinding cards with name, description,
 * formatted price plus currency label, unit, unit quantity and a Picasso-loaded image. The price
 * also gets a trailing arrow drawable that compares the current price with the last entry in the
 * product's price history. A tap on a card sends the product id as a string, and the product name,
 * to the Callback.
 */
package com.cyrovik.aldubasi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.databinding.ItemRecentProductBinding;
import com.cyrovik.aldubasi.models.Product;
import com.cyrovik.aldubasi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductsRecentsAdapter extends RecyclerView.Adapter<ProductsRecentsAdapter.CardViewHolder> {
    List<Product> productList;
    Context context;
    Callback callback;
    /**
     * Created once in the constructor and used to format each bound price.
     */
    Utility utility;

    public ProductsRecentsAdapter(Context context, List<Product> productList, Callback callback) {
        this.productList = productList;
        this.context = context;
        this.callback = callback;
        utility = new Utility();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(ItemRecentProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        final Product product = productList.get(position);

        holder.binding.productName.setText(product.getProductName());
        holder.binding.productDesc.setText(product.getProductDesc());
        holder.binding.productPrice.setText(utility.getDecimalFormattedString(product.getProductPrice()) + " " + context.getString(R.string.SDG));
        holder.binding.productUnit.setText(product.getProductUnit());
        holder.binding.productUnitQty.setText(product.getProductUnitQty());

        // The last element of getPriceHistory is taken as the previous price. If the history is
        // empty, no arrow is shown.
        if (product.getPriceHistory().size() > 0) {
            int prevPrice = product.getPriceHistory().get(product.getPriceHistory().size() - 1).getPrice();
            // The current price string is parsed as an int, so a value such as "12.5" throws
            // NumberFormatException here.
            int newPrice = Integer.valueOf(product.getProductPrice());

            // If the previous price is higher the price fell, so a down arrow is shown. For
            // example, a history ending at 120 with a current price of "100" shows the down arrow,
            // while 80 against "100" shows the up arrow.
            if (prevPrice > newPrice) {
                holder.binding.productPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.ic_baseline_arrow_downward_24), null);
            } else if (prevPrice < newPrice) {
                holder.binding.productPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.ic_baseline_arrow_upward_24), null);
            } else {
                // An equal price shows no arrow. The drawable is cleared explicitly because the
                // TextView keeps any arrow it was given on an earlier bind.
                holder.binding.productPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            }
        } else {
            // This also clears any arrow left from an earlier bind of this holder.
            holder.binding.productPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }

        // The image loads asynchronously into productImg.
        Picasso.with(context.getApplicationContext()).load(product.getProductImg()).into(holder.binding.productImg);
        holder.binding.productLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product is the one captured at bind time, and its int id is sent as text, so
                // 15 becomes "15".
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
        // The id is just the position, so it is not stable when the list changes.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so each row keeps its own holders.
        return position;
    }


    public interface Callback {
        public void onProductClick(String productId, String productName);
    }


    public class CardViewHolder extends RecyclerView.ViewHolder {
        ItemRecentProductBinding binding;

        public CardViewHolder(ItemRecentProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
