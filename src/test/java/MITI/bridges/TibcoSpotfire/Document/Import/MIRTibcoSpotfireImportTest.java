/*
 * Checks the bridge's test entry point through MIRTibcoSpotfireImportInterface with only the File
 * option set. A .dxp resource on the test classpath is accepted, and a path that does not exist
 * makes test throw a MIRException carrying the unable-to-open message with the path and the
 * reason.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import MITI.MIRException;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the Document bridge's test through its interface, as the host's launcher does.
 */
public class MIRTibcoSpotfireImportTest
{
	@TempDir
	Path dir;

	private boolean test(File file) throws MIRException
	{
		MimbOptions options = new MimbOptions();
		options.setOptionValue("File", file.getPath());
		// The bridge environment's folder is the test's temporary folder.
		return new MIRTibcoSpotfireImportInterface().test("test", options, new BridgeEnvironment(dir.toFile()), MIRLogger.getLogger());
	}

	@Test
	public void testAcceptsADxpFile() throws Exception
	{
		// sales.dxp is read from the test resources, under Document on the test classpath.
		assertTrue(test(new File(getClass().getResource("/Document/sales.dxp").toURI())));
	}

	@Test
	public void testOfAMissingFileFails()
	{
		File file = dir.resolve("missing.dxp").toFile();
		MIRException e = assertThrows(MIRException.class, () -> test(file));
		assertEquals(MBI_TISF.FATAL_UNABLE_TO_OPEN_INPUT_FILE.getMessage(file.getPath(), "The file does not exist."), e.getMessage());
	}
}
