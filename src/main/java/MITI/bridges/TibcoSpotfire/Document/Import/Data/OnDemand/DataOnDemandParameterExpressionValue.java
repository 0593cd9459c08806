/*
 * Reads an expression-driven parameter value: two flags, an expression string, a list of selection
 * names, an active-filtering flag and a row-count limit. parse lets the simple-value base read its
 * part first. Selection names are accepted only when the field's object type names an immutable
 * string list; any other type is reported through errorParsingObjectType.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataOnDemandParameterExpressionValue extends DataOnDemandParameterSimpleValue {

	private boolean includeNull ;
	private boolean distinctValues ;
	private String expression ;
	/**
	 * Starts empty; parse appends to it rather than replacing it.
	 */
	private List<String> selectionNames = new ArrayList<String>() ;
	private boolean includeActiveFiltering ;
	private int rowCountLimit ;

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;

		// Scalar fields are read directly from the element by name.
		this.includeNull = domUtil.getFieldBooleanValue(docElement, "IncludeNull") ;
		this.distinctValues = domUtil.getFieldBooleanValue(docElement, "DistinctValues") ;
		this.expression = domUtil.getFieldStringValue(docElement, "Expression") ;

		MIRDOMElement fieldElement = domUtil.getChildFieldObject(docElement, "SelectionNames") ;
		if (fieldElement != null) {
			String objectType = domUtil.getObjectType(fieldElement) ;
			// Both substrings must appear. For example, a type that contains the ImmutableList`1
			// name but holds System.Int32 fails the second test and goes to the error branch.
			if (
					objectType.contains("Spotfire.Dxp.Framework.ImmutableCollections.ImmutableList`1") &&
					objectType.contains("System.String")
			) {
				MIRDOMElement itemsElement = domUtil.getChildFieldObject(fieldElement, "Items") ;

				if (itemsElement != null) {
					// Each array element contributes its Value attribute as-is. Order is kept and
					// duplicates are not removed.
					for (MIRDOMElement currentElement : domUtil.getArrayElements(itemsElement)) {

						String fieldText = currentElement.getAttribute("Value") ;
						// Appending means a second parse on the same object adds to the names from
						// the first.
						this.selectionNames.add(fieldText) ;
					}
				}
			}
			else {
				domUtil.errorParsingObjectType(fieldElement) ;
			}
		}

		this.includeActiveFiltering = domUtil.getFieldBooleanValue(docElement, "IncludeActiveFiltering") ;
		// Stored as a primitive int through getFieldIntValue.
		this.rowCountLimit = domUtil.getFieldIntValue(docElement, "RowCountLimit") ;
	}

	public boolean isIncludeNull() {
		return includeNull;
	}

	public void setIncludeNull(boolean includeNull) {
		this.includeNull = includeNull;
	}

	public boolean isDistinctValues() {
		return distinctValues;
	}

	public void setDistinctValues(boolean distinctValues) {
		this.distinctValues = distinctValues;
	}

	public boolean isIncludeActiveFiltering() {
		return includeActiveFiltering;
	}

	public void setIncludeActiveFiltering(boolean includeActiveFiltering) {
		this.includeActiveFiltering = includeActiveFiltering;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public List<String> getSelectionNames() {
		return selectionNames;
	}

	public void setSelectionNames(List<String> selectionNames) {
		this.selectionNames = selectionNames;
	}

	public int getRowCountLimit() {
		return rowCountLimit;
	}

	public void setRowCountLimit(int rowCountLimit) {
		this.rowCountLimit = rowCountLimit;
	}
}
