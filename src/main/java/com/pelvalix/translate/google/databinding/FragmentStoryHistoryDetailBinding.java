package com.pelvalix.translate.google.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * pascal case plus Binding. So if your layout file is fragment_story_history_detail.xml, the generated
 * binding class will be FragmentStoryHistoryDetailBinding.
 *
 * <p>As described, each variable in the data section of the layout file has a getter and
 * setter in the Binding class.
 */
public abstract class FragmentStoryHistoryDetailBinding extends ViewDataBinding {

    // views
    public final LinearLayout aiExplanationSection;

    /**
     * Like every view field here, this is final: it is assigned once in the constructor and fixed
     * for the life of the binding.
     */
    public final TextView aiExplanationText;

    public final ImageView copyAiExplanation;

    public final ImageView copyOriginal;

    public final ImageView copyTranslated;

    public final LinearLayout noScreenshotLayout;

    public final TextView originalText;

    public final ImageView screenshotImage;

    public final TextView translatedText;

    /**
     * The parameters follow the fields' alphabetical order rather than slot order, so subclasses
     * pass slots 8, 10, 9, 4, 6, 3, 5, 2 and 7 in that sequence. Swapping two views of the same
     * type would still compile but would wire the wrong view.
     */
    public FragmentStoryHistoryDetailBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout aiExplanationSection,
            TextView aiExplanationText,
            ImageView copyAiExplanation,
            ImageView copyOriginal,
            ImageView copyTranslated,
            LinearLayout noScreenshotLayout,
            TextView originalText,
            ImageView screenshotImage,
            TextView translatedText) {
        // Runs before any field is assigned, so the view fields are still null while the base
        // constructor runs.
        super(_bindingComponent, _root, 0);
        // Views are stored exactly as passed, with no null check.
        this.aiExplanationSection = aiExplanationSection;
        this.aiExplanationText = aiExplanationText;
        this.copyAiExplanation = copyAiExplanation;
        this.copyOriginal = copyOriginal;
        this.copyTranslated = copyTranslated;
        this.noScreenshotLayout = noScreenshotLayout;
        this.originalText = originalText;
        this.screenshotImage = screenshotImage;
        this.translatedText = translatedText;
    }

}
