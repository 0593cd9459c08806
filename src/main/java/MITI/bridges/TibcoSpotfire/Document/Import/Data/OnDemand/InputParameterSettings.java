/*
 * Holds seven input-parameter settings read from an element after SystemObject parses its part.
 * Every setting, IncludeNull and DistinctValues included, is kept as a raw string, unlike the
 * expression value class, which reads these as booleans. Callers must convert or split these
 * values themselves.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class InputParameterSettings extends SystemObject {

	private String name;
	private String parameterType;
	/**
	 * Held as one string, so any multi-column content stays unsplit here.
	 */
	private String columnIds;
	private String columnNames;
	private String filterRelation;
	/**
	 * A string, not a boolean, so a caller must interpret its text.
	 */
	private String includeNull;
	private String distinctValues;
	
	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;
		// Each setting is a direct string lookup with no parsing of its content.
		this.name = domUtil.getFieldStringValue(docElement, "Name");
		this.parameterType = domUtil.getFieldStringValue(docElement, "ParameterType");
		this.columnIds = domUtil.getFieldStringValue(docElement, "ColumnIds");
		this.columnNames = domUtil.getFieldStringValue(docElement, "ColumnNames");
		this.filterRelation = domUtil.getFieldStringValue(docElement, "FilterRelation");
		this.includeNull = domUtil.getFieldStringValue(docElement, "IncludeNull");
		this.distinctValues = domUtil.getFieldStringValue(docElement, "DistinctValues");
	}
	
	/**
	 * Getters return the stored strings unchanged.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParameterType() {
		return parameterType;
	}

	public void setParameterType(String parameterType) {
		this.parameterType = parameterType;
	}

	public String getColumnIds() {
		return columnIds;
	}

	public void setColumnIds(String columnIds) {
		this.columnIds = columnIds;
	}

	public String getColumnNames() {
		return columnNames;
	}

	public void setColumnNames(String columnNames) {
		this.columnNames = columnNames;
	}

	public String getFilterRelation() {
		return filterRelation;
	}

	public void setFilterRelation(String filterRelation) {
		this.filterRelation = filterRelation;
	}

	public String getIncludeNull() {
		return includeNull;
	}

	public void setIncludeNull(String includeNull) {
		this.includeNull = includeNull;
	}

	public String getDistinctValues() {
		return distinctValues;
	}

	public void setDistinctValues(String distinctValues) {
		this.distinctValues = distinctValues;
	}
}
