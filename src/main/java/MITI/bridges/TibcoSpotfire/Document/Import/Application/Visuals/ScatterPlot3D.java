/*
 * Reads a three-dimensional scatter plot: after TrellisVisualization parsing it fetches eight
 * optional children by field name, X, Y, Z, Color, Marker, Size, Shape and LabelColumn, parsing
 * each one present and casting it to its field's type. Unlike ScatterPlot, which holds a
 * ScatterLayer, the axes live directly on this visualization rather than in a layer object.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ScatterPlot3D extends TrellisVisualization {
	/**
	 * All three coordinate axes use ScaleAxis3D, and ScaleAxis is a sibling class under
	 * ScaleAxisBase, so a ScaleAxis parsed under X, Y or Z would fail the cast.
	 */
	private ScaleAxis3D x;
	private ScaleAxis3D y;
	private ScaleAxis3D z;
	private ColorAxis color;
	private GroupByAxis marker;
	private SizeAxis size;
	/**
	 * Shape uses ShapeAxis3D while color, marker, size and label reuse the same types as
	 * ScatterLayer.
	 */
	private ShapeAxis3D shape;
	private LabelColumn labelColumn;
	
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		// Trellis data is parsed first; each child below is optional, and a missing one leaves its
		// field null on a new instance, so every getter may return null.
		super.parse(containerElement, reader);
		
		MIRDOMElement xObject = reader.getChildFieldObject(containerElement, "X");
		if (xObject != null) {
			x = (ScaleAxis3D)reader.parseObject(xObject);
		}
		
		MIRDOMElement yObject = reader.getChildFieldObject(containerElement, "Y");
		if (yObject != null) {
			y = (ScaleAxis3D)reader.parseObject(yObject);
		}
		
		MIRDOMElement zObject = reader.getChildFieldObject(containerElement, "Z");
		if (zObject != null) {
			z = (ScaleAxis3D)reader.parseObject(zObject);
		}
		
		MIRDOMElement colorObject = reader.getChildFieldObject(containerElement, "Color");
		if (colorObject != null) {
			color = (ColorAxis)reader.parseObject(colorObject);
		}
		
		MIRDOMElement markerObject = reader.getChildFieldObject(containerElement, "Marker");
		if (markerObject != null) {
			marker = (GroupByAxis)reader.parseObject(markerObject);
		}
		
		MIRDOMElement sizeObject = reader.getChildFieldObject(containerElement, "Size");
		if (sizeObject != null) {
			size = (SizeAxis)reader.parseObject(sizeObject);
		}
		
		MIRDOMElement shapeObject = reader.getChildFieldObject(containerElement, "Shape");
		if (shapeObject != null) {
			// A Shape element that parses to a plain ShapeAxis fails this cast with
			// ClassCastException, since ShapeAxis and ShapeAxis3D each extend Axis separately.
			shape = (ShapeAxis3D)reader.parseObject(shapeObject);
		}
		
		MIRDOMElement labelColumnObject = reader.getChildFieldObject(containerElement, "LabelColumn");
		if (labelColumnObject != null) {
			labelColumn = (LabelColumn)reader.parseObject(labelColumnObject);
		}
	}

	public ScaleAxis3D getX() {
		return x;
	}

	public void setX(ScaleAxis3D x) {
		this.x = x;
	}

	public ScaleAxis3D getY() {
		return y;
	}

	public void setY(ScaleAxis3D y) {
		this.y = y;
	}

	public ScaleAxis3D getZ() {
		return z;
	}

	public void setZ(ScaleAxis3D z) {
		this.z = z;
	}

	public ColorAxis getColor() {
		return color;
	}

	public void setColor(ColorAxis color) {
		this.color = color;
	}

	public GroupByAxis getMarker() {
		return marker;
	}

	public void setMarker(GroupByAxis marker) {
		this.marker = marker;
	}

	public SizeAxis getSize() {
		return size;
	}

	public void setSize(SizeAxis size) {
		this.size = size;
	}

	public ShapeAxis3D getShape() {
		return shape;
	}

	public void setShape(ShapeAxis3D shape) {
		this.shape = shape;
	}

	public LabelColumn getLabelColumn() {
		return labelColumn;
	}

	public void setLabelColumn(LabelColumn labelColumn) {
		this.labelColumn = labelColumn;
	}
}
