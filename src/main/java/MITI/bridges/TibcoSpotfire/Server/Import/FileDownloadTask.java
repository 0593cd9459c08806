/*
 * Downloads one Spotfire library item from a URL into a cache file, replaying the session state
 * held by a CookieManager. The constructor copies the cookies, XSRF token and authorization header
 * into strings, so later changes on that CookieManager do not reach this task. download calls
 * downloadWebPageToFile, which reports success only for HTTP 200. download then counts a missing
 * or zero-length file as a failure and, on success, stamps the file with the item's modification
 * time when one is known.
 */
package MITI.bridges.TibcoSpotfire.Server.Import;

import MITI.bridges.TibcoSpotfire.Server.Common.Item;
import MITI.bridges.cache.MIMBCacheResourceFile;
import MITI.bridges.concurrent.DownloadTask;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TSFS;
import MITI.util.log.MIRLogger;
import MITI.util.rest.RestUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.Calendar;

/**
 * This class is used to download files to a local cache 
 */
public class FileDownloadTask extends DownloadTask {

	private URL url;
	private String allCookies;
	private String xsrfToken;
	private int connectTimeout;
	private int readTimeout;
	private Item item;

	private String authHeader;
	
	/**
	 * Create Download Task
	 * @param nativeResource
	 * @param item
	 * @param url
	 * @param cookieManager
	 * @param connectTimeout
	 * @param readTimeout
	 */
	public FileDownloadTask(MIMBCacheResourceFile nativeResource, Item item, URL url, CookieManager cookieManager, int connectTimeout, int readTimeout){
		super(nativeResource);
		this.url = url;
		// The cookies are joined with "; " into one Cookie header value; an empty list gives an
		// empty string.
		this.allCookies = cookieManager.serializeCookies(cookieManager.getSharedCookie());
		// Only the first XSRF token and the first authorization header are used. Empty lists
		// become empty strings, which are still sent as header values.
		this.xsrfToken = cookieManager.getXsrfToken().isEmpty() ? "" : cookieManager.getXsrfToken().get(0);
		this.authHeader = cookieManager.getAuthorizationHeaders().isEmpty() ? "" : cookieManager.getAuthorizationHeaders().get(0);
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
		this.item = item;
	}
	
	@Override
	public boolean download() throws Exception{
		File outputFile = super.nativeResource.getFile();
		final String USER_AGENT = "Mozilla/5.0 (Windows NT 6.1; WOW64; Trident/7.0; rv:11.0) like Gecko";
		success = downloadWebPageToFile(url, outputFile, USER_AGENT, allCookies, xsrfToken, authHeader, logger);
		if (success && outputFile.exists() && outputFile.length() > 0) {
			// When getModified returns null, the file keeps the time at which it was written.
			Calendar modified = item.getModified();
			if (modified != null) {
				// Set the date and time to match modification time of the source file
				outputFile.setLastModified(modified.getTimeInMillis());
			}
		} else {
			// an empty or missing file counts as a failed download
			success = false;
		}
		return success;
	}
	
	private boolean downloadWebPageToFile(URL url, File outputFile, String userAgent, String allCookies, String xsrfToken, String authHeader, MIRLogger logger) {
		  HttpURLConnection con = null;
		  try {
			  con = RestUtil.openConnection(url);			  
			  con.setDefaultUseCaches(false);
			  con.setRequestProperty("User-Agent", userAgent);
			  con.setRequestProperty("Cookie", allCookies);
			  con.setRequestProperty("X-XSRF-TOKEN", xsrfToken);
			  con.setRequestProperty("Authorization", authHeader);
			  // Timeouts are held in seconds and converted to milliseconds here, so 60 becomes
			  // 60000; a value of 0 means HttpURLConnection waits without limit.
			  con.setConnectTimeout(connectTimeout * 1000);
			  con.setReadTimeout(readTimeout * 1000);
			  con.connect();
			  int respCode = con.getResponseCode();

			  // Only 200 counts as success. Any other code, such as 401 or 404, is logged together
			  // with the code, nothing is written, and the method returns false.
			  if (respCode == HttpURLConnection.HTTP_OK) {
			    // Reading to buffer and OutputStream
			    try (BufferedInputStream bis = new BufferedInputStream(con.getInputStream())) {
			    	// The try-with-resources closes the input stream even when writing the file
			    	// fails.
			    	RestUtil.downloadFile(bis, outputFile);
			    }
			    return true;
			  } else {
				  BLIB.DBG_ERROR_DOWNLOADING_FROM_URL.log(logger, new Object[] {url.toString(), String.valueOf(respCode)});
			  }
		  } catch (IllegalStateException | IOException | GeneralSecurityException e) {
			  // Connection, I/O and security failures are logged with the exception and reported
			  // as false rather than thrown.
			  BLIB.DBG_ERROR_DOWNLOADING_FROM_URL.log(logger,e, new Object[] {url.toString(), e.getMessage()});
		  } finally {
		    // Disconnect runs on every path, including success and early return.
		    if (con != null) con.disconnect();
		  }
		  return false;
	}
	
	/** 
	 * @see MITI.bridges.concurrent.DownloadTask#displayErrorMessage()
	 */
	@Override
	public void displayErrorMessage(){
		// The error message names only the URL, not the item.
		MBI_TSFS.ERR_ERROR_DOWNLOADING_FILE.log(logger, new Object[] {url.toString()});
	}
}
