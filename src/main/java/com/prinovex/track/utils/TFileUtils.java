/*
 * File helpers for the tracking log. getAppTcLogDir returns the private tc_log directory as a
 * string ending in a separator, ready to pass as the dir argument of the other helpers. createFile
 * makes sure a file exists there, and writeFile stores one newline-terminated UTF-8 record in
 * append or overwrite mode. I/O errors are printed and swallowed, so callers get no signal when a
 * create or write fails.
 */
package com.prinovex.track.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * 埋点日志文件的读写
 */
public class TFileUtils {

    /**
     * 日志目录(应用私有目录下的tc_log),以分隔符结尾
     */
    public static String getAppTcLogDir(Context context) {
        File dir = new File(context.getFilesDir(), "tc_log");
        if (!dir.exists()) {
            // The mkdirs result is ignored, so the path is returned even if the directory could
            // not be made.
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 取得目录下的文件,不存在时创建(目录也一并创建)
     */
    public static File createFile(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, name);
        try {
            if (!file.exists()) {
                // If creation throws, the exception is printed and the returned File may not exist
                // on disk.
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 写入一行内容
     *
     * @param append true追加到文件末尾,false覆盖
     */
    public static void writeFile(String content, File file, boolean append) {
        Writer writer = null;
        try {
            // append false truncates the file first; the explicit UTF-8 charset keeps the encoding
            // independent of the platform default.
            writer = new OutputStreamWriter(new FileOutputStream(file, append), Charset.forName("UTF-8"));
            writer.write(content);
            // Each call ends with a newline, so separate calls give separate lines; content that
            // itself holds newlines spans several lines.
            writer.write("\n");
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean deleteFile(String dir, String name) {
        File file = new File(dir, name);
        // Returns false both when the file is missing and when the delete fails.
        return file.exists() && file.delete();
    }
}
