/*
 * Lists subscription bundles. Each card shows the title, price, description and a duration derived
 * from a day count, plus a select button. The button passes this adapter's context and the
 * subscription id to a CallBack. Only the three-argument constructor sets that CallBack.
 */
package com.cyrovik.aldubasi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrovik.aldubasi.R;
import com.cyrovik.aldubasi.databinding.ItemSubscriptionBinding;
import com.cyrovik.aldubasi.models.Subsription;

import java.util.List;

public class SubsciptionAdapter extends RecyclerView.Adapter<SubsciptionAdapter.MyViewHolder> {

    private List<Subsription> subsriptionList;
    private Context mContext;
    CallBack mCallBack;
    String request_number;
    int subsription_id;


    public SubsciptionAdapter(Context mContext, List<Subsription> subsriptionList, CallBack mCallBack) {
        this.mContext = mContext;
        this.subsriptionList = subsriptionList;
        this.mCallBack = mCallBack;
    }

    public SubsciptionAdapter(Context mContext, List<Subsription> subsriptionList) {
        this.mContext = mContext;
        this.subsriptionList = subsriptionList;
    }

    /**
     * Receives the adapter's context and the chosen subscription's id when a bundle's select
     * button is tapped.
     */
    public interface CallBack {
        public void onBundleSelected(Context context, int subscriptionId);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Subsription subsription = subsriptionList.get(position);

        holder.itemSubscriptionBinding.subscriptionTitle.setText(subsription.getSubscription_title());
        holder.itemSubscriptionBinding.subscriptionPrice.setText(subsription.getSubscription_price());
        // The duration string is parsed as days. A non-numeric value throws NumberFormatException.
        int days = Integer.valueOf(subsription.getSubscription_duration());
        // Up to 30 days the count is shown in days. Above that it becomes whole months by integer
        // division, so 30 gives 30 days, 45 gives 1 month and 90 gives 3 months.
        if (days <= 30) {
            holder.itemSubscriptionBinding.subscriptionDuration.setText(days + " " + mContext.getString(R.string.day));
        } else {
            int month = days / 30;
            holder.itemSubscriptionBinding.subscriptionDuration.setText(month + " " + mContext.getString(R.string.month));
        }

        holder.itemSubscriptionBinding.subscriptionDesc.setText(subsription.getSubscription_description());

        // The lambda captures this row's subscription, so the id sent is the one bound when the
        // listener was set.
        holder.itemSubscriptionBinding.selectBundle.setOnClickListener(view -> {
            mCallBack.onBundleSelected(mContext, subsription.getSubscription_id());
        });


    }

    @Override
    public int getItemCount() {
        return subsriptionList.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only recycled into their own row.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemSubscriptionBinding itemSubscriptionBinding;

        public MyViewHolder(ItemSubscriptionBinding itemSubscriptionBinding) {

            super(itemSubscriptionBinding.getRoot());
            this.itemSubscriptionBinding = itemSubscriptionBinding;

        }
    }
}
