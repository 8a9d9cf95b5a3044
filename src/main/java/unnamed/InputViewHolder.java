/*
 * Data-binding base for a text-input row layout. It keeps direct references to its leading and
 * trailing icons, title, hint, editable input, container, list and error text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputViewHolder extends ViewDataBinding {
    public final ImageView leadingIcon;
    public final TextView title;
    public final ImageView trailingIcon;
    public final TextView hint;
    public final TextInputEditText input;
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final TextView error;

    public InputViewHolder(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, TextInputEditText textInputEditText, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView3) {
        // The 0 local field count means this base binding observes no fields itself. Views are
        // assigned in parameter order, so a subclass must pass them in exactly this order or they
        // land in the wrong fields.
        super(bindingComponent, view, 0);
        this.leadingIcon = imageView;
        this.title = textView;
        this.trailingIcon = imageView2;
        this.hint = textView2;
        this.input = textInputEditText;
        this.container = linearLayout;
        this.recycler = recyclerView;
        this.error = textView3;
    }
}
