/*
 * Reads a pie marker node with two optional axis children, Color and SectorSize, after
 * DocumentNode has parsed the shared node data; each child is parsed by the reader and cast to its
 * axis type.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class PieMarker extends DocumentNode {
	private ColorAxis color;
	private SectorSizeAxis sectorSize;
	
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
		
		// Each child is looked up by field name and parsed only when present, so an absent one
		// keeps the field's current value, which is null on a new instance.
		MIRDOMElement colorObject = reader.getChildFieldObject(containerElement, "Color");	
		if (colorObject != null) {
			color = (ColorAxis)reader.parseObject(colorObject);
		}
		
		MIRDOMElement sectorSizeObject = reader.getChildFieldObject(containerElement, "SectorSize");
		if (sectorSizeObject != null) {
			sectorSize = (SectorSizeAxis)reader.parseObject(sectorSizeObject);
		}
	}

	public ColorAxis getColor() {
		return color;
	}

	public void setColor(ColorAxis color) {
		this.color = color;
	}

	public SectorSizeAxis getSectorSize() {
		return sectorSize;
	}

	public void setSectorSize(SectorSizeAxis sectorSize) {
		this.sectorSize = sectorSize;
	}
}
