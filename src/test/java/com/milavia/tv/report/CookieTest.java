/*
 * Checks which cookies the two cookie stores return for a URL. A session cookie with a domain
 * attribute comes back for a host in that domain, while a cookie without one comes back for
 * neither host. A persistent cookie with no domain in FunCookieManager is likewise not returned
 * for an unrelated host.
 */
package com.milavia.tv.report;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CookieTest {

    @Test
    public void aCookieWithNoDomainGoesToNoHostAndADomainCookieToItsOwn() {
        FunSessionCookieMpt session = FunSessionCookieMpt.newInstance();
        session.setCookie("sid=1; path=/");
        session.setCookie("uid=2; domain=.example.com; path=/");
        assertEquals("uid=2", session.getCookiesByDomain("http://www.example.com/a"));
        assertEquals("", session.getCookiesByDomain("http://other.test/"));

        FunCookieManager manager = new FunCookieManager();
        manager.setCookie("sid=1; expires=Sat, 25-Aug-38 03:46:03 GMT; path=/");
        assertEquals("", manager.getCookiesByDomain("http://other.test/"));
    }
}
