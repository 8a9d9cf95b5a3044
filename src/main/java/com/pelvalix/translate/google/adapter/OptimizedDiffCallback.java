/*
 * Declares a package-private DiffUtil.Callback whose five overrides are all final, so no subclass
 * can change how it reports list sizes, item identity, content equality or change payloads.
 */
package com.pelvalix.translate.google.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

class OptimizedDiffCallback extends DiffUtil.Callback {

        @Override
        public final int getOldListSize() {
            throw null;
        }

        @Override
        public final int getNewListSize() {
            throw null;
        }
        
        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            throw null;
        }
        
        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            throw null;
        }
        
        /**
         * The payload may be null.
         */
        @Nullable
        @Override
        public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
            throw null;
        }
    }
