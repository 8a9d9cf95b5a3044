package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.config.AudioConfigUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.common.collect.ImmutableSortedMap;
import com.pelvalix.translate.google.module.file.HistoryFragment;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Comparator;
import java.util.Map;

import org.apache.commons.compress.harmony.pack200.BandSet;

/**
 * One Comparator class for several sort orders. The target holds the context each type needs and
 * must match the class its branch casts to.
 */
public final class ComparatorDispatcher implements Comparator {
    public final int type;
    public final Object target;

    public ComparatorDispatcher(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.type) {
            // Here the target must be a Rect and both arguments must be Size values.
            default: {
                return VideoCapture.c((Rect)this.target, (Size)object, (Size)object2);
            }
            case 5: {
                return SurfaceSorter.a((SurfaceSorter)this.target, (SessionConfig.OutputConfig)object,
                        (SessionConfig.OutputConfig)object2);
            }
            case 4: {
                return MaterialButtonGroup.a((MaterialButtonGroup)this.target, (MaterialButton)object, (MaterialButton)object2);
            }
            case 3: {
                return ImmutableSortedMap.a((Comparator)this.target, (Map.Entry)object, (Map.Entry)object2);
            }
            case 2: {
                final HistoryFragment historyFragment = (HistoryFragment)this.target;
                final TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem)object;
                final TranslationHistoryItem translationHistoryItem2 = (TranslationHistoryItem)object2;
                // The arguments are swapped so that a later timestamp sorts first. For example,
                // timestamps 200 and 100 give -1, which puts 200 ahead.
                final int c = Long.compare(translationHistoryItem2.getTimestamp(), translationHistoryItem.getTimestamp());
                // With sortNewestFirst false, the result is negated to give oldest first.
                // Long.compare returns only -1, 0 or 1, so the negation cannot overflow.
                if (!historyFragment.sortNewestFirst) {
                    return -c;
                }
                return c;
            }
            case 1: {
                return BandSet.c((Map)this.target, (Integer)object, (Integer)object2);
            }
            case 0: {
                return AudioConfigUtil.a((AudioConfigFunction)this.target, object, object2);
            }
        }
    }
}
