package com.pelvalix.translate.google.module.file.pdf;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the page indicator in step with scrolling.
 */
class PdfImagePreviewFragment$5 extends RecyclerView.OnScrollListener {
        private final LinearLayoutManager layoutManager;
        private final PdfImagePreviewFragment fragment;

        PdfImagePreviewFragment$5(PdfImagePreviewFragment fragment, LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            this.fragment = fragment;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Returns -1 when no item is fully visible, for example a page taller than the screen.
            // The indicator then keeps its last value.
            int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstVisiblePosition >= 0) {
                // Converts the 0-based position, so position 2 shows "3/N".
                int currentPage = firstVisiblePosition + 1;
                fragment.updatePageIndicator(currentPage, fragment.pageCount);
            }
        }
    }
