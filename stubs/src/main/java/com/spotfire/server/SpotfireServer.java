// Stand-in for the Spotfire Server: serves a library read from a local folder on 127.0.0.1.
// Sub-folders are library folders, *.dxp files are documents, *.properties files describe data
// connections, data sources, queries and columns (type, name, connectorType; id, else from the path).
// Usage: SpotfireServer <port> <library folder> <client id> <client secret>
// Under /spotfire: manifest (the version), oauth2/token, api/soap/LibraryService (getItem) and
// library/content?id= (a document's file).
package com.spotfire.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SpotfireServer
{
	public static final String VERSION = "7.13.0";
	private static final String SCOPE = "api.soap.library-service";

	private final File library;
	private final String clientId;
	private final String clientSecret;
	private final Set<String> tokens = ConcurrentHashMap.newKeySet();
	/** session id to its XSRF token */
	private final Map<String, String> sessions = new ConcurrentHashMap<>();

	private SpotfireServer(File library, String clientId, String clientSecret)
	{
		this.library = library;
		this.clientId = clientId;
		this.clientSecret = clientSecret;
	}

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]), args[2], args[3]);
		System.out.println("Spotfire Server stand-in: http://127.0.0.1:" + server.getAddress().getPort() + "/spotfire");
	}

	/** Starts the server; port 0 takes a free port. */
	public static HttpServer start(int port, File library, String clientId, String clientSecret) throws IOException
	{
		SpotfireServer handler = new SpotfireServer(library, clientId, clientSecret);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/spotfire/", handler::handle);
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		try
		{
			switch (exchange.getRequestURI().getPath())
			{
			case "/spotfire/manifest":
				// This stub always reports the fixed VERSION, whereas Spotfire Server's manifest
				// gives the version that is actually installed.
				reply(exchange, 200, "text/xml", "<server-manifest><version>" + VERSION + "</version><build>stand-in</build></server-manifest>");
				break;
			case "/spotfire/oauth2/token":
				token(exchange);
				break;
			case "/spotfire/api/soap/LibraryService":
				if (authorized(exchange, false))
					soap(exchange);
				break;
			case "/spotfire/library/content":
				if (authorized(exchange, true))
					download(exchange);
				break;
			default:
				reply(exchange, 404, "text/plain", "Not found");
			}
		}
		catch (Exception e)
		{
			reply(exchange, 500, "text/plain", e.toString());
		}
		finally
		{
			exchange.close();
		}
	}

	/** OAuth 2.0 client credentials grant, the client authenticated by HTTP Basic. */
	private void token(HttpExchange exchange) throws IOException
	{
		Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String basic = exchange.getRequestHeaders().getFirst("Authorization");
		String client = basic != null && basic.startsWith("Basic ") ? new String(Base64.getDecoder().decode(basic.substring(6)), StandardCharsets.UTF_8) : "";
		if (!"POST".equals(exchange.getRequestMethod()) || !"client_credentials".equals(form.get("grant_type")))
			reply(exchange, 400, "application/json", "{\"error\":\"unsupported_grant_type\"}");
		else if (!client.equals(clientId + ":" + clientSecret))
			reply(exchange, 401, "application/json", "{\"error\":\"invalid_client\"}");
		else if (form.containsKey("scope") && !form.get("scope").equals(SCOPE))
			reply(exchange, 400, "application/json", "{\"error\":\"invalid_scope\"}");
		else
		{
			String token = UUID.randomUUID().toString();
			tokens.add(token);
			// The reply says the token lasts 3600 seconds, but this stub keeps every token it
			// issues valid until the process ends, while Spotfire Server stops accepting an access
			// token once it has expired.
			reply(exchange, 200, "application/json", "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"scope\":\"" + SCOPE + "\"}");
		}
	}

	/**
	 * Checks the bearer token, then the session cookie and its XSRF token. A request without a
	 * session opens one unless it needs one.
	 */
	private boolean authorized(HttpExchange exchange, boolean needSession) throws IOException
	{
		String auth = exchange.getRequestHeaders().getFirst("Authorization");
		if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7)))
		{
			reply(exchange, 401, "text/plain", "Missing or invalid bearer token");
			return false;
		}
		String session = null;
		for (String cookies : exchange.getRequestHeaders().getOrDefault("Cookie", List.of()))
			for (String cookie : cookies.split(";"))
				if (cookie.trim().startsWith("JSESSIONID="))
					session = cookie.trim().substring("JSESSIONID=".length());
		if (session == null && !needSession)
		{
			session = UUID.randomUUID().toString();
			String xsrf = UUID.randomUUID().toString();
			sessions.put(session, xsrf);
			exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/spotfire; HttpOnly");
			exchange.getResponseHeaders().add("Set-Cookie", "XSRF-TOKEN=" + xsrf + "; Path=/spotfire");
			return true;
		}
		String xsrf = session == null ? null : sessions.get(session);
		if (xsrf == null || !xsrf.equals(exchange.getRequestHeaders().getFirst("X-XSRF-TOKEN")))
		{
			reply(exchange, 403, "text/plain", "Missing or invalid session or XSRF token");
			return false;
		}
		return true;
	}

	/** The library call: getItem(id) gives the item, and the items of a folder; an empty id is the root. */
	private void soap(HttpExchange exchange) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element body = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
				.getDocumentElement().getElementsByTagNameNS("*", "Body").item(0);
		Element call = (Element) body.getElementsByTagNameNS("*", "*").item(0);
		NodeList ids = call.getElementsByTagNameNS("*", "id");
		String id = ids.getLength() > 0 ? ids.item(0).getTextContent().trim() : "";
		File file = "getItem".equals(call.getLocalName()) ? find(library, id) : null;
		String envelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>";
		if (file == null)
		{
			String fault = "getItem".equals(call.getLocalName()) ? "Library item not found: " + id : "Unknown operation: " + call.getLocalName();
			reply(exchange, 500, "text/xml; charset=utf-8", envelope + "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(fault) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
			return;
		}
		StringBuilder xml = new StringBuilder(envelope).append("<getItemResponse xmlns=\"").append(call.getNamespaceURI()).append("\">").append(describe(file));
		if (file.isDirectory())
		{
			xml.append('>');
			File[] children = file.listFiles();
			Arrays.sort(children);
			for (File child : children)
				if (isItem(child))
					xml.append(describe(child)).append("/>");
			xml.append("</item>");
		}
		else
			xml.append("/>");
		reply(exchange, 200, "text/xml; charset=utf-8", xml.append("</getItemResponse></soap:Body></soap:Envelope>").toString());
	}

	private void download(HttpExchange exchange) throws IOException
	{
		String query = exchange.getRequestURI().getRawQuery();
		File file = find(library, parseForm(query == null ? "" : query).getOrDefault("id", "-"));
		if (file == null || !file.getName().endsWith(".dxp"))
		{
			reply(exchange, 404, "text/plain", "No such document");
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		exchange.sendResponseHeaders(200, file.length());
		try (InputStream in = new FileInputStream(file); OutputStream out = exchange.getResponseBody())
		{
			in.transferTo(out);
		}
	}

	/** The start of the item element of a folder, document or described file. */
	private String describe(File file) throws IOException
	{
		Properties properties = properties(file);
		String name = file.equals(library) ? "root" : file.getName().replaceFirst("\\.(dxp|properties)$", "");
		String type = file.isDirectory() ? "folder" : properties.getProperty("type", "dxp");
		String parent = file.equals(library) ? "" : id(file.getParentFile());
		return "<item id=\"" + escape(id(file)) + "\" name=\"" + escape(properties.getProperty("name", name)) + "\" type=\"spotfire." + type
				+ "\" parentId=\"" + parent + "\" modified=\"" + Instant.ofEpochMilli(file.lastModified())
				+ "\" connectorType=\"" + escape(properties.getProperty("connectorType", "")) + "\"";
	}

	private static boolean isItem(File file)
	{
		return file.isDirectory() || file.getName().endsWith(".dxp") || file.getName().endsWith(".properties");
	}

	private static Properties properties(File file) throws IOException
	{
		Properties properties = new Properties();
		if (file.getName().endsWith(".properties"))
			try (InputStream in = new FileInputStream(file))
			{
				properties.load(in);
			}
		return properties;
	}

	/** The id of a library item: the one its file gives, else one made from its path in the library. */
	private String id(File file) throws IOException
	{
		String path = library.toPath().relativize(file.toPath()).toString().replace(File.separatorChar, '/');
		return properties(file).getProperty("id", UUID.nameUUIDFromBytes(path.getBytes(StandardCharsets.UTF_8)).toString());
	}

	private File find(File file, String id) throws IOException
	{
		if (id.isEmpty() || id.equals(id(file)))
			return file;
		for (File child : file.isDirectory() ? file.listFiles() : new File[0])
		{
			File found = isItem(child) ? find(child, id) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	private static Map<String, String> parseForm(String text)
	{
		Map<String, String> form = new HashMap<>();
		for (String pair : text.split("&"))
			if (pair.contains("="))
				form.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
		return form;
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	private static void reply(HttpExchange exchange, int status, String contentType, String text) throws IOException
	{
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
	}
}
