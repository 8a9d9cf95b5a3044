/*
 * Adapts one Consumer callback so that each item it receives goes into a single shared ArrayList.
 * The kind set in the constructor decides, for the whole life of the instance, how the item is
 * cast and handled. Most kinds cast the item and append it. Kind 13 removes the item instead.
 * Kinds 2, 11, 12 and 17 pass the list and the item to a static helper. The constructor stores the
 * caller's list reference, so every accept call changes that same list.
 */
package unnamed;

import java.io.File;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.compress.archivers.zip.ZipSplitReadOnlySeekableByteChannel;
import org.apache.commons.compress.harmony.unpack200.IcTuple;
import org.apache.commons.lang3.ClassUtils;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.extractor.ExtractorProvider;
import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.sl.usermodel.SlideShowProvider;
import org.apache.poi.ss.usermodel.WorkbookProvider;

public final class CollectionAdder implements Consumer
{
    /**
     * Set once at construction. Values 0 to 17 pick a case, and any other value, including a
     * negative one, falls to the default branch.
     */
    public final int kind;
    public final ArrayList target;
    
    public CollectionAdder(final ArrayList target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        final ArrayList list = this.target;
        switch (kind) {
            default: {
                // Reached for any kind not listed. The cast makes an item that is not a channel
                // fail with ClassCastException before the list is touched.
                list.add((SeekableByteChannel)o);
                return;
            }
            case 17: {
                // Hands the list and the item, cast to File, to a static helper, so how the list
                // changes depends on that helper.
                ZipSplitReadOnlySeekableByteChannel.e(list, (File)o);
                return;
            }
            case 16: {
                list.add((Path)o);
                return;
            }
            case 15: {
                list.add((WorkbookProvider)o);
                return;
            }
            case 14: {
                list.add((SlideShowProvider)o);
                return;
            }
            case 13: {
                // Removes the first element equal to the item, if there is one. An item that is
                // not present leaves the list unchanged.
                list.remove((IcTuple)o);
                return;
            }
            case 12: {
                Rule.a(list, (List<Rule.Phoneme>)o);
                return;
            }
            case 11: {
                PhoneticEngine.a((String)o, list);
                return;
            }
            case 10: {
                list.add((SubRecord)o);
                return;
            }
            case 9: {
                list.add((String)o);
                return;
            }
            case 8: {
                list.add((HSLFTabStop)o);
                return;
            }
            case 7: {
                list.add((ExtractorProvider)o);
                return;
            }
            case 6: {
                list.add((Entry)o);
                return;
            }
            case 5: {
                list.add((EscherDggRecord.FileIdCluster)o);
                return;
            }
            case 4: {
                list.add((EscherRecord)o);
                return;
            }
            case 3: {
                list.add((ColumnInfoRecord)o);
                return;
            }
            case 2: {
                ClassUtils.f((String)o, list);
                return;
            }
            case 1: {
                list.add((CFRuleBase)o);
                return;
            }
            case 0: {
                // Kind 0 adds the object without any cast, so it is the one kind that takes items
                // of every type.
                list.add(o);
                return;
            }
        }
    }
}
