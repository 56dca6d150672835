/*
 * Defines one permission name string, held in the nested constant android.
 */
package com.prinovex.android;

public final class Manifest {
  public static final class permission {
    public static final String android = "getui.permission.GetuiService.com.prinovex.android";
  }
}
