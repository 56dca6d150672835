/*
 * Process-wide singleton that keeps session cookies, meaning Set-Cookie lines with no expires,
 * grouped by their domain attribute, and builds Cookie header values from them. setCookie parses a
 * line into a CookieItem and either updates the value of a same-name entry or appends the item.
 * getCookiesByDomain takes a URL, extracts its host and joins the pairs of every matching domain.
 * Both methods are synchronized on the instance, but the map itself is public. FunCookieManager
 * stores only the lines that do carry expires.
 */
package com.milavia.tv.report;

import android.text.TextUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FunSessionCookieMpt {
    //设计个单例，所有涉及cookies 操作都可以从这单例取值
    public static class CookieItem {
        public String cookie;
        public String value;
        public String path;
    }

    private FunSessionCookieMpt() {
        mapDomainCookies = new HashMap<String, List<CookieItem>>();//key:域名；value:set-cookie整行都包括在内

        // 'cookie' maps to 3, which has no case, so an attribute named cookie is dropped. Any
        // other name not listed here is taken as the cookie's name and value, and the last such
        // part wins.
        mKeyNumbers = new HashMap<String, Integer>();
        mKeyNumbers.put("domain", 1);
        mKeyNumbers.put("path", 2);
        mKeyNumbers.put("cookie", 3);
    }

    private static class FunSessionCookieMptHolder {
        public static FunSessionCookieMpt instance = new FunSessionCookieMpt();
    }

    public static FunSessionCookieMpt newInstance() {
        return FunSessionCookieMptHolder.instance;
    }

    //member data 
    public Map<String, List<CookieItem>> mapDomainCookies = null;
    private Map<String, Integer> mKeyNumbers = null;//key：字符串关键的，value：用数字序号标明，switch case使用

    //method
    public synchronized void setCookie(String strCookie) {
        try {
            // This is a text search over the whole lower-cased line, so 'expires' anywhere, even
            // inside a value, makes the line skipped here.
            if (-1 != strCookie.toLowerCase().indexOf("expires"))//has expires key, not a session cookie, so return.
                return;
            String[] items = strCookie.split(";");
            for (int i = 0; i < items.length; i++)
                items[i] = items[i].trim();
            CookieItem ditem = new CookieItem();
            String domain = new String();
            for (int i = 0; i < items.length; i++) {
                int eq = items[i].indexOf('=');
                // Parts without '=', such as secure or HttpOnly, carry nothing kept here and are
                // skipped.
                if (eq < 0)
                    continue;
                String name = items[i].substring(0, eq).trim();
                String val = items[i].substring(eq + 1).trim();
                String key = name.toLowerCase();
                if (mKeyNumbers.containsKey(key)) {
                    switch (mKeyNumbers.get(key)) {
                        case 1: //domain
                            domain = val;
                            break;
                        case 2: //path
                            ditem.path = val;
                            break;
                        default:
                            break;
                    }
                }
                else {
                    ditem.cookie = name;
                    ditem.value = val;
                }
            }
            setCookieToSet(domain, ditem);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For an existing name, only the value is overwritten, so the path stored first is kept. For
     * example, 'sid=1; path=/a' followed by 'sid=2; path=/b' leaves sid=2 with path /a.
     */
    private void setCookieToSet(String domain, CookieItem ditem) {
        if (mapDomainCookies.containsKey(domain)) {
            //may conver the same name cookie
            boolean bHave = false;
            List<CookieItem> dataitem = mapDomainCookies.get(domain);
            for (int i = 0; i < dataitem.size(); i++)
                if (TextUtils.equals(dataitem.get(i).cookie, ditem.cookie)) {
                    bHave = true;
                    dataitem.get(i).value = ditem.value;
                    break;
                }

            if (!bHave) {
                //dataitem not have the same name cookie
                dataitem.add(ditem);
                mapDomainCookies.put(domain, dataitem);
            }
        }
        else {
            List<CookieItem> arrayList = new ArrayList<CookieItem>();
            arrayList.add(ditem);
            mapDomainCookies.put(domain, arrayList);
        }
    }

    /**
     * A bare host name fails URL parsing and gives an empty host. An empty host matches no domain,
     * because it can neither equal a domain nor end with '.'+domain.
     */
    public synchronized String getCookiesByDomain(String url) {
        String host = getHost(url);
        if (mapDomainCookies.isEmpty())
            return "";

        int i = 0;
        StringBuilder strB = new StringBuilder();
        for (Iterator iterator = mapDomainCookies.keySet().iterator(); iterator.hasNext(); ) {
            String cookieHost = (String) iterator.next();
            if (domainMatches(host, cookieHost))
            {
                List<CookieItem> items = mapDomainCookies.get(cookieHost);
                for (i = 0; i < items.size(); i++)
                    strB.append(items.get(i).cookie + "=" + items.get(i).value + "; ");
            }
        }
        // Each pair ends with '; '. trim and substring remove the trailing space and ';', so 'a=1;
        // b=2; ' becomes 'a=1; b=2'.
        String strRet = strB.toString().trim();
        if (strRet.isEmpty())
            return "";
        return strRet.substring(0, strRet.length() - 1);
    }

    private static boolean domainMatches(String host, String domain) {
        if (domain.isEmpty())//no domain attribute: the host that set it isn't kept, so it goes to no host.
            return false;
        String d = (domain.startsWith(".") ? domain.substring(1) : domain).toLowerCase(Locale.ENGLISH);
        String h = host.toLowerCase(Locale.ENGLISH);
        // One leading dot is stripped and the comparison is case-insensitive on a label boundary.
        // For example, '.y.com' matches 'y.com' and 'A.Y.com' but not 'xy.com'.
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * Returns the host or IP of a URL, or '' after printing the stack trace when the text is not a
     * URL.
     */
    private String getHost(String targetUrl) {
        try {
            URL u = new URL(targetUrl);
            return u.getHost();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
