/*
 * Maps an Integer position to an entry of a presentation customer-data list. Mode 0 returns the
 * entry already there; other modes create a new entry at that position and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;

public final class CustomerDataListAccessor implements Function {
// 0 reads an entry, anything else inserts a new one
public final int mode;
public final CTCustomerDataListImpl customerDataList;
public CustomerDataListAccessor(CTCustomerDataListImpl customerDataList, int mode) {
this.mode = mode;
this.customerDataList = customerDataList;
}
@Override
public final Object apply(Object value) {
int mode = this.mode;
CTCustomerDataListImpl customerDataList = this.customerDataList;
// Non-Integer input throws ClassCastException, and null throws NullPointerException on unboxing.
int index = (Integer)value;
switch(mode) {
case 0:
return customerDataList.getCustDataArray(index);
default:
return customerDataList.insertNewCustData(index);
}
}
}
