/*
 * A stateless object that serves as three callbacks: it sets a view's alpha from an animator's
 * current value, ignores pivot state changes, and creates empty XSSFPivotCacheDefinition parts for
 * POI.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.usermodel.XSSFPivotCacheDefinition;

public final class PivotCacheDefinitionHandler implements StateTracker.PivotState.StateListener, AnimationHelper.ViewUpdater, POIXMLRelation.NoArgConstructor {
    @Override
    public void update(ValueAnimator animator, View view) {
        // The animated value must be a Float; any other type fails the cast.
        view.setAlpha((float) animator.getAnimatedValue());
    }

    @Override
    public void onStateChanged(StateTracker.PivotState pivotState) {}

    @Override
    public POIXMLDocumentPart init() {
        return new XSSFPivotCacheDefinition();
    }
}
