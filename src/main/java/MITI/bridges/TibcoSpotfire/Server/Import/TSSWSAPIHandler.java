package MITI.bridges.TibcoSpotfire.Server.Import;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.handler.LogicalHandler;
import javax.xml.ws.handler.LogicalMessageContext;
import javax.xml.ws.handler.MessageContext;

/**
 * This handler will add headers to every SOAP request and collect headers from the response
 * @see javax.xml.ws.handler.LogicalHandler
 * @see javax.xml.ws.handler.LogicalMessageContext
 *
 */
public class TSSWSAPIHandler implements LogicalHandler<LogicalMessageContext>
{
	private CookieManager cookieManager;

	public TSSWSAPIHandler(CookieManager cookieManager)
	{
		this.cookieManager = cookieManager;
	}

	@Override public boolean handleMessage(LogicalMessageContext messageContext)
	{
		return processMessage(messageContext);
	}

	@Override public boolean handleFault(LogicalMessageContext messageContext)
	{
		return processMessage(messageContext);
	}

	/**
	 * Nothing is held per message, so there is nothing to release.
	 */
	@Override public void close(MessageContext messageContext)
	{
	}

	@SuppressWarnings("unchecked") private boolean processMessage(LogicalMessageContext messageContext)
	{
		// The cast unboxes the outbound flag, so a context without it would throw a
		// NullPointerException here.
		if ((boolean) messageContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))
		{
			// This is an outbound message. Add cookie headers to the request
			Map<String, List<String>> headers = (Map<String, List<String>>) messageContext.get(MessageContext.HTTP_REQUEST_HEADERS);
			// The request may carry no header map yet; a new one is stored back so the added
			// headers reach the wire.
			if (headers == null)
			{
				headers = new HashMap<>();
				messageContext.put(MessageContext.HTTP_REQUEST_HEADERS, headers);
			}

			// These put calls replace any existing values for the same header names rather than
			// merging with them.
			headers.put("Cookie", cookieManager.getSharedCookie());
			headers.put("X-XSRF-TOKEN", cookieManager.getXsrfToken());
			headers.put("Authorization", cookieManager.getAuthorizationHeaders());
		}
		else
		{
			// This is an inbound message. Get cookie headers from the response.
			Map<String, List<String>> headers = (Map<String, List<String>>) messageContext.get(MessageContext.HTTP_RESPONSE_HEADERS);
			// Response headers are assumed present; only Set-Cookie values are handed to the
			// cookie manager, which may receive null when the server sends none.
			cookieManager.setCookieInfo(headers.get("Set-Cookie"));
		}
		return true;
	}
}
