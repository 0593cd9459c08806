/*
 * Adds one optional field to the base data source parse. The superclass reads its own fields
 * first, then the DataTableId child, if present, is parsed by the DOM helper into a SystemGuid.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

/**
 * DataTableDataSource
 */
public class DataTableDataSource extends DataSource {

    /**
     * Stays null on a fresh object whose element has no DataTableId child.
     */
    private SystemGuid dataTableId;

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);

        MIRDOMElement childElement ;
        childElement = u.getChildFieldObject(element,"DataTableId");
        if (childElement != null) {
            dataTableId = (SystemGuid)u.parseObject(childElement);
        }
    }

    public SystemGuid getDataTableId() {
        return dataTableId;
    }

    public void setDataTableId(SystemGuid dataTableId) {
        this.dataTableId = dataTableId;
    }
}
