/*
 * Abstract data-binding class that keeps final references to the views of a search layout: its
 * input field, action buttons, result list, and the sections and texts for empty, loading and
 * status states. A subclass supplies the views, and the references cannot change after
 * construction.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public abstract class BaseSearchViewHolder extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final ImageView clearButton;
    public final EditText inputField;
    public final ImageView voiceButton;
    public final RecyclerView resultsList;
    public final LinearLayout emptyLayout;
    public final LinearLayout loadingLayout;
    public final TextView statusText;
    public final LinearLayout footerLayout;
    public final TextView hintText;

    public BaseSearchViewHolder(DataBindingComponent diRoot, View itemView, LinearLayout header, ImageView clear, 
            EditText input, ImageView voice, RecyclerView results, 
            LinearLayout empty, LinearLayout loading, 
            TextView statusText, LinearLayout footer, TextView hintText) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(diRoot, itemView, 0);
        this.headerLayout = header;
        this.clearButton = clear;
        this.inputField = input;
        this.voiceButton = voice;
        this.resultsList = results;
        this.emptyLayout = empty;
        this.loadingLayout = loading;
        this.statusText = statusText;
        this.footerLayout = footer;
        this.hintText = hintText;
    }
}
