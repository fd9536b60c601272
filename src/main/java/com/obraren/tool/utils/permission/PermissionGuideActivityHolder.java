/*
 * Holds a single PermissionGuideActivity reference, set once in the constructor and readable
 * through a public final field.
 */
package com.obraren.tool.utils.permission;

public final class PermissionGuideActivityHolder {
    public final PermissionGuideActivity activity;

    public PermissionGuideActivityHolder(PermissionGuideActivity activity) {
        this.activity = activity;
    }
}
