/*
 * Lazily created singleton that holds a JSON string set by callers and reports the state and paths
 * of external storage. When storage is not mounted or the file is absent, the path getters return
 * a fixed fallback text instead of null.
 */
package com.milavia.tv.report;

import android.os.Environment;

import java.io.File;

public class FunSDTestData {

    private static FunSDTestData single = null;//单例的静态私有成员变量
    private String strJsonData = null;

    private FunSDTestData() {
        //此函数必须是私有的，保护单例模式
    }

    //静态工厂
    public static FunSDTestData getInst() {
        if (single == null) {
            single = new FunSDTestData();
        }
        return single;
    }

    public void setJsonData(String strData) {
        strJsonData = strData;
    }

    public String getJsonData() {
        return strJsonData;
    }

    /**
     * True only in the MEDIA_MOUNTED state; a read-only mount gives false.
     */
    public boolean isSdCardExist() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public String getSdCardPath() {
        String strRet = "不适用";
        if (isSdCardExist()) {
            File sdDir = Environment.getExternalStorageDirectory();
            strRet = sdDir.getAbsolutePath();
        }
        return strRet;
    }

    /**
     * Does not check the mount state, unlike getSdCardPath. It returns the absolute path only when
     * abc.txt exists in the storage root.
     */
    public String getDefaultFilePath() {
        String strRet = "不适用";
        File sdDir = Environment.getExternalStorageDirectory();
        File file = new File(sdDir, "abc.txt");
        if (file.exists()) {
            strRet = file.getAbsolutePath();
        }
        return strRet;
    }
}
