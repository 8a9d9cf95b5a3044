package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The Data Binding Library is a support library that allows you to bind UI components
 * in your layouts to data sources in your app using a declarative format rather than
 * programmatically.
 *
 * <p>The XML layout files use a special format to describe UI elements and data bindings within a
 * specific part of your UI.
 *
 * <p>For example, here is a layout file variable named user:
 *
 * <pre>
 * &lt;data&gt;
 *   &lt;variable name=&quot;user&quot; type=&quot;..User&quot; /&gt;
 * &lt;/data&gt;
 * </pre>
 *
 * <p>Within a Data Binding layout file, the UI elements are wrapped in a layout tag. The root
 * binding element is the layout element, which holds the layout element and the data element. Only
 * one layout element can be used as the data binding root.
 *
 * <pre>
 * &lt;layout&gt;
 *   &lt;data&gt;
 *   &lt;/data&gt;
 *   &lt;MyLayout&gt;
 *   &lt;/MyLayout&gt;
 * &lt;/layout&gt;
 * </pre>
 *
 * <p>Note: View data binding is generated based on the file name of the layout, converted to
 * pascal case plus Binding. So if your layout file is fragment_quick_triggers_setting.xml, the generated
 * binding class will be FragmentQuickTriggersSettingBinding.
 *
 * <p>As described, each variable in the data section of the layout file has a getter and
 * setter in the Binding class.
 */
public abstract class FragmentQuickTriggersSettingBinding extends ViewDataBinding {

    // views
    public final RelativeLayout clipboardMonitorLayout;

    /**
     * Like every view field here, this is final: it is set once in the constructor and kept for
     * the life of the binding.
     */
    public final SwitchCompat clipboardSwitch;

    public final RelativeLayout volumeKeyShortcutLayout;

    public final SwitchCompat volumeKeySwitch;

    /**
     * The parameters follow the fields' alphabetical order, not slot order, so a subclass must
     * pass each view in this position. FragmentQuickTriggersSettingBindingImpl passes slots 7, 10,
     * 2 and 5 in that sequence.
     */
    public FragmentQuickTriggersSettingBinding(DataBindingComponent _bindingComponent, View _root,
            RelativeLayout clipboardMonitorLayout,
            SwitchCompat clipboardSwitch,
            RelativeLayout volumeKeyShortcutLayout,
            SwitchCompat volumeKeySwitch) {
        // Runs before any field is assigned, so the view fields are still null while the base
        // constructor runs.
        super(_bindingComponent, _root, 0);
        // Views are stored exactly as passed, with no null check.
        this.clipboardMonitorLayout = clipboardMonitorLayout;
        this.clipboardSwitch = clipboardSwitch;
        this.volumeKeyShortcutLayout = volumeKeyShortcutLayout;
        this.volumeKeySwitch = volumeKeySwitch;
    }

}
