/*
 * Value object wrapping a nullable Integer product id. Its equality, hash code and string form
 * depend only on that id, which getValue also returns.
 */
package unnamed;

public final class ExternalPRequestContext extends ValueSupplier3 {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer origProductId) {
        this.originAssociatedProductId = origProductId;
    }

    @Override
    public final Integer getValue() {
        return this.originAssociatedProductId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ValueSupplier3) {            
            Integer productId = this.originAssociatedProductId;
            ValueSupplier3 other = (ValueSupplier3)obj;
            if (productId != null) {
                return productId.equals(other.getValue());
            } else {
                return other.getValue() == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int prime = 1000003;
        Integer productId = this.originAssociatedProductId;
        // A null id hashes as 0. For example, id 1 gives 1000003 ^ 1 = 1000002.
        return prime ^ (productId == null ? 0 : productId.hashCode());
    }

    @Override
    public final String toString() {
        Integer productId = this.originAssociatedProductId;
        return "ExternalPRequestContext{originAssociatedProductId=" + productId + "}";
    }
}
