package MITI.bridges.TibcoSpotfire.Server.Import;

import MITI.messages.MIRModelBridge.BLIB;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CookieManager {

    /**
     * Each list starts empty, so getters never return null.
     */
    private List<String> sharedCookie = new ArrayList<String>();
    private List<String> xsrfToken = new ArrayList<String>();
    private List<String> authorizationHeaders = new ArrayList<String>();
    
    /**
     * Store cookies from the server 
     * @param respHeaders
     */
    public void setCookieInfo(List<String> respHeaders) {
    	// Null or empty headers leave the stored cookies and token unchanged.
    	if (respHeaders == null || respHeaders.size() == 0) return;
	
        String cookieXSRF = "";
        String cookieJSID = "";
        for (String c : respHeaders) {
        	BLIB.DBG_DEBUG.log(new Object[] {"Received cookie: " + c});
            // When several headers match, the last one of each kind wins.
            if (c.startsWith("XSRF-TOKEN")) cookieXSRF = c;
            else if (c.startsWith("JSESSIONID")) cookieJSID = c;
        }

        // sort it so that jsessionid is in first
        List<String> copy = respHeaders;
        // If the first header is already JSESSIONID, or there is only one, the list is kept as
        // given.
        if (!respHeaders.get(0).equals(cookieJSID) && respHeaders.size() > 1) {
	        copy = new ArrayList<String>();
        
	        // set JSESSIONID first
        	copy.add(cookieJSID);
	        
        	// The rest are added in reverse order after JSESSIONID.
        	for (int i = respHeaders.size() - 1; i >= 0; i--) {
	        	String x = respHeaders.get(i);
	        	if (!x.equals(cookieJSID)) copy.add(x);
	        }
        }
        this.sharedCookie = copy;

        // extract xsrf token
        if (!cookieXSRF.isEmpty()) {
        	// Token starts after "XSRF-TOKEN=" and runs to the first ';' or the end, e.g.
        	// "XSRF-TOKEN=abc; Path=/" gives "abc".
        	int startIdx = cookieXSRF.indexOf("XSRF-TOKEN") + "XSRF-TOKEN".length() + 1; // skip the '='
        	int endIdx = cookieXSRF.indexOf(';', startIdx);
        	if (endIdx < 0) endIdx = cookieXSRF.length();
        	
        	String token = cookieXSRF.substring(startIdx, endIdx);
        	List<String> temp = new ArrayList<String>();
        	temp.add(token);
        	this.xsrfToken = temp;
        }
    }

    /**
     * Get stored shared cookie for the session
     * @return shared cookie information stored in this object
     */
    public List<String> getSharedCookie() {
        return sharedCookie;
    }
    
    /**
     * Get stored XSRF token for this session
     * @return XSRF Token for this session
     */
    public List<String> getXsrfToken() {
        return xsrfToken;
    }

    /**
     * Join the given cookies into a single Cookie header value
     * @param cookies
     * @return
     */
    public String serializeCookies(List<String> cookies) {
		StringBuilder sb = new StringBuilder();
		// Joins with "; ", e.g. ["a=1", "b=2"] gives "a=1; b=2"; an empty list gives "".
		for (Iterator<String> i = cookies.iterator(); i.hasNext();) {
			sb.append(i.next());
			if (i.hasNext()) sb.append("; ");
		}    	
    	return sb.toString();
    }

    /**
     * Get the stored authorization headers
     * @return Authorization headers
     */
	public List<String> getAuthorizationHeaders() {
		return authorizationHeaders;
	}
    
    /**
     * Set the authorization header information
     * @param authHeader
     */
	public void setAuthorizationHeaders(String authHeader) {
		// Keeps only the latest header, so get(0) always reads the newest value.
		this.authorizationHeaders.clear();
		this.authorizationHeaders.add(authHeader);
	}
}
