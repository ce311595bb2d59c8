// Stand-in for XXPermissions' Permission constants (library not served here): the group the path selector reads.
package com.hjq.permissions;

public final class Permission {
    public static final class Group {
        public static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
