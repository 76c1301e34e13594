/*
 * Binds a list of ProductHistory records into a RecyclerView, with one ItemHistoryBinding card per
 * record showing its price and its date. The constructor stores the list reference itself, so
 * getItemCount follows that list's size, and callers must notify the adapter after they change it.
 */
package com.cyrovik.aldubasi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.databinding.ItemHistoryBinding;
import com.cyrovik.aldubasi.models.ProductHistory;

import java.util.List;

public class ProductHistoryAdapter extends RecyclerView.Adapter<ProductHistoryAdapter.CardViewHolder> {
    List<ProductHistory> productHistoryList;
    Context context;
    Callback callback;

    public ProductHistoryAdapter(Context context, List<ProductHistory> productHistoryList) {
        this.productHistoryList = productHistoryList;
        this.context = context;

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        final ProductHistory productHistory = productHistoryList.get(position);
        // The label is the raw price, one space, then the text of R.string.sdg. For example, a
        // price of 1500 gives 1500, a space, then that string.
        holder.binding.productPrice.setText(productHistory.getProductPrice() + " " + context.getResources().getString(R.string.sdg));
        holder.binding.productDate.setText(productHistory.getProductDate());
    }

    @Override
    public int getItemCount() {
        return productHistoryList.size();
    }

    /**
     * Item ids are just the adapter position, so position 3 reports id 3.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Using the position as the view type makes every row its own type. RecyclerView then recycles
     * a holder only back into the row it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public interface Callback {
        public void dosomething(String productName);
    }


    /**
     * Keeps the inflated binding so onBindViewHolder can reach the card's views directly.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryBinding binding;

        public CardViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
