/*
 * Clears the Glide disk cache on a background thread using the application instance, then shows a
 * short toast when done.
 */
package utils;

import android.os.AsyncTask;

import com.prinovex.android.application.MyApplication;

import glide.GlideUtils;

public class ClearCacheTask extends AsyncTask<Void, Void, Boolean>
{
    @Override
    protected Boolean doInBackground(Void... params)
    {
        GlideUtils.clearDiskCache(MyApplication.getInstance());
        // Always reports success; no outcome comes back from the clear call.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean success)
    {
        super.onPostExecute(success);
        ToastHelper.getInstance().showShort("\u6e05\u7406\u5b8c\u6210");
    }
}
