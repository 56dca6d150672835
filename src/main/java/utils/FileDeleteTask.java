/*
 * Deletes the first file passed to execute on a background thread, then logs whether deletion
 * succeeded.
 */
package utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

public class FileDeleteTask extends AsyncTask<File, Integer, Boolean>
{
    @Override
    protected Boolean doInBackground(File... params)
    {
        File file = params[0];
        // A null or already missing file yields false without calling the delete helper.
        if (file != null && file.exists())
        {
            return FileUtils.deleteFile(file);
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean boo)
    {
        super.onPostExecute(boo);
        Log.i("FileDeleteTask", "FileDeleteTask = " + boo);
    }
}
