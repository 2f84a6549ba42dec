/*
 * Feeds a spinner with spinnermodel items. The selected view and every drop-down row are built by
 * the same method, so both show the text "pinarea (pincode)".
 */
package net.norretia.me.agnisteelsclient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class spinneradapter extends ArrayAdapter<spinnermodel> {

    /**
     * getItem and getCount read this list, so positions are always indexes into it.
     */
    private ArrayList<spinnermodel> myarrayList;

    public spinneradapter(Context context, int textViewResourceId, ArrayList<spinnermodel> myarrayList) {
        super(context, textViewResourceId,myarrayList);
        this.myarrayList = myarrayList;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return getCustomView(position, parent);
    }

    @Override
    public spinnermodel getItem(int position) {
        return myarrayList.get(position);
    }

    @Override
    public int getCount() {
        return myarrayList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    /**
     * convertView is ignored, so every call inflates a new row view.
     */
    private View getCustomView(int position, ViewGroup parent) {

        spinnermodel myItem = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.hint_completion_layout, parent, false);
        TextView tvHint = view.findViewById(R.id.tvHintCompletion);
        // For example, pinarea "A" and pincode "1" show as "A (1)". A null field prints as "null".
        tvHint.setText(myItem.pinarea + " (" + myItem.pincode + ")");
        return view;
    }
}
