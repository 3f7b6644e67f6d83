/* Stand-in for XXPermissions' permission names (not served by any registry here). */
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";

    private Permission() {
    }
}
