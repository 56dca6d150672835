/*
 * Keeps persistent cookies in memory, grouped by the domain attribute of each Set-Cookie line, and
 * builds Cookie header values from them. setCookie stores only lines that contain expires, and a
 * new line replaces any entry of the same name under the same domain. makeupData merges a saved
 * map back in, with in-memory entries kept first. initialize drops entries whose expires date has
 * passed or cannot be parsed. getCookiesByDomain matches a host against every stored domain and
 * joins the name=value pairs of each match.
 */
package com.milavia.tv.report;

import android.text.TextUtils;

import java.io.Serializable;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FunCookieManager implements Serializable {
    private static final long serialVersionUID = -1584112734340504182L;
    /**
     * Keyed by the domain attribute exactly as it was written, with any leading dot and its case
     * kept. A line with no domain attribute is filed under the empty string. Only setCookie is
     * synchronized; every other access to this public map is not.
     */
    public Map<String, List<DataItems>> mapDomainCookies = null;

    /**
     * Lower-case attribute names mapped to the case numbers used in setCookie. 'cookie' (7) has no
     * case and falls to default, so an attribute literally named cookie is dropped.
     */
    Map<String, Integer> mKeyNumbers = null;//key：字符串关键的，value：用数字序号标明，switch case使用

    public FunCookieManager() {
        mapDomainCookies = new HashMap<String, List<DataItems>>();//key:域名；value:set-cookie整行都包括在内

        mKeyNumbers = new HashMap<String, Integer>();
        mKeyNumbers.put("expires",1);
        mKeyNumbers.put("max-age",2);
        mKeyNumbers.put("domain",3);
        mKeyNumbers.put("path",4);
        mKeyNumbers.put("secure",5);
        mKeyNumbers.put("httponly",6);
        mKeyNumbers.put("cookie",7);
    }

    /**
     * Debug dump in the form {domain}:name=value; for every domain, with no separator between
     * domains. For example, {.y.com}:a=1;b=2;{z.com}:c=3; is produced, and an empty map gives ''.
     */
    public String print(){
        boolean bCookies = false;
        StringBuilder strB = new StringBuilder();
        for (String key : mapDomainCookies.keySet()) {
            bCookies=true;
            strB.append("{"+key+"}:");
            List<DataItems> arrList =  mapDomainCookies.get(key);
            for(DataItems di:arrList){
                strB.append(di.cookie+"="+di.value+";");
            }
        }
        if(!bCookies) return "";
        return strB.toString();
    }

    /**
     * Prunes expired entries in place so that only live cookies remain to be joined later.
     * Anything isCookieExpired cannot parse is removed as well.
     */
    public void initialize() {
        if (mapDomainCookies.isEmpty())
            return;
        for (Iterator<Map.Entry<String, List<DataItems>>> iterator = mapDomainCookies.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, List<DataItems>> entry = iterator.next();
            List<DataItems> value = entry.getValue();
            //拼接cookie字符串时只拼接没过期的cookie， 过期数据是不会上报的，所以在保存数据做初始化时就做个清理
            int iCount = value.size();
            for (int i = 0; i < iCount; i++) {
                if (isCookieExpired(value.get(i).expires)) {
                    value.remove(i);
                    --iCount;
                    --i;
                }
            }
            // Domains left with no cookies are removed through the entry iterator, which avoids a
            // ConcurrentModificationException while looping.
            if (value.isEmpty())
                iterator.remove();
        }
    }

    /**
     * Domains that memory lacks are taken whole, putting in the saved list object itself. For
     * known domains, only names that are missing in memory are appended, so a memory entry always
     * wins over a saved one with the same name. Saved entries are not checked for expiry here;
     * initialize does that.
     */
    public void makeupData(Map<String, List<DataItems>> mapSaverCookies) {
        //只把内存中没有的域名和同名cookie合并到内存里
        for (String dom : mapSaverCookies.keySet()) {
            if (!mapDomainCookies.containsKey(dom)) {
                mapDomainCookies.put(dom, mapSaverCookies.get(dom));
                continue;
            }

            List<DataItems> cookiesMem = mapDomainCookies.get(dom);
            List<DataItems> cookiesSvr = mapSaverCookies.get(dom);
            if (cookiesSvr.isEmpty())
                continue;
            for (DataItems sitems : mapSaverCookies.get(dom)) {
                boolean bCookieNotExisted = true;
                for (DataItems mitems : cookiesMem) {
                    // TextUtils.equals is null-safe: two null names count as equal.
                    if (TextUtils.equals(mitems.cookie, sitems.cookie)) {
                        bCookieNotExisted = false;
                    }
                }
                if (bCookieNotExisted)
                    cookiesMem.add(sitems);
            }
            mapDomainCookies.put(dom, cookiesMem);
        }
    }


    /**
     * Every stored domain that domainMatches the host adds all of its pairs. Path, secure and
     * expiry are not looked at here.
     */
    public String getCookiesByDomain(String host) {
        if (mapDomainCookies.isEmpty())
            return "";
        String strhost = hostOf(host);//accepts either a url or a bare host name.
        String key = null;
        StringBuilder strB = new StringBuilder();
        for (Iterator iterator = mapDomainCookies.keySet().iterator(); iterator.hasNext(); )
            if (domainMatches(strhost, (key = (String) iterator.next()))) {
                List dataitem = mapDomainCookies.get(key);
                for (int i = 0; i < dataitem.size(); i++)
                    strB.append(((DataItems) dataitem.get(i)).cookie + "=" + ((DataItems) dataitem.get(i)).value + "; ");
            }
        // Each pair ends with '; '. trim drops the last space and substring drops the last ';', so
        // 'a=1; b=2; ' becomes 'a=1; b=2'.
        String strRet = strB.toString().trim();
        if (strRet.isEmpty())
            return "";
        return strRet.substring(0, strRet.length() - 1);
    }

    private static String hostOf(String target) {
        try {
            String h = new URL(target).getHost();
            if (h != null && !h.isEmpty())
                return h;
        }
        catch (Exception e) {
            //not a url, use it as a host name
        }
        return target;
    }

    //many cookies have in the domain style, a leading dot also matches the domain itself.
    private static boolean domainMatches(String host, String domain) {
        if (domain.isEmpty())//no domain attribute: the host that set it isn't kept, so it goes to no host.
            return false;
        String d = (domain.startsWith(".") ? domain.substring(1) : domain).toLowerCase(Locale.ENGLISH);
        String h = host.toLowerCase(Locale.ENGLISH);
        // Case-insensitive suffix match on a label boundary: '.y.com' and 'y.com' both match
        // 'y.com' and 'a.y.com', but not 'xy.com'.
        return h.equals(d) || h.endsWith("." + d);
    }

    //Set-Cookie: name=value; expires=Sat, 25-Aug-18 03:46:03 GMT; max-age=1209600; domain=...; path=/
    public synchronized void setCookie(String strCookie) {
        // This is a plain text search over the lower-cased line, so 'expires' anywhere, even
        // inside a name or value, lets the line through.
        if (-1 == strCookie.toLowerCase().indexOf("expires"))//haven't expires key, have no meaning so return.
            return;
        String[] items = strCookie.split(";");
        for (int i = 0; i < items.length; i++)
            items[i] = items[i].trim();
        DataItems ditem = new DataItems();
        String domain = new String();
        // Each part is split at its first '='. Flag parts such as secure have no '=' and get an
        // empty value. Any part whose name is not a known attribute becomes the cookie's name and
        // value, with the last such part winning. For example, 'sid=9; expires=...; path=/;
        // secure' gives name sid, value 9, path / and secure true.
        for (int i = 0; i < items.length; i++) {
            int eq = items[i].indexOf('=');
            String name = eq < 0 ? items[i] : items[i].substring(0, eq).trim();
            String val = eq < 0 ? "" : items[i].substring(eq + 1).trim();
            String key = name.toLowerCase();
            if (mKeyNumbers.containsKey(key)) {
                switch (mKeyNumbers.get(key)) {
                case 1: //expires
                    ditem.expires = val;
                    break;
                case 2: //max-age
                    // Integer.parseInt throws NumberFormatException on a non-numeric max-age. It
                    // is not caught in this method, so the line is not stored and the exception
                    // reaches the caller.
                    ditem.maxage = Integer.parseInt(val);
                    break;
                case 3: //domain
                    domain = val;
                    break;
                case 4: //path
                    ditem.path = val;
                    break;
                case 5: //secure
                    ditem.secure = true;
                    break;
                case 6: //httponly
                    ditem.httponly = true;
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
        // With no domain attribute, domain stays '' and the cookie goes under the empty key, which
        // domainMatches never matches.
        setCookieToSet(domain, ditem);
    }

    /**
     * An entry with the same name in that domain's list is replaced by the whole new DataItems at
     * the same position; otherwise the item is appended. A domain not seen before gets a new
     * one-item list.
     */
    private void setCookieToSet(String domain, DataItems ditem) {
        if (mapDomainCookies.containsKey(domain)) {
            //may conver the same name cookie
            boolean bHave = false;
            List dataitem = mapDomainCookies.get(domain);
            for (int i = 0; i < dataitem.size(); i++)
                if (TextUtils.equals(((DataItems) dataitem.get(i)).cookie, ditem.cookie)) {
                    bHave = true;
                    dataitem.set(i, ditem);
                    break;
                }

            if (!bHave) {
                //dataitem not have the same name cookie
                dataitem.add(ditem);
                mapDomainCookies.put(domain, dataitem);
            }
        }
        else {
            List<DataItems> arrayList = new ArrayList<DataItems>();
            arrayList.add(ditem);
            mapDomainCookies.put(domain, arrayList);
        }
    }

    /**
     * Parses dates such as 'Sat, 25-Aug-18 03:46:03 GMT', with a two-digit year, and treats a date
     * before now as expired. Text in another layout, for example with spaces instead of hyphens,
     * throws ParseException and is also reported as expired.
     */
    public boolean isCookieExpired(String expires) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d-MMM-yy HH:mm:ss z", Locale.ENGLISH);
        try {
            Date date = sdf.parse(expires);
            Date dateNow = new Date();
            if (date.before(dateNow)) {
                return true;
            }
            else
                return false;

        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns only the host or IP of a URL, or '' after printing the stack trace when the text
     * does not parse.
     */
    public String getHost(String targetUrl) {
        try {
            URL u = new URL(targetUrl);
            return u.getHost();//only include host or ip
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * One stored cookie: its name, value and raw attribute values. The domain is kept only as the
     * map key. A new item starts as not secure, not httponly and with max-age 0.
     */
    public static class DataItems implements Serializable {
        DataItems() {
            httponly = false;
            secure = false;
            maxage = 0;
        }

        private static final long serialVersionUID = -7184112334340508182L;
        public String cookie;
        public String value;
        public String expires;
        public String path;
        public boolean secure;
        public boolean httponly;
        public int maxage;
    }
}
