/*
 * Checks how CookieManager keeps cookie strings across responses. The JSESSIONID cookie is moved
 * first and the XSRF-TOKEN value is extracted. A response without cookies leaves the stored ones
 * unchanged, and one without a token replaces the cookies but keeps the token. Setting an
 * authorization header replaces the earlier one.
 */
package MITI.bridges.TibcoSpotfire.Server.Import;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

public class CookieManagerTest
{
	@Test
	public void sessionCookieComesFirstAndTheXsrfTokenIsKept()
	{
		CookieManager cookies = new CookieManager();
		cookies.setCookieInfo(List.of("XSRF-TOKEN=abc; Path=/", "a=1", "JSESSIONID=s1; HttpOnly"));
		assertEquals(List.of("JSESSIONID=s1; HttpOnly", "a=1", "XSRF-TOKEN=abc; Path=/"), cookies.getSharedCookie());
		assertEquals(List.of("abc"), cookies.getXsrfToken());
		// serializeCookies joins the cookies with "; " and keeps each cookie's own attributes.
		assertEquals("JSESSIONID=s1; HttpOnly; a=1; XSRF-TOKEN=abc; Path=/", cookies.serializeCookies(cookies.getSharedCookie()));

		// a response without cookies changes nothing; one without a token keeps the token
		cookies.setCookieInfo(null);
		assertEquals("JSESSIONID=s1; HttpOnly", cookies.getSharedCookie().get(0));
		cookies.setCookieInfo(List.of("JSESSIONID=s2"));
		assertEquals(List.of("JSESSIONID=s2"), cookies.getSharedCookie());
		assertEquals(List.of("abc"), cookies.getXsrfToken());

		cookies.setAuthorizationHeaders("Bearer 1");
		cookies.setAuthorizationHeaders("Bearer 2");
		assertEquals(List.of("Bearer 2"), cookies.getAuthorizationHeaders());
	}
}
