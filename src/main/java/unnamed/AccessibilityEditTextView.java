/*
 * An overlay view that translates text taken from an accessibility node and can write the result
 * back into that node. On attach it fades and scales in, chooses the translation direction from
 * stored preferences, and starts translating content with a TranslateCallback2 bound to this view.
 * fillEditText hides the progress bar and, when asked to fill, writes text through applyTextToNode
 * into the source node or into its first child if either is an EditText. Writing text and touching
 * outside the view both ask the TextRecognizeService's overlay manager to remove the view.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mg.translation.databinding.AccessibilityEdittextViewBinding;
import com.mg.translation.service.TextRecognizeService;
import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;

public final class AccessibilityEditTextView extends LinearLayout {
    public final Context context;
    /**
     * The text to translate. applyTextToNode also uses its length as the selection end.
     */
    public String content;
    public final ServiceHolder serviceHolder;
    public final AccessibilityEdittextViewBinding binding;
    public final AccessibilityNodeInfo sourceNode;

    public AccessibilityEditTextView(Context context, AccessibilityNodeInfo sourceNode, String content, ServiceHolder serviceHolder) {
        super(context);
        this.serviceHolder = serviceHolder;
        this.sourceNode = sourceNode;
        this.content = content;
        this.context = context;
        // Inflates the layout with this view as its parent and attaches it at once, so the
        // binding's views become children of this LinearLayout.
        this.binding = (AccessibilityEdittextViewBinding) DataBindingUtil.inflate((LayoutInflater) context.getSystemService("layout_inflater"), R.layout.accessibility_edittext_view, this, true, null);
    }

    public final void fillEditText(String content, boolean fill) {
        binding.progressBar.setVisibility(GONE);
        // With no source node, or with fill false, only the progress bar is hidden and nothing is
        // written.
        if (sourceNode != null && fill) {
            if (EditText.class.getName().equals(sourceNode.getClassName())) {
                this.applyTextToNode(sourceNode, content);
            } else if (sourceNode.getChildCount() != 0 && sourceNode.getChild(0) != null && EditText.class.getName().equals(sourceNode.getChild(0).getClassName())) {
                this.applyTextToNode(sourceNode.getChild(0), content);
            }
        }
    }

    /**
     * Any exception from the accessibility actions is swallowed, so the overlay is removed after
     * the attempt whether or not the text was written.
     */
    public final void applyTextToNode(AccessibilityNodeInfo node, String text) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("ACTION_ARGUMENT_SELECTION_START_INT", 0);
            // The selection end uses the stored content length, not the length of text. setText
            // changes which range is selected.
            bundle.putInt("ACTION_ARGUMENT_SELECTION_END_INT", content.length());
            bundle.putCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE", text);
            // Focus is requested before the text is replaced.
            node.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
            node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, bundle);
        } catch (Exception ignored) {
        }
        if (serviceHolder != null) {
            TextRecognizeService service = (TextRecognizeService) serviceHolder.service;
            service.overlayManager.removeAccessibilityEdittextView(service.getApplicationContext());
        }
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Only updates the stored content; the widgets already shown by the layout are left unchanged.
     */
    public void setText(String string) {
        this.content = string;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts transparent at 92% scale, then animates to full opacity and size over 200 ms.
        this.setAlpha(0.0f);
        this.setScaleX(0.92f);
        this.setScaleY(0.92f);
        this.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(200L).setInterpolator(new DecelerateInterpolator()).start();
        String fromLanguage;
        String sourceLanguage = MmkvUtils.getInstance(this.context).getString("source_country_language", null);
        String targetLanguage = MmkvUtils.getInstance(this.context).getString("translate_country_language", null);
        // With the flag on, which is the default when it was never stored, the direction is
        // reversed. For a stored source of en and target of fr, the text is translated from fr
        // into en.
        if (MmkvUtils.getInstance(this.context).getBoolean("CHAT_EDITTEXT_TYPE_KEY", true)) {
            fromLanguage = targetLanguage;
            targetLanguage = sourceLanguage;
        } else {
            fromLanguage = sourceLanguage;
        }
        ConfigSupplier.showNotice(this.context, "edittext_translate");
        TranslationManager.getInstance(this.context).translateText(this.content, fromLanguage, targetLanguage, false, new TranslateCallback2(this));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // A touch outside dismisses the overlay and consumes the event.
        if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (this.serviceHolder != null) {
                TextRecognizeService service = (TextRecognizeService) this.serviceHolder.service;
                service.overlayManager.removeAccessibilityEdittextView(service.getApplicationContext());
            }
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }
}
