/*
 * Checks the REQUIRED access permission, which throws if the permission is denied, and returns
 * null.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class PermissionCheckAction implements PrivilegedAction {
    @Override
    public final Object run() {
        AccessController.checkPermission(AccessPermissions.REQUIRED);
        return null;
    }
}
