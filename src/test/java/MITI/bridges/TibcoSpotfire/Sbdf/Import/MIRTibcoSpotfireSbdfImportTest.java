/*
 * Drives the SBDF import bridge through its run and test entry points and checks the model XML
 * that run writes, reading it back with XPath. Every call gets options naming the file and the
 * Sbdf Library, plus a BridgeEnvironment over the JUnit temporary folder, which also receives
 * model.xml. One test imports a resource file and checks names, positions and types. Another
 * copies the file to the working folder to check the package name. A third expects the
 * open-failure message for a file that does not exist.
 */
package MITI.bridges.TibcoSpotfire.Sbdf.Import;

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
 * Runs the SBDF bridge through its interface, as the host's launcher does. The SBDF library is the
 * stand-in on the test class path, so the Sbdf Library option only has to be given.
 */
public class MIRTibcoSpotfireSbdfImportTest
{
	@TempDir
	Path dir;

	private final MIRTibcoSpotfireSbdfImportInterface bridge = new MIRTibcoSpotfireSbdfImportInterface();

	private MimbOptions options(File file)
	{
		MimbOptions options = new MimbOptions();
		options.setOptionValue("File", file.getPath());
		options.setOptionValue("Sbdf Library", "sbdf.jar");
		return options;
	}

	private MIRException testFails(File file)
	{
		// test() must throw here, and the caught MIRException is returned so that the caller can
		// compare its message.
		return assertThrows(MIRException.class, () -> bridge.test("test", options(file), new BridgeEnvironment(dir.toFile()), MIRLogger.getLogger()));
	}

	@Test
	public void runImportsTheFileAsOneTable() throws Exception
	{
		File file = new File(getClass().getResource("/Sbdf/sales.sbdf").toURI());
		File modelFile = dir.resolve("model.xml").toFile();
		bridge.run("test", modelFile, options(file), new BridgeEnvironment(dir.toFile()), MIRLogger.getLogger());
		Document model = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(modelFile);
		XPath xpath = XPathFactory.newInstance().newXPath();

		assertEquals("sales.sbdf", xpath.evaluate("//DesignPackage/Class/@Name", model));
		assertEquals("SBDF 1.0", xpath.evaluate("concat(//MetadataOrigin/@FormatName, ' ', //MetadataOrigin/@FormatVersion)", model));
		String columns = "";
		// Each pass adds "Name:Position:DataType " for the i-th attribute, so attribute 1 adds
		// "Id:1:INTEGER ".
		for (int i = 1; i <= 3; i++)
		{
			// The type is the DataType of the DerivedType whose id equals the attribute's Type
			// link reference.
			String type = "//DerivedType[@id=//Attribute[" + i + "]/link[@role='Type']/@ref]/@DataType";
			columns += xpath.evaluate("concat(//Attribute[" + i + "]/@Name, ':', //Attribute[" + i + "]/@Position, ':', " + type + ", ' ')", model);
		}
		assertEquals("Id:1:INTEGER Product:2:STRING Sold:3:TIMESTAMP ", columns);
	}

	@Test
	public void fileNamedWithoutFolderIsInTheWorkingFolder() throws Exception
	{
		// Creating the file under the empty relative path puts it in the working folder and
		// returns a relative path, so the File option has no folder part.
		Path file = Files.createTempFile(Path.of(""), "sales", ".sbdf");
		try
		{
			Files.copy(getClass().getResourceAsStream("/Sbdf/sales.sbdf"), file, StandardCopyOption.REPLACE_EXISTING);
			File modelFile = dir.resolve("model.xml").toFile();
			bridge.run("test", modelFile, options(file.toFile()), new BridgeEnvironment(dir.toFile()), MIRLogger.getLogger());
			Document model = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(modelFile);
			// With no folder in the given path, the package is named after the absolute working
			// folder.
			assertEquals(new File("").getAbsolutePath(), XPathFactory.newInstance().newXPath().evaluate("//DesignPackage/@Name", model));
		}
		finally
		{
			// The copy lies outside the JUnit temporary folder, so it is removed here even when
			// the run fails.
			Files.delete(file);
		}
	}

	@Test
	public void missingFileFailsWithTheOpenMessage()
	{
		File file = dir.resolve("none.sbdf").toFile();
		// The message carries the path exactly as it was given in the File option.
		assertEquals("An exception occurred while opening file " + file.getPath(), testFails(file).getMessage());
	}
}
