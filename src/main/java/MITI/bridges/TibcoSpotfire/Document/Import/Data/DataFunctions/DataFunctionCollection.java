/*
 * Collects the data functions of a document: parse finds the Items child field and lets
 * util.parseArray fill the list with the parsed entries.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * DataFunctionCollection class.
 */
public class DataFunctionCollection extends DocumentNode
{
	/**
	 * Starts empty, not null, so getDataFunctions returns an empty list when no Items child
	 * exists; setDataFunctions replaces it wholesale.
	 */
	private List<DataFunction> dataFunctions = new ArrayList<DataFunction>(); //IList<Spotfire.Dxp.Data.DataFunctions.DataFunction>
	
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
	@Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
	{
		super.parse(parentNode,util);
		
		MIRDOMElement child;
		
		child = util.getChildFieldObject(parentNode,"Items");
        if (child!=null)
        {        	
        	// The list is passed in for util.parseArray to fill rather than returned from it.
        	util.parseArray(child, dataFunctions);
        }
	}
	
	/**
	 * @return the dataFunctions
	 */
	public List<DataFunction> getDataFunctions() {
		return dataFunctions;
	}

	/**
	 * @param dataFunctions the dataFunctions to set
	 */
	public void setDataFunctions(List<DataFunction> dataFunctions) {
		this.dataFunctions = dataFunctions;
	}

}
