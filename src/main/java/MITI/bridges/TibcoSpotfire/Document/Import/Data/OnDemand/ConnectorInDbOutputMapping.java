/*
 * Output mapping for the in-database connector: a data function output that also carries input
 * parameter settings. The settings are read from the Settings field after DataFunctionOutputImpl
 * has parsed the shared output fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionOutputImpl;
import MITI.bridges.dom.MIRDOMElement;

public class ConnectorInDbOutputMapping extends DataFunctionOutputImpl {
	/**
	 * Null when the Settings field is absent.
	 */
	private InputParameterSettings settings;

	public ConnectorInDbOutputMapping() {
	}

	@Override
	public void parse(MIRDOMElement value, DOMUtil domUtil) {
		super.parse(value, domUtil);
		MIRDOMElement child = domUtil.getChildFieldObject(value, "Settings");
		if (child != null) {
			settings = (InputParameterSettings)domUtil.parseObject(child);
		}
	}

	public InputParameterSettings getSettings() {
		return settings;
	}

	public void setSettings(InputParameterSettings settings) {
		this.settings = settings;
	}

}
