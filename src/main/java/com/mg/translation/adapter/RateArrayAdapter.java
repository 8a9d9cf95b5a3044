/*
 * ArrayAdapter over Float values for a drop-down selector, showing each number as text. The closed
 * view uses the constructor's layout on one ellipsized line, and drop-down rows use the layout
 * recorded by setDropDownViewResource.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class RateArrayAdapter extends ArrayAdapter {
    public final int resource;
    public final Context context;
    /**
     * Remains 0 until setDropDownViewResource runs, which therefore has to happen before any
     * drop-down row is built.
     */
    public int dropDownResource;


    public RateArrayAdapter(@NonNull Context context, int resource, List list) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
    }

    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        dropDownResource = resource;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(dropDownResource, parent, false);
        }
        TextView view = (TextView) convertView;
        Float item = (Float) getItem(position);
        // String.valueOf gives e.g. "1.5" for 1.5f and "1.0" for 1f.
        view.setText(String.valueOf(item));
        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        // Both views require a TextView root, and every list element must be a Float for these
        // casts to hold.
        TextView view = (TextView) convertView;
        Float item = (Float) getItem(position);
        view.setSingleLine(true);
        // Long values in the closed view are cut with a trailing ellipsis rather than wrapping.
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setText(String.valueOf(item));
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return (Float) super.getItem(position);
    }
}
