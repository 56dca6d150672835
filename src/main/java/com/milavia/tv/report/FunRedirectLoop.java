/*
 * Follows HTTP redirects one hop at a time and keeps every Set-Cookie header along the way in a
 * shared FunCookieManager. request reads the response's Location, resolves it against the request
 * URL and sends a GET with the Referer header and the configured User-Agent. Matching cookies are
 * added when the global setting asks for them. A redirect reply recurses into request; a
 * successful reply only has its cookies saved, and its body is never read. A counter on
 * FSPlaySingleton is raised before each hop and lowered when that hop's callback finishes.
 */
package com.milavia.tv.report;

import android.support.annotation.NonNull;

import com.milavia.tv.FSPlaySingleton;
import com.milavia.tv.FunGlobalVar;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class FunRedirectLoop {
    private static final int MAX_REDIRECTS = 20;//as many as okhttp follows itself
    private String mUa;
    private FunCookieManager mCookieManager;
    private int mRedirects;//followed by this loop, so a redirect cycle ends

    public FunRedirectLoop(String ua, FunCookieManager cm) {
        mUa = ua;
        mCookieManager = cm;
    }


    //do the redirect but don't get the body
    //if have redirect function , just do redirect.
    protected void request(Response response) {
        saveCookies(response.headers("Set-Cookie"));
        List<String> strLn = response.headers("Location");
        if (strLn == null)
            return;
        if (strLn.size() == 0)
            return;
        // The count is never reset, so one FunRedirectLoop instance follows at most 20 hops in
        // total across all its calls.
        if (++mRedirects > MAX_REDIRECTS)
            return;

        HttpUrl resolvedUrl = response.request().url().resolve(strLn.get(0));
        if (resolvedUrl == null)
            return;
        String strUrl = resolvedUrl.toString();
        Map<String, String> headersLoop = new HashMap<String, String>();
        headersLoop.put("Referer", response.request().url().toString());
        if (null != mUa && !mUa.isEmpty())
            headersLoop.put("User-Agent", mUa);
        if (FunGlobalVar.newInstance().needCookieBring()) {
            // getCookiesByDomain is given the full URL and extracts the host itself.
            if (!mCookieManager.getCookiesByDomain(strUrl).isEmpty())
                headersLoop.put("Cookie", mCookieManager.getCookiesByDomain(strUrl));
        }
        //do the redirect
        FunOkHttpWrap process = new FunOkHttpWrap();
        // FunOkHttpWrap.asynGet sends setup failures to onFailure as well, so each increment is
        // matched by one decrement in the callbacks.
        FSPlaySingleton.newInstance().interlockedIncrement();
        process.asynGet(strUrl, null, headersLoop, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                FSPlaySingleton.newInstance().interlockedDecrement();
                e.printStackTrace();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // isRedirect covers 300-303, 307 and 308. The nested request reads the headers
                    // before finally closes the response, and the body is not used.
                    if (response.isRedirect())
                        request(response);
                    else if (response.isSuccessful())
                        saveCookies(response.headers("Set-Cookie"));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
                // For a redirect, the next hop's increment happens inside request() before this
                // decrement, so the counter stays above zero between hops.
                FSPlaySingleton.newInstance().interlockedDecrement();
            }
        });
    }

    /**
     * Passes each Set-Cookie line to the cookie manager, which ignores lines without expires.
     */
    public void saveCookies(List<String> setCookies) {
        if (setCookies != null && !setCookies.isEmpty()) {
            for (String cookies : setCookies) {
                mCookieManager.setCookie(cookies);
            }
        }
    }

}
