// Stand-in for the GDT (Tencent ads) SDK's AdError: why a load gave no ad.
package com.qq.e.comm.util;

public class AdError {

    private final int errorCode;

    public AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
