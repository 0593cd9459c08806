/*
 * Reads one SQL entry of an information link: an optional data source GUID plus two query strings,
 * the modified one and the generated one. The SystemGuid base parse runs first, then the remaining
 * fields are read from the same DOM object.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

public class InformationLinkSql extends SystemGuid {

	private SystemGuid dataSourceId;
	private String modifiedQuery;
	private String generatedQuery;

	@Override
	public void parse(MIRDOMElement object, DOMUtil domUtil) {
		super.parse(object, domUtil);

		MIRDOMElement dataSourceIdObject = domUtil.getChildFieldObject(object, "dataSourceId");
		if (dataSourceIdObject != null) {
			// Set only when the dataSourceId child exists, and the parseObject result is cast to
			// SystemGuid; otherwise the field stays null.
			dataSourceId = (SystemGuid) domUtil.parseObject(dataSourceIdObject);
		}

		modifiedQuery = domUtil.getFieldStringValue(object, "modifiedQuery");
		generatedQuery = domUtil.getFieldStringValue(object, "generatedQuery");
	}

	public SystemGuid getDataSourceId() { return dataSourceId; }

	public void setDataSourceId(SystemGuid dataSourceId) { this.dataSourceId = dataSourceId; }

	public String getModifiedQuery() { return modifiedQuery; }

	public void setModifiedQuery(String modifiedQuery) { this.modifiedQuery = modifiedQuery; }

	public String getGeneratedQuery() { return generatedQuery; }

	public void setGeneratedQuery(String generatedQuery) { this.generatedQuery = generatedQuery; }
}
