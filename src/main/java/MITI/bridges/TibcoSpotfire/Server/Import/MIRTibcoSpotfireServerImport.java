/*
 * Each public entry point (test, browse and run) first decodes the options and then logs in.
 * Logging in puts the bearer token into the shared CookieManager and builds the libraryService
 * dispatch, and every later SOAP call depends on that order. browseLibrary then fetches each
 * subset id through getItem, which recurses into subfolders and turns known item types into Item
 * objects. browse maps that tree to design packages. run splits the same tree into documents and
 * connection items, saves the connections list, downloads each document to a temporary cache and
 * imports each downloaded one into its own XML model.
 */
package MITI.bridges.TibcoSpotfire.Server.Import;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Server.Common.Column;
import MITI.bridges.TibcoSpotfire.Server.Common.ConnectionDataSource;
import MITI.bridges.TibcoSpotfire.Server.Common.ConnectionsList;
import MITI.bridges.TibcoSpotfire.Server.Common.DataConnection;
import MITI.bridges.TibcoSpotfire.Server.Common.DataSource;
import MITI.bridges.TibcoSpotfire.Server.Common.Dxp;
import MITI.bridges.TibcoSpotfire.Server.Common.Folder;
import MITI.bridges.TibcoSpotfire.Server.Common.Item;
import MITI.bridges.TibcoSpotfire.Server.Common.Query;
import MITI.bridges.cache.MIMBCacheResourceFile;
import MITI.bridges.dom.MIRDOM;
import MITI.bridges.dom.MIRDOMElement;
import MITI.bridges.javabridge.BridgeOptions;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelTest;
import MITI.bridges.javabridge.MultiModelImport;
import MITI.messages.MIRBridgeConstants.MBLST;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.messages.MIRTibcoSpotfire.MBI_TSFS;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRStoreModel;
import MITI.util.file.FileUtil;
import MITI.util.log.MIRLogger;
import MITI.util.rest.RestUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.soap.SOAPBinding;
import javax.xml.ws.soap.SOAPFaultException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * The Java Import Bridge for the Spotfire Server library: logs in with OAuth 2.0 client credentials,
 * browses the library through its SOAP web service, and imports the documents of the library subset
 * with the Document bridge, one model each, next to the saved connections list.
 */
public class MIRTibcoSpotfireServerImport extends JavaBridge implements ModelTest, MultiModelImport {

	private MIRLogger logger = MIRLogger.getLogger();

	/**
	 * The service and port QNames and the hand-built getItem request all use this namespace, so
	 * they must stay the same.
	 */
	private static final String NAMESPACE = "urn:spotfire:library-service";
	/**
	 * Scope requested in the client credentials token request in login.
	 */
	private static final String SCOPE = "api.soap.library-service";
	private static final String FOLDER = "spotfire.folder";
	/**
	 * Maps an item's type attribute to a constructor. A type missing here makes createItem return
	 * null, so that item is dropped from the tree. FOLDER also decides, in getItem, which children
	 * are fetched again together with their contents.
	 */
	private static final Map<String, Supplier<Item>> ITEM_TYPES = Map.of(FOLDER, Folder::new, "spotfire.dxp", Dxp::new,
			"spotfire.dataconnection", DataConnection::new, "spotfire.datasource", DataSource::new,
			"spotfire.connectiondatasource", ConnectionDataSource::new, "spotfire.query", Query::new, "spotfire.column", Column::new);

	private String serverUrl;
	private String user;
	private String password;
	/** The ids to browse; the empty id is the library's root folder */
	private List<String> librarySubset;
	/** The documents imported without the connections list */
	private List<String> localConnections;
	private String miscellaneous;

	/**
	 * login stores the bearer authorization header here. The same instance is passed to the SOAP
	 * handler and to each FileDownloadTask.
	 */
	private CookieManager cookieManager = new CookieManager();
	/**
	 * Null until login runs, and getItem calls it on every request.
	 */
	private Dispatch<Source> libraryService;

