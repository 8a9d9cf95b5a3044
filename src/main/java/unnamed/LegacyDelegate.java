/*
 * Deprecated subtype of ApiHttpError that only passes its ApiResponse to the superclass.
 */
package unnamed;

@Deprecated
public final class LegacyDelegate extends ApiHttpError {
    public LegacyDelegate(ApiResponse apiResponse) {
        super(apiResponse);
    }
}
