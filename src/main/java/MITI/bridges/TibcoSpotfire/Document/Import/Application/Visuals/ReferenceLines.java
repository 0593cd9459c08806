/*
 * Wraps the reference lines of a plot: after the DocumentNode data it reads an optional Items
 * child into a ReferenceLineCollection, which holds the individual ReferenceLine entries.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ReferenceLines extends DocumentNode {
	private ReferenceLineCollection items;

	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
		
		MIRDOMElement itemsObject = reader.getChildFieldObject(containerElement, "Items");
		// An absent Items element leaves items null on a new instance rather than an empty
		// collection.
		if (itemsObject != null) {
			items = (ReferenceLineCollection)reader.parseObject(itemsObject);
		}
	}

	public ReferenceLineCollection getItems() {
		return items;
	}

	public void setItems(ReferenceLineCollection items) {
		this.items = items;
	}
}
