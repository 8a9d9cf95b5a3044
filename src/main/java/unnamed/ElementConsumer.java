/*
 * Performs one side-effecting operation on a stored target with a single argument, chosen by kind.
 * It can add an element to a map-backed bag, add a filter to an AND file filter, pass a Processor
 * and a String to ArchUtils.a, or remove the child at an int index from one of many XMLBeans
 * implementation types. Those types cover spreadsheet, word-processing, presentation, chart,
 * drawing and signature schemas. The target is typed Object and is cast on every call, so the
 * constructor accepts any object and a wrong pairing of target and kind fails only when accept
 * runs.
 */
package unnamed;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;

import java.util.function.Consumer;

import org.apache.commons.collections4.bag.AbstractMapBag;
import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.lang3.ArchUtils;
import org.apache.commons.lang3.arch.Processor;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;

// 0: AbstractMapBag::add
// 1: AlternateContentDocumentImpl.AlternateContentImpl::removeChoice
// 2: AndFileFilter::addFileFilter
// 3: ArchUtils::a
// 4: CRLRefsTypeImpl::removeCRLRef
// 5: CRLValuesTypeImpl::removeEncapsulatedCRLValue
// 6: CTAbstractNumImpl::removeLvl
// 7: CTAuthorsImpl::removeAuthor
// 8: CTAutoFilterImpl::removeFilterColumn
// 9: CTBookViewsImpl::removeWorkbookView
// 10: CTBordersImpl::removeBorder
// 11: CTCacheFieldImpl::removeMpMap
// 12: CTCacheFieldsImpl::removeCacheField
// 13: CTCalcChainImpl::removeC
// 14: CTCellStyleXfsImpl::removeXf
// 15: CTCellWatchesImpl::removeCellWatch
// 16: CTCellXfsImpl::removeXf
// 17: CTCfRuleImpl::removeFormula
// 18: CTColFieldsImpl::removeField
// 19: CTColsImpl::removeCol
// 20: CTColumnsImpl::removeCol
// 21: CTCommentAuthorListImpl::removeCmAuthor
// 22: CTCommentListImpl::removeComment
// 23: org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl::removeCm
// 24: CTCommentsImpl::removeComment
// 25: CTConditionalFormattingImpl::removeCfRule
// 26: CTConnectionSiteListImpl::removeCxn
// 27: CTControlsImpl::removeControl
// 28: CTCustSplitImpl::removeSecondPiePt
// 29: CTCustomPropertiesImpl::removeCustomPr
public final class ElementConsumer implements Consumer {
    /**
     * Selects both the target's expected class and the call; kind 29 and any value outside 0 to 28
     * go to the default branch.
     */
    public final int kind;
    /**
     * Kept untyped so one class can serve every kind; it must be an instance of the class cast for
     * the chosen kind.
     */
    public final Object target;

    public ElementConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    } // ElementConsumer

    @Override
    public final void accept(Object arg0) {
        // Every branch ends in break, so exactly one call runs per accept, and nothing is
        // returned.
        switch (this.kind) {
            // The default branch treats the target as custom properties, so an unlisted kind with
            // any other target class throws ClassCastException.
            default: ((CTCustomPropertiesImpl) this.target).removeCustomPr((int) arg0); break;
            // Kind 0 is the only branch that passes the argument uncast, so any object reaches the
            // bag's add.
            case 0: ((AbstractMapBag) this.target).add(arg0); break;
            case 1: ((AlternateContentDocumentImpl.AlternateContentImpl) this.target).removeChoice((int) arg0); break;
            // The argument must be an IOFileFilter; it joins the filters this AND filter combines.
            case 2: ((AndFileFilter) this.target).addFileFilter((IOFileFilter) arg0); break;
            // Here the target is not a receiver: it is the first argument of a static call, paired
            // with the argument cast to String.
            case 3: ArchUtils.a((Processor) this.target, (String) arg0); break;
            // From kind 4 on, and in the default, the argument is unboxed as an int index, so null
            // throws NullPointerException. For example, kind 7 with argument 2 removes the author
            // at index 2.
            case 4: ((CRLRefsTypeImpl) this.target).removeCRLRef((int) arg0); break;
            case 5: ((CRLValuesTypeImpl) this.target).removeEncapsulatedCRLValue((int) arg0); break;
            case 6: ((CTAbstractNumImpl) this.target).removeLvl((int) arg0); break;
            case 7: ((CTAuthorsImpl) this.target).removeAuthor((int) arg0); break;
            case 8: ((CTAutoFilterImpl) this.target).removeFilterColumn((int) arg0); break;
            case 9: ((CTBookViewsImpl) this.target).removeWorkbookView((int) arg0); break;
            case 10: ((CTBordersImpl) this.target).removeBorder((int) arg0); break;
            case 11: ((CTCacheFieldImpl) this.target).removeMpMap((int) arg0); break;
            case 12: ((CTCacheFieldsImpl) this.target).removeCacheField((int) arg0); break;
            case 13: ((CTCalcChainImpl) this.target).removeC((int) arg0); break;
            case 14: ((CTCellStyleXfsImpl) this.target).removeXf((int) arg0); break;
            case 15: ((CTCellWatchesImpl) this.target).removeCellWatch((int) arg0); break;
            // Kinds 14 and 16 both call removeXf, but on different list classes, so the target's
            // class decides whether a cell-style format or a cell format is removed.
            case 16: ((CTCellXfsImpl) this.target).removeXf((int) arg0); break;
            case 17: ((CTCfRuleImpl) this.target).removeFormula((int) arg0); break;
            case 18: ((CTColFieldsImpl) this.target).removeField((int) arg0); break;
            case 19: ((CTColsImpl) this.target).removeCol((int) arg0); break;
            case 20: ((CTColumnsImpl) this.target).removeCol((int) arg0); break;
            case 21: ((CTCommentAuthorListImpl) this.target).removeCmAuthor((int) arg0); break;
            // Kind 22 uses the imported spreadsheet comment-list class. Kind 23 spells out the
            // presentation class in full because both share the simple name CTCommentListImpl.
            case 22: ((CTCommentListImpl) this.target).removeComment((int) arg0); break;
            case 23: ((org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl) this.target).removeCm((int) arg0); break;
            // This is the word-processing comments class, distinct from the spreadsheet comment
            // list of kind 22 despite the same method name.
            case 24: ((CTCommentsImpl) this.target).removeComment((int) arg0); break;
            case 25: ((CTConditionalFormattingImpl) this.target).removeCfRule((int) arg0); break;
            case 26: ((CTConnectionSiteListImpl) this.target).removeCxn((int) arg0); break;
            case 27: ((CTControlsImpl) this.target).removeControl((int) arg0); break;
            case 28: ((CTCustSplitImpl) this.target).removeSecondPiePt((int) arg0); break;
        } // switch
    } // accept

} // class
