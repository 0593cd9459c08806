/*
 * Drives the STDF import bridge through run and test and checks the model XML that run writes.
 * Small STDF texts are built from a header line and property-definition lines, written to one
 * temporary file, and imported to model.xml, which is parsed back. typeOf follows an attribute's
 * Type link to its DerivedType. The tests cover a full resource import, a file in the working
 * folder, rejected headers, a file that does not exist, skipped incomplete property definitions,
 * and types the bridge does not know.
 */
package MITI.bridges.TibcoSpotfire.Stdf.Import;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

/**
 * Runs the STDF bridge through its interface, as the host's launcher does, and reads the model file.
 */
public class MIRTibcoSpotfireStdfImportTest
{
	/**
	 * Every built file starts with this line; an empty file or a 1.0 version is rejected, as
	 * fileWithoutTheStdf2HeaderIsRejected shows.
	 */
	private static final String HEADER = "\\! filetype=Spotfire.DataFormat.Text; version=2.0\n";
	/**
	 * Each definition that has a type takes one value line, in order, after the definitions: here
	 * "A;B" gives the names and "String;Integer" gives the types.
	 */
	private static final String COLUMN_PROPERTIES = "\\! property=Name; category=Column; type=String\n"
			+ "\\! property=DataType; category=Column; type=String\n";
	/**
	 * The axes value line, such as "X;Y", follows the types; without this definition no column is
	 * built.
	 */
	private static final String AXES = "\\! property=axes; category=Column; type=String\n";

	@TempDir
	Path dir;

	private final MIRTibcoSpotfireStdfImportInterface bridge = new MIRTibcoSpotfireStdfImportInterface();
	private final XPath xpath = XPathFactory.newInstance().newXPath();

	private MimbOptions options(File file)
	{
		MimbOptions options = new MimbOptions();
		options.setOptionValue("File", file.getPath());
		return options;
	}

	private File write(String text) throws Exception
	{
		// Every call overwrites the same t.stdf, so a test that writes twice imports only the
		// latest text.
		return Files.writeString(dir.resolve("t.stdf"), text).toFile();
	}

	private Document run(File file) throws Exception
	{
		// Each run writes over the same model.xml, which is parsed before the next run can replace
		// it.
		File model = dir.resolve("model.xml").toFile();
		bridge.run("test", model, options(file), new BridgeEnvironment(dir.toFile()), MIRLogger.getLogger());
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(model);
	}

	private String typeOf(Document model, String column) throws Exception
	{
		// Returns the DataType of the DerivedType that the named attribute's Type link points to,
		// or "" when nothing matches, since XPath turns an empty node set into an empty string.
		return xpath.evaluate("//DerivedType[@id=//Attribute[@Name='" + column + "']/link[@role='Type']/@ref]/@DataType", model);
	}

	@Test
	public void runImportsTheFileAsOneTable() throws Exception
	{
		File file = new File(getClass().getResource("/Stdf/sales.stdf").toURI());
		Document model = run(file);

		assertEquals("sales.stdf", xpath.evaluate("/Model/StoreModel/@Name", model));
		// The package is named after the imported file's folder.
		assertEquals(file.getParent(), xpath.evaluate("//DesignPackage/@Name", model));
		assertEquals("sales.stdf", xpath.evaluate("//DesignPackage/Class/@Name", model));
		// The file directory's imported element is the table class itself.
		assertEquals(xpath.evaluate("//Class/@id", model), xpath.evaluate("//FileDirectory/link[@role='ImportedNamespaceElement']/@ref", model));
		assertEquals("STDF 2.0", xpath.evaluate("concat(//MetadataOrigin/@FormatName, ' ', //MetadataOrigin/@FormatVersion)", model));
		assertEquals("Region Units Price", xpath.evaluate("concat(//Attribute[1]/@Name, ' ', //Attribute[2]/@Name, ' ', //Attribute[3]/@Name)", model));
		// Positions count from 1, so the third column, Price, has position 3.
		assertEquals("3", xpath.evaluate("//Attribute[@Name='Price']/@Position", model));
		assertEquals("STRING INTEGER DOUBLE", typeOf(model, "Region") + " " + typeOf(model, "Units") + " " + typeOf(model, "Price"));
	}

	@Test
	public void fileNamedWithoutFolderIsInTheWorkingFolder() throws Exception
	{
		Path file = Files.createTempFile(Path.of(""), "sales", ".stdf");
		try
		{
			Files.copy(getClass().getResourceAsStream("/Stdf/sales.stdf"), file, StandardCopyOption.REPLACE_EXISTING);
			assertEquals(new File("").getAbsolutePath(), xpath.evaluate("//DesignPackage/@Name", run(file.toFile())));
		}
		finally
		{
			Files.delete(file);
		}
	}

	@Test
	public void fileWithoutTheStdf2HeaderIsRejected() throws Exception
	{
		// An empty file and a file with a version 1.0 header both fail test() with the same format
		// message.
		for (String text : new String[] { "", "\\! filetype=Spotfire.DataFormat.Text; version=1.0\nA\n" })
		{
			File file = write(text);
			MIRException e = assertThrows(MIRException.class, () -> bridge.test("test", options(file), new BridgeEnvironment(dir.toFile()), MIRLogger.getLogger()));
			assertEquals("Unexpected file format for '" + file.getPath() + "'.", e.getMessage());
		}
	}

	@Test
	public void missingFileFailsWithTheOpenMessage()
	{
		File file = dir.resolve("none.stdf").toFile();
		MIRException e = assertThrows(MIRException.class, () -> bridge.test("test", options(file), new BridgeEnvironment(dir.toFile()), MIRLogger.getLogger()));
		assertEquals("An exception occurred while opening file " + file.getPath(), e.getMessage());
	}

	@Test
	public void incompletePropertyDefinitionsAreSkipped() throws Exception
	{
		// The Comment definition has no type, so it takes no value line; "A;B" stays the names.
		Document model = run(write(HEADER + "\\! property=Comment; category=Table\n" + COLUMN_PROPERTIES + AXES + "A;B\nString;Integer\nX;Y\n1;2\n"));
		assertEquals("A B", xpath.evaluate("concat(//Attribute[1]/@Name, ' ', //Attribute[2]/@Name)", model));

		// Without the axes property no column is built.
		assertEquals("0", xpath.evaluate("count(//Attribute)", run(write(HEADER + COLUMN_PROPERTIES + "A;B\nString;Integer\n1;2\n"))));
	}

	@Test
	public void unknownAndMissingTypesAreImportedAsUndefined() throws Exception
	{
		// Color is not a known type, and B has no type because the type line holds only one value;
		// both come out as undefined and derive from the Undefined base type.
		Document model = run(write(HEADER + COLUMN_PROPERTIES + AXES + "A;B\nColor\nX;Y\n"));
		assertEquals("undefined undefined", typeOf(model, "A") + " " + typeOf(model, "B"));
		assertEquals("Undefined", xpath.evaluate("//BaseType[@id=//DerivedType/link[@role='DerivedFromConcreteType']/@ref]/@Name", model));
	}
}
