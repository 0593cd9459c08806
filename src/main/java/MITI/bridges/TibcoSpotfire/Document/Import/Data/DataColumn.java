/*
 * Document node for a data column, holding its name, GUID, external name and id, data type and the
 * column implementation it comes from. parse reads the string fields directly and reads the GUID,
 * data type and source through DOMUtil.parseObject with casts.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

public class DataColumn extends DocumentNode {
    private SystemGuid guid;
    private String name;
    private String externalName;
    private String externalId;
    private DataType datatype;
    private DataColumnImpl source;

    public String getName() { return this.name; }
    public DataType getDatatype() { return this.datatype; }
    /**
     * Returns name, which is null until parse assigns it.
     */
    public String toString() { return this.name; }
    public String getExternalName() { return this.externalName; }
    public void setExternalName(String value) { this.externalName = value; }
    public DataColumnImpl getSource() { return this.source; }
    public void setSource(DataColumnImpl source) { this.source = source; }
    public SystemGuid getGuid() { return this.guid; }
    public void setGuid(SystemGuid guid) { this.guid = guid; }
    public String getExternalId() { return this.externalId; }
    public void setExternalId(String externalId) { this.externalId = externalId; }
    
    public void parse(MIRDOMElement element, DOMUtil util) {
	super.parse(element, util);

	// Name
	this.name = util.getFieldStringValue(element, "Name");

	// Guid
	MIRDOMElement idObject = util.getChildFieldObject(element, "Id");
	if (idObject != null) {
	    this.guid =(SystemGuid)util.parseObject(idObject);
	}
	
	// ExternalName
	this.externalName = util.getFieldStringValue(element, "ExternalName");
	
	// ExternalId
	this.externalId = util.getFieldStringValue(element, "ExternalId");

	// DataType
	MIRDOMElement datatypeObject = util.getChildFieldObject(element, "DataType");
	if (datatypeObject != null) {
	    this.datatype = (DataType)util.parseObject(datatypeObject);
	} 

	// Source
	MIRDOMElement sourceObject = util.getChildFieldObject(element, "Source");
	if (sourceObject != null) {
	    // Source is cast to DataColumnImpl; an absent child leaves it null on a fresh column, and
	    // the setter can replace it later.
	    this.source = (DataColumnImpl)util.parseObject(sourceObject);
	}
    }
}
