/*
 * Abstract base for named selections. parse first runs the DocumentNode parsing, then reads the
 * Name string and, when present, the PartialSelections array into a list of
 * PartialExplicitSelection; subclasses reach this through super.parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSelection extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// Name
		name = util.getFieldStringValue(element, "Name");

		// PartialSelections
		MIRDOMElement fieldChild = util.getChildFieldObject(element, "PartialSelections");
		if (fieldChild != null) {
			// The list created with the object is passed in, so without a PartialSelections child
			// it stays empty rather than null unless setPartialSelections replaced it.
			util.parseArray(fieldChild, partialSelections);
		}
	}

	private String name;
	private List<PartialExplicitSelection> partialSelections = new ArrayList<PartialExplicitSelection>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<PartialExplicitSelection> getPartialSelections() {
		return partialSelections;
	}

	public void setPartialSelections(List<PartialExplicitSelection> partialSelections) {
		this.partialSelections = partialSelections;
	}	
}