	private void decodeOptions(BridgeOptions options) throws MIRException {
		// Trailing slashes are stripped so that url() can append paths that start with '/' without
		// doubling the slash. The three settings here are fetched with the required flag set.
		serverUrl = options.getValue(MBI_TSFS.BP_SERVER_URL, true).replaceAll("/+$", "");
		user = options.getValue(MBI_TSFS.BP_LOGIN_USER, true);
		password = options.getValue(MBI_TSFS.BP_LOGIN_PASSWORD, true);
		librarySubset = parseIds(options.getValue(MBI_TSFS.BP_LIBRARY_SUBSET));
		// An empty subset means the whole library, browsed from the root with the empty id.
		if (librarySubset.isEmpty()) {
			librarySubset.add("");
		}
		localConnections = parseIds(options.getValue(MBI_TSFS.BP_IMPORT_LOCAL_CONNECTIONS));
		miscellaneous = options.getValue(MBI_TISF.BP_MISCELLANEOUS);
	}

	/**
	 * The ids of an option value separated by ';', blanks dropped
	 */
	private static List<String> parseIds(String value) {
		List<String> ids = new ArrayList<String>();
		// A null option gives an empty list. For example, " a; ;b " gives [a, b].
		for (String id : value == null ? new String[0] : value.split(";")) {
			if (!id.trim().isEmpty()) ids.add(id.trim());
		}
		return ids;
	}

	@Override
	public boolean test(BridgeOptions options) throws MIRException {
		// test passes only when login completes; a failed login is thrown as a MIRException rather
		// than returned as false.
		decodeOptions(options);
		login();
		return true;
	}

	/**
	 * The library subset as a tree of packages: name, library id and kind of each folder and item
	 */
	public MIRStoreModel browse(BridgeOptions options, String chosenPackagePath) throws MIRException {
		decodeOptions(options);
		login();
		MIRStoreModel model = new MIRStoreModel();
		for (Item item : browseLibrary()) {
			model.addDesignPackage(createPackage(item));
		}
		return model;
	}

	/**
	 * Recurses through folder children, so the package tree mirrors the item tree. The native type
	 * is the Java class's simple name, such as Folder or Dxp.
	 */
	private MIRDesignPackage createPackage(Item item) {
		MIRDesignPackage designPackage = new MIRDesignPackage();
		designPackage.setName(item.getName());
		designPackage.setNativeId(item.getId());
		designPackage.setNativeType(item.getClass().getSimpleName());
		if (item instanceof Folder) {
			for (Item child : ((Folder)item).getChildren()) designPackage.addNamespaceElement(createPackage(child));
		}
		return designPackage;
	}

	/**
	 * Writes the connections list and one model per document of the library subset to the folder
	 */
	@Override
	public void run(BridgeOptions options, File folder) throws MIRException {
		decodeOptions(options);
		login();
		// collect fills both lists in one pass over the browsed tree.
		List<Dxp> documents = new ArrayList<Dxp>();
		ConnectionsList connectionsList = new ConnectionsList();
		for (Item item : browseLibrary()) {
			collect(item, documents, connectionsList);
		}
		// ConnectionsList.xml is written before any import starts, because each import is handed
		// its path.
		folder.mkdirs();
		File connectionsFile = new File(folder, "ConnectionsList.xml");
		connectionsList.saveToFile(connectionsFile);

		MBI_TSFS.STS_DOWNLOADING_DOCUMENTS.log(logger);
		File cache;
		try {
			// Downloads go into a new temporary folder, and the folder and each file are marked
			// for deletion at JVM exit.
			cache = Files.createTempDirectory("TibcoSpotfireServer").toFile();
		} catch (IOException e) {
			throw new MIRException(e);
		}
		cache.deleteOnExit();
		List<Dxp> downloaded = new ArrayList<Dxp>();
		for (Dxp document : documents) {
			File file = new File(cache, document.getId() + ".dxp");
			file.deleteOnExit();
			// A failed download is logged and the document is left out of the import, so one bad
			// document does not stop the others.
			if (new FileDownloadTask(new MIMBCacheResourceFile(file), document, url("/library/content?id=" + document.getId()), cookieManager, 30, 300).run()) {
				downloaded.add(document);
			} else {
				MBI_TSFS.ERR_ERROR_DOWNLOADING_DOCUMENT.log(logger, document.getName());
			}
		}

		MBI_TSFS.STS_IMPORTING_DOCUMENTS.log(logger);
		for (Dxp document : downloaded) {
			// documents with local connections are imported on their own
			String connections = localConnections.contains(document.getId()) ? null : connectionsFile.getAbsolutePath();
			// Each import reads the cached file named after the document id and writes the model
			// to <id>.xml in the output folder. Documents listed in localConnections get a null
			// connections path instead of the saved file.
			new DxpMimbTask(document.getName(), document.getId(), MBLST.BRIDGE_SPEC_TIBCOSPOTFIREDOCUMENT_IMPORT, new File(cache, document.getId() + ".dxp"),
					new MIMBCacheResourceFile(new File(folder, document.getId() + ".xml")), miscellaneous, connections).run();
		}
	}

