/*
 * Reads a columns output implementation node. After the DataFunctionOutputImpl fields are parsed,
 * it turns the optional table reference child into a DataTable and reads a boolean flag, keeping
 * both for the getters and setters.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.dom.MIRDOMElement;

/**
 * ColumnsOutputImpl class.
 */
public class ColumnsOutputImpl extends DataFunctionOutputImpl
{	
	/**
	 * Stays null when the node has no TableReference child field, so callers must check before
	 * use.
	 */
	private DataTable tableReference; //Spotfire.Dxp.Data.DataTable
	private boolean addNewColumnsWhenRexecuting; //bool
	
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Framework.IParseNode#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
	@Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
	{
		// The superclass parse runs first so inherited fields are filled before the fields of this
		// level.
		super.parse(parentNode,util);		
		MIRDOMElement child;
		
		child = util.getChildFieldObject(parentNode,"TableReference");
        if (child!=null)
        {
        	// The cast expects util.parseObject to build a DataTable for this child; any other
        	// type throws ClassCastException here.
        	tableReference = (DataTable)util.parseObject(child);
        }
		
        addNewColumnsWhenRexecuting = util.getFieldBooleanValue(parentNode,"AddNewColumnsWhenRexecuting");
		
	}
	
	/**
	 * @return the tableReference
	 */
	public DataTable getTableReference() {
		return tableReference;
	}

	/**
	 * @param tableReference the tableReference to set
	 */
	public void setTableReference(DataTable tableReference) {
		this.tableReference = tableReference;
	}

	/**
	 * @return the addNewColumnsWhenRexecuting
	 */
	public boolean isAddNewColumnsWhenRexecuting() {
		return addNewColumnsWhenRexecuting;
	}

	/**
	 * @param addNewColumnsWhenRexecuting the addNewColumnsWhenRexecuting to set
	 */
	public void setAddNewColumnsWhenRexecuting(boolean addNewColumnsWhenRexecuting) {
		this.addNewColumnsWhenRexecuting = addNewColumnsWhenRexecuting;
	}
}
