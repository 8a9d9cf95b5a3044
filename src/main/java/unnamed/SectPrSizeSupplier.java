/*
 * Reports, as a boxed Integer, how many footer references (kind 0) or header references (any other
 * kind) the wrapped section-properties element holds. The count is read again on every get call,
 * so later edits to the element show up.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrSizeSupplier implements Supplier
{
    public final int kind;
    public final CTSectPrImpl target;
    
    public SectPrSizeSupplier(final CTSectPrImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object get() {
        final int kind = this.kind;
        Object o = null;
        final CTSectPrImpl ctSectPrImpl = this.target;
        switch (kind) {
            default: {
                o = ctSectPrImpl.sizeOfHeaderReferenceArray();
                break;
            }
            case 0: {
                o = ctSectPrImpl.sizeOfFooterReferenceArray();
                break;
            }
        }
        return o;
    }
}
