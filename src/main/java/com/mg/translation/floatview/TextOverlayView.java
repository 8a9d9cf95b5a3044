package com.mg.translation.floatview;

public class TextOverlayView {

    /**
     * Only the AI explain listener is held; passing null to the setter clears it.
     */
    public OnAiExplainClickListener aiExplainListener;

    public void setOnAiExplainClickListener(OnAiExplainClickListener listener) {
        this.aiExplainListener = listener;
    }

    public interface OnAiExplainClickListener {
    }

    public static class OverlayItem {
    }

    public static class ViewHolder {
    }
}
