/*
 * ArrayAdapter over SpeechQueueVO entries for a drop-down selector. The closed view shows the
 * item's name on one ellipsized line, and drop-down rows show the full name using the layout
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

import com.mg.base.vo.SpeechQueueVO;

import java.util.ArrayList;

public class QueueArrayAdapter extends ArrayAdapter {
    public final int resource;
    public final Context context;
    /**
     * Stays 0 until setDropDownViewResource is called, so that call must come before the first
     * drop-down row is inflated.
     */
    public int dropDownResource;

    public QueueArrayAdapter(@NonNull Context context, int resource, ArrayList list) {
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
        // The row's root is cast to TextView, so the layout must be a single TextView; the list
        // elements must be SpeechQueueVO or the cast below fails.
        TextView view = (TextView) convertView;
        SpeechQueueVO item = (SpeechQueueVO) getItem(position);
        view.setText(item.getName());
        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        TextView view = (TextView) convertView;
        SpeechQueueVO item = (SpeechQueueVO) getItem(position);
        // The closed view keeps to one line and truncates long names with an ellipsis; drop-down
        // rows keep the layout's own line settings.
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setText(item.getName());
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return (SpeechQueueVO) super.getItem(position);
    }
}
