/*
 * Describes column-level changes and a row filter. parse reads up to three optional collections,
 * "Removed", "Replaced" and "Added", each through parseObject, and then the "WhereClause" string.
 * The list getters return the parsed items, or an empty list when a collection was never parsed.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class ExpressionTransformation extends DataTransformation {

	/**
	 * These three stay null when their child element is missing; the getters below hide that from
	 * callers.
	 */
	private ColumnRemovalCollection _removed;
	private ColumnReplacementCollection _replaced;
	private ColumnAdditionCollection _added;
	private String _whereClause;

	public ExpressionTransformation() {
		super();
	}

	@Override
	public void parse(MIRDOMElement obj, DOMUtil util) {
		super.parse(obj, util);

		MIRDOMElement childObj;

		childObj = util.getChildFieldObject(obj, "Removed");
		if (childObj != null) {
			// Each cast expects parseObject to return the matching collection type, for example
			// ColumnRemovalCollection for "Removed"; any other result throws ClassCastException.
			_removed = (ColumnRemovalCollection) util.parseObject(childObj);
		}

		childObj = util.getChildFieldObject(obj, "Replaced");
		if (childObj != null) {
			_replaced = (ColumnReplacementCollection) util.parseObject(childObj);
		}

		childObj = util.getChildFieldObject(obj, "Added");
		if (childObj != null) {
			_added = (ColumnAdditionCollection) util.parseObject(childObj);
		}

		// Read on every parse, whether or not any of the collections were present.
		_whereClause = util.getFieldStringValue(obj, "WhereClause");
	}

	/**
	 * When "Added" was absent, a new empty list is returned on each call, so additions made to it
	 * are lost; when it was present, the collection's own list is returned.
	 */
	public List<ColumnAddition> getColumnAdditions() {
		if (_added != null) {
			return _added.getItems();
		}

		// A fresh list per call: callers always get a non-null list but cannot use it to store
		// entries.
		return new ArrayList<ColumnAddition>();
	}

	public List<ColumnRemoval> getColumnRemovals() {
		if (_removed != null) {
			return _removed.getItems();
		}

		return new ArrayList<ColumnRemoval>();
	}

	public List<ColumnReplacement> getColumnReplacements() {
		if (_replaced != null) {
			return _replaced.getItems();
		}

		return new ArrayList<ColumnReplacement>();
	}

	public String getWhereClause() {
		return _whereClause;
	}

	public void setWhereClause(String val) {
		_whereClause = val;
	}

}
