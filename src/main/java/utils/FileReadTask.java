/*
 * Reads the first given file into a string in the background, then logs it and passes it to an
 * optional callback on the main thread.
 */
package utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

public class FileReadTask extends AsyncTask<File, Integer, String> {
    private OnDataCallback onDataCallback;

    public FileReadTask(OnDataCallback callback) {
        onDataCallback = callback;
    }

    @Override
    protected String doInBackground(File... params) {
        File file = params[0];
        // Null, missing or zero-length files skip reading and produce an empty string.
        if (file != null && file.exists() && file.length() != 0) {
            return FileUtils.readFile2String(params[0], null);
        }

        return "";
    }

    @Override
    protected void onPostExecute(String str) {
        super.onPostExecute(str);
        Log.i("FileReadTask", "FileReadTask = " + str);
        // Without a callback, the result is only logged.
        if (onDataCallback != null) {
            onDataCallback.callback(str);
        }
    }

    public interface OnDataCallback {
        void callback(String result);
    }
}
