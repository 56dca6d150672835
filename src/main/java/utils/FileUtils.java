package utils;

import android.os.Environment;

import com.prinovex.android.application.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * The app's picture folder on external storage (camera and crop output); null when external
     * storage is not available.
     */
    public static File getImgDir() {
        return MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Creates the folder if needed and an empty file in it; null when the file cannot be made.
     */
    public static File createFile(String dirPath, String name) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        try {
            if (file.exists() || file.createNewFile()) {
                return file;
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Reads the whole file as text; a null charset means UTF-8. Gives null when it cannot be read.
     */
    public static String readFile2String(File file, String charsetName) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString(charsetName == null ? "UTF-8" : charsetName);
        } catch (IOException e) {
            return null;
        }
    }
}
