/*
 * Reports the outcome of a permission request: all granted, or the denied names listed.
 */
package com.prinovex.android.listener;

import java.util.List;

public interface PermissionListener {
    void onGranted();
    void onDenied(List<String> deniedPermission);
}
