/*
 * Supplier bound to one user sheet view begin record, read at each call, with kind choosing which
 * value it produces.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.UserSViewBegin;

// 返回记录的 GUID，或 UserSViewBegin.a 的结果
public final class UserSViewBeginSupplier implements Supplier
{
    public final UserSViewBegin begin;
    public final int kind;

    public UserSViewBeginSupplier( UserSViewBegin begin, int kind )
    {
        this.kind = kind;
        this.begin = begin;
    }

    @Override
    public final Object get()
    {
        final UserSViewBegin rec = begin;
        // Kind 0 returns the GUID; negative and larger kinds all take the default branch.
        switch( kind )
        {
            case 0:  return rec.getGuid();
            default: return UserSViewBegin.a( rec );
        }
    }
}
