/*
 * Supplies a list of SpinnerItem objects to a spinner-style widget through BaseAdapter. The row
 * count comes from the list size, and each row is a freshly inflated SimpleSpinnerItemBinding that
 * shows the item's name.
 */
package com.cyrovik.aldubasi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyrovik.aldubasi.databinding.SimpleSpinnerItemBinding;
import com.cyrovik.aldubasi.models.SpinnerItem;

import java.util.List;

public class CustomSpinnerAdapter extends BaseAdapter {
    List<SpinnerItem> valuesList;
    Context context;
    private int mDropDownResource;
    SimpleSpinnerItemBinding simpleSpinnerItemBinding;
    CustomSpinnerAdapter.Callback callback;

    public CustomSpinnerAdapter(Context context, List<SpinnerItem> valuesList) {
        this.context = context;
        this.valuesList = valuesList;
    }

    @Override
    public int getCount() {
        return valuesList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A new binding is inflated on every call and the passed-in view is not reused. The
        // binding field is overwritten each time, so it only holds the row built last.
        simpleSpinnerItemBinding = SimpleSpinnerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        view = simpleSpinnerItemBinding.getRoot();
        // The padding is set in pixels on the parent container, not on the row: 5 left and right,
        // 10 top and bottom.
        viewGroup.setPadding(5, 10, 5, 10);

        // The position must lie in 0..getCount()-1, or List.get throws IndexOutOfBoundsException.
        SpinnerItem item = valuesList.get(position);
        simpleSpinnerItemBinding.text1.setText(item.getName());

        return simpleSpinnerItemBinding.getRoot();
    }

    public void setDropDownViewResource(int resource) {
        this.mDropDownResource = resource;
    }


    public interface Callback {
        public void dosomething(String productName);
    }
}