	/**
	 * Walks folders recursively. Dxp items become documents, and every other kind built by
	 * createItem (connection, data source, connection data source, query or column) goes to the
	 * connections list.
	 */
	private void collect(Item item, List<Dxp> documents, ConnectionsList connectionsList) {
		if (item instanceof Folder) {
			for (Item child : ((Folder)item).getChildren()) collect(child, documents, connectionsList);
		} else if (item instanceof Dxp) {
			documents.add((Dxp)item);
		} else {
			connectionsList.add(item);
		}
	}

	/**
	 * A malformed server URL becomes a MIRException whose message names the server URL.
	 */
	private URL url(String path) throws MIRException {
		try {
			return new URL(serverUrl + path);
		} catch (MalformedURLException e) {
			throw new MIRException(MBI_TSFS.ERR_INVALID_URL.getMessage(serverUrl), e);
		}
	}

	/**
	 * Gets an OAuth 2.0 token for the client credentials, reports the server's version and opens the
	 * library web service, whose handler sends the token and the session's cookies
	 */
	private void login() throws MIRException {
		// Token request: HTTP Basic authentication with the user and password as the client
		// credentials, and a form body asking for the client_credentials grant with SCOPE. Any
		// status other than 200 fails the login with that status code and message.
		URL tokenUrl = url("/oauth2/token");
		String response;
		try {
			HttpURLConnection con = RestUtil.openConnection(tokenUrl);
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(FileUtil.UTF8)));
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = con.getOutputStream()) {
				out.write(("grant_type=client_credentials&scope=" + SCOPE).getBytes(FileUtil.UTF8));
			}
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new MIRException(MBI_TSFS.ERROR_AUTHENTICATION.getMessage(tokenUrl, con.getResponseCode() + " " + con.getResponseMessage()));
			}
			// The body is kept for the JSON parsing below. The manifest fetched next only supplies
			// the version and build that are logged.
			response = RestUtil.readStream(con.getInputStream(), "UTF-8");
			MIRDOMElement manifest = new MIRDOM(logger).parseString(RestUtil.readStream(RestUtil.openConnection(url("/manifest")).getInputStream(), "UTF-8"));
			MBI_TSFS.STS_CONNECTED_TO_SERVER.log(logger, manifest.getFirstElementValue("version"), manifest.getFirstElementValue("build"));
		} catch (IOException | GeneralSecurityException e) {
			throw new MIRException(MBI_TSFS.ERR_ERROR_CONNECTING_TO_SERVER.getMessage(serverUrl, e.getMessage()), e);
		}
		try {
			// If access_token is missing, get returns null and toString throws a
			// NullPointerException. That exception is caught as a RuntimeException and reported
			// together with the raw response.
			cookieManager.setAuthorizationHeaders("Bearer " + ((JSONObject)new JSONParser().parse(response)).get("access_token").toString());
		} catch (ParseException | RuntimeException e) {
			throw new MIRException(MBI_TSFS.ERROR_PARSING_AUTHENTICATION_RESPONSE.getMessage(response, e.getMessage()), e);
		}
		// The SOAP endpoint is /api/soap/LibraryService under the server URL. In PAYLOAD mode,
		// invoke sends and receives only the body content, here the hand-built getItem element.
		Service service = Service.create(new QName(NAMESPACE, "LibraryService"));
		QName port = new QName(NAMESPACE, "LibraryServicePort");
		service.addPort(port, SOAPBinding.SOAP11HTTP_BINDING, serverUrl + "/api/soap/LibraryService");
		libraryService = service.createDispatch(port, Source.class, Service.Mode.PAYLOAD);
		List<Handler> handlers = new ArrayList<Handler>();
		// The handler chain is set again on each login, replacing any earlier chain.
		handlers.add(new TSSWSAPIHandler(cookieManager));
		libraryService.getBinding().setHandlerChain(handlers);
	}

	private List<Item> browseLibrary() throws MIRException {
		MBI_TSFS.STS_BROWSING_LIBRARY.log(logger);
		List<Item> items = new ArrayList<Item>();
		// Subset ids whose kind is not in ITEM_TYPES give null and are skipped. An unknown id
		// fails the whole browse with LIBRARY_ITEM_NOT_FOUND.
		for (String id : librarySubset) {
			Item item = getItem(id, null);
			if (item != null) items.add(item);
		}
		return items;
	}

	/**
	 * The library item of the id, a folder with all its items; null for a kind of item not imported
	 */
	private Item getItem(String id, Folder parent) throws MIRException {
		MIRDOMElement element;
		try {
			Source response = libraryService.invoke(new StreamSource(new StringReader("<getItem xmlns=\"" + NAMESPACE + "\"><id>" + id + "</id></getItem>")));
			StringWriter text = new StringWriter();
			// An identity transform turns the response Source into text, so MIRDOM can parse it
			// and take its first item element. A SOAP fault is reported as item-not-found; other
			// service or transform errors become a browse error for the id.
			TransformerFactory.newInstance().newTransformer().transform(response, new StreamResult(text));
			element = new MIRDOM(logger).parseString(text.toString()).getFirstElement("item");
		} catch (SOAPFaultException e) {
			throw new MIRException(MBI_TSFS.LIBRARY_ITEM_NOT_FOUND.getMessage(id), e);
		} catch (WebServiceException | TransformerException e) {
			throw new MIRException(MBI_TSFS.ERROR_BROWSING_FOLDER.getMessage(id, e.getMessage()), e);
		}
		Item item = createItem(element, parent);
		if (item instanceof Folder) {
			// Child folders get their own getItem call, with this folder as parent, so their
			// contents load too, one request per folder. Other children are built from the listing
			// element alone.
			for (MIRDOMElement childElement : element.getElements("item")) {
				String type = childElement.getAttribute("type");
				Item child = FOLDER.equals(type) ? getItem(childElement.getAttribute("id"), (Folder)item) : createItem(childElement, (Folder)item);
				// Null children, whose types are not in ITEM_TYPES, are neither added nor logged.
				if (child != null) {
					((Folder)item).addChildItem(child);
					MBI_TSFS.DETECTED_FOLDER_ITEM.log(logger, item.getName(), child.getName(), type, child.getId());
				}
			}
		}
		return item;
	}

	private Item createItem(MIRDOMElement element, Folder parent) {
		Supplier<Item> type = ITEM_TYPES.get(element.getAttribute("type"));
		if (type == null) return null;
		Item item = type.get();
		item.setId(element.getAttribute("id"));
		item.setName(element.getAttribute("name"));
		// The modified attribute must be an ISO date-time with an offset or zone; otherwise
		// ZonedDateTime.parse throws, and nothing here catches it.
		item.setModified(GregorianCalendar.from(ZonedDateTime.parse(element.getAttribute("modified"))));
		item.setParentFolder(parent);
		// Only data connections and connection data sources also copy the connectorType attribute.
		if (item instanceof DataConnection) {
			((DataConnection)item).setConnectorType(element.getAttribute("connectorType"));
		} else if (item instanceof ConnectionDataSource) {
			((ConnectionDataSource)item).setConnectorType(element.getAttribute("connectorType"));
		}
		return item;
	}
}
