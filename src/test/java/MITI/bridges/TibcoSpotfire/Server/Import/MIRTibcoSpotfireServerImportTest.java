/*
 * Starts one local HTTP server for the whole class, serving the test library folder with a client
 * id and secret. The tests then drive the Server bridge's test, browse and run calls against it.
 * Options point at the server's /spotfire URL, and id() recomputes item ids from library paths, so
 * tests can address folders and documents by path. The checks cover the connection log line, the
 * authentication error, the browse tree, an unknown subset, and the files that run writes for a
 * library subset.
 */
package MITI.bridges.TibcoSpotfire.Server.Import;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Server.Common.ConnectionsList;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.messages.MIRTibcoSpotfire.MBI_TSFS;
import MITI.util.log.MIRLogger;

import com.spotfire.server.SpotfireServer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

/**
 * Runs the Server bridge through its interface against the Spotfire Server stand-in, which serves
 * src/test/resources/Server/library: Marketing (Campaigns.dxp, the data connection Warehouse) and
 * Sales (the data source Orders, Q1.dxp, Q2.dxp, the column TARGET_AMOUNT of the documents'
 * information link).
 */
public class MIRTibcoSpotfireServerImportTest
{
	private static HttpServer server;

	@TempDir
	Path dir;

	private final MIRTibcoSpotfireServerImportInterface bridge = new MIRTibcoSpotfireServerImportInterface();

	@BeforeAll
	static void startServer() throws Exception
	{
		// Port 0 lets the system choose a free port, which url() reads back from the server's
		// address.
		server = SpotfireServer.start(0, new File("src/test/resources/Server/library"), "client", "secret");
	}

	@AfterAll
	static void stopServer()
	{
		// A delay of 0 stops the server at once, without waiting for exchanges still in progress.
		server.stop(0);
	}

	private String url()
	{
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/spotfire";
	}

	/** The options with the password and more (Id, value, ...). */
	private MimbOptions options(String password, String... more)
	{
		MimbOptions options = new MimbOptions();
		options.setOptionValue("Server URL", url() + "/");
		options.setOptionValue("Login User", "client");
		options.setOptionValue("Login Password", password);
		// more holds Id and value pairs, so the loop steps by two; an odd count would index past
		// the end of the array.
		for (int i = 0; i < more.length; i += 2)
			options.setOptionValue(more[i], more[i + 1]);
		return options;
	}

	/** The id the stand-in gives the item at this path of its library. */
	private static String id(String path)
	{
		// This is a name-based UUID of the path's UTF-8 bytes, so the same path always yields the
		// same id, for example id("Sales/Q2.dxp") for that document.
		return UUID.nameUUIDFromBytes(path.getBytes(StandardCharsets.UTF_8)).toString();
	}

	private BridgeEnvironment environment()
	{
		return new BridgeEnvironment(dir.toFile());
	}

	@Test
	public void testReportsTheServerVersion() throws Exception
	{
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The bridge's log line is looked for in System.err, so that stream is redirected into a
		// buffer and restored in finally, even if test() throws.
		PrintStream err = System.err;
		System.setErr(new PrintStream(log, true));
		try
		{
			bridge.test("test", options("secret"), environment(), MIRLogger.getLogger());
		}
		finally
		{
			System.setErr(err);
		}
		assertTrue(log.toString().contains(MBI_TSFS.STS_CONNECTED_TO_SERVER.getMessage(SpotfireServer.VERSION, "stand-in")));

		MIRException e = assertThrows(MIRException.class, () -> bridge.test("test", options("wrong"), environment(), MIRLogger.getLogger()));
		// A wrong password fails at the token endpoint, and the message names that URL and the
		// HTTP status.
		assertEquals(MBI_TSFS.ERROR_AUTHENTICATION.getMessage(url() + "/oauth2/token", "401 Unauthorized"), e.getMessage());
	}

	@Test
	public void browseListsTheFoldersAndItems() throws Exception
	{
		File model = dir.resolve("browse.xml").toFile();
		bridge.browse("test", model, null, options("secret"), environment(), MIRLogger.getLogger());
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(model);
		// Folders and documents are located by NativeId, the id of their path, under the Library
		// package; Q2.dxp is nested inside the Sales package.
		String sales = "/Model/StoreModel/DesignPackage[@Name='Library']/DesignPackage[@NativeId='" + id("Sales") + "']";
		assertEquals("Folder", XPathFactory.newInstance().newXPath().evaluate(sales + "/@NativeType", document));
		assertEquals("Dxp", XPathFactory.newInstance().newXPath().evaluate(sales + "/DesignPackage[@NativeId='" + id("Sales/Q2.dxp") + "']/@NativeType", document));

		// A subset value that matches no library item fails, and the message quotes the value as
		// it was given.
		MIRException e = assertThrows(MIRException.class, () -> bridge.browse("test", model, null, options("secret", "Library subset", "unknown"), environment(), MIRLogger.getLogger()));
		assertEquals(MBI_TSFS.LIBRARY_ITEM_NOT_FOUND.getMessage("unknown"), e.getMessage());
	}

	@Test
	public void runImportsTheDocumentsOfTheSubset() throws Exception
	{
		File folder = dir.resolve("out").toFile();
		String q1 = id("Sales/Q1.dxp");
		String q2 = id("Sales/Q2.dxp");
		// The subset is the Sales folder and only Q2 gets local connections; run receives an
		// output folder here, not a single model file.
		bridge.run("test", folder, options("secret", "Library subset", id("Sales"), "Import local connections", q2), environment(), MIRLogger.getLogger());

		// Only the two Sales documents are written, each named by its id, next to the connections
		// list; Campaigns.dxp in Marketing is left out.
		assertEquals(Set.of("ConnectionsList.xml", q1 + ".xml", q2 + ".xml"), Set.of(folder.list()));
		ConnectionsList list = new ConnectionsList();
		list.loadFromFile(new File(folder, "ConnectionsList.xml"));
		assertEquals("Orders", list.getItemById(id("Sales/Orders.properties")).getName());
		// Warehouse lies outside the subset, so its connection does not appear in the list.
		assertNull(list.getItemById(id("Marketing/Warehouse.properties")));
		// the information link's column is named from the list, but not in the document with local connections
		assertTrue(Files.readString(new File(folder, q1 + ".xml").toPath()).contains("Name=\"TARGET_AMOUNT\""));
		assertFalse(Files.readString(new File(folder, q2 + ".xml").toPath()).contains("Name=\"TARGET_AMOUNT\""));
	}
}
