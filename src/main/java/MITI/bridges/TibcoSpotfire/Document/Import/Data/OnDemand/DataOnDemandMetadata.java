/*
 * Collects three kinds of on-demand parameters, named, procedure and filter, into lists. Each list
 * sits in the element under its own parent field and, below that, an Items child. parse fills the
 * lists in place through DOMUtil.parseArray, and the getters return those same list objects.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataOnDemandMetadata extends SystemObject {

	/**
	 * The lists start empty, so callers get an empty list rather than null unless a setter stores
	 * null. parse passes these exact instances to parseArray instead of replacing them.
	 */
	private List<DataOnDemandNamedParameter>  namedParameters     = new ArrayList<DataOnDemandNamedParameter>()  ;
	private List<DataOnDemandProcedureParameter>  procedureParameters = new ArrayList<DataOnDemandProcedureParameter>() ;
	private List<DataOnDemandFilterParameter> filterParameters    = new ArrayList<DataOnDemandFilterParameter>() ;
	
	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;
		
		// Both the NamedParameters field and its Items child must exist. If either is missing, the
		// list keeps its current contents, empty on a fresh object.
		MIRDOMElement parentElement = domUtil.getChildFieldObject(docElement, "NamedParameters") ;
		if (parentElement != null) {
			MIRDOMElement itemsElement = domUtil.getChildFieldObject(parentElement, "Items") ;
			if (itemsElement != null) {
				domUtil.parseArray(itemsElement, this.namedParameters) ;
			}
		}

		// Procedure parameters follow the same two-level lookup as the named ones.
		parentElement = domUtil.getChildFieldObject(docElement, "ProcedureParameters") ;
		if (parentElement != null) {
			MIRDOMElement itemsElement = domUtil.getChildFieldObject(parentElement, "Items") ;
			if (itemsElement != null) {
				domUtil.parseArray(itemsElement, this.procedureParameters) ;
			}
		}
		
		// Filter parameters also need both levels present before any items are parsed.
		parentElement = domUtil.getChildFieldObject(docElement, "FilterParameters") ;
		if (parentElement != null) {
			MIRDOMElement itemsElement = domUtil.getChildFieldObject(parentElement, "Items") ;
			if (itemsElement != null) {
				domUtil.parseArray(itemsElement, this.filterParameters) ;
			}
		}
	}

	/**
	 * Returns the live list, so changes made by a caller show up in this object.
	 */
	public List<DataOnDemandProcedureParameter>  getProcedureParameters() {
		return procedureParameters;
	}

	public void setProcedureParameters(List<DataOnDemandProcedureParameter>  procedureParameters) {
		this.procedureParameters = procedureParameters;
	}

	public List<DataOnDemandFilterParameter> getFilterParameters() {
		return filterParameters;
	}

	public void setFilterParameters(List<DataOnDemandFilterParameter> filterParameters) {
		this.filterParameters = filterParameters;
	}

	public List<DataOnDemandNamedParameter>  getNamedParameters() {
		return namedParameters;
	}

	public void setNamedParameters(List<DataOnDemandNamedParameter>  namedParameters) {
		this.namedParameters = namedParameters;
	}
}
