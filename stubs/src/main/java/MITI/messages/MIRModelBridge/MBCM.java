// Stand-in for the bridge host: the common bridge messages.
package MITI.messages.MIRModelBridge;

import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;
import MITI.util.text.TextLiteralCollection;

public class MBCM
{
	private static final TextLiteralCollection TEXTS = new TextLiteralCollection("BridgeCommon") {};

	public static final MessageLiteral UNSUPPORTED_BRIDGE_OPERATION = new MessageLiteral("MBCM_E0001",
			TEXTS.new TextLiteral("unsupported_bridge_operation", "The bridge {0} does not support the {1} operation."), MessageLevel.ERROR);
}
