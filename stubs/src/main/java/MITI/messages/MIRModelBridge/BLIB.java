// Stand-in for the bridge host: the bridge library's shared options and messages.
package MITI.messages.MIRModelBridge;

import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;
import MITI.util.text.TextLiteralCollection;

public class BLIB
{
	private static final TextLiteralCollection TEXTS = new TextLiteralCollection("BridgeLib") {};

	public static final BridgeOptionLiteral BP_CONNECTIONS_LIST = new BridgeOptionLiteral("Connections list",
			BridgeOptionLiteral.BridgeOptionType.FILE, TEXTS.new TextLiteral("bp_connections_list_name", "Connections list"),
			TEXTS.new TextLiteral("bp_connections_list_desc", "The file listing the library's data connections, sources and columns."), null);
	public static final BridgeOptionLiteral BP_INCREMENTAL_IMPORT = new BridgeOptionLiteral("Incremental import",
			BridgeOptionLiteral.BridgeOptionType.BOOLEAN, TEXTS.new TextLiteral("bp_incremental_import_name", "Incremental import"),
			TEXTS.new TextLiteral("bp_incremental_import_desc", "Import only what changed since the last import."), null);

	public static final MessageLiteral DBG_DEBUG = new MessageLiteral("BLIB_D0001",
			TEXTS.new TextLiteral("dbg_debug", "{0}"), MessageLevel.DEBUG);
	public static final MessageLiteral DBG_ERROR_DOWNLOADING_FROM_URL = new MessageLiteral("BLIB_D0002",
			TEXTS.new TextLiteral("dbg_error_downloading_from_url", "Error downloading from {0}: {1}"), MessageLevel.DEBUG);
	public static final MessageLiteral SOME_JARS_NOT_FOUND = new MessageLiteral("BLIB_W0003",
			TEXTS.new TextLiteral("some_jars_not_found", "Some of the bridge's jar files were not found."), MessageLevel.WARNING);
	public static final MessageLiteral WRN_FILE_NOT_FOUND = new MessageLiteral("BLIB_W0004",
			TEXTS.new TextLiteral("wrn_file_not_found", "File not found: {0}"), MessageLevel.WARNING);
}
