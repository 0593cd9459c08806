/*
 * Reads a scatter layer: after PlotLayer parses the base node, eleven optional children are looked
 * up by field name, each parsed by the reader only when present and cast to its type, covering
 * label, X and Y scales, color, size, marker grouping, shape, line connection, pie marker, drawing
 * order and marker rotation. The same fetch, check, parse and cast pattern repeats for every
 * child, and all results are exposed only through getters and setters.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ScatterLayer extends PlotLayer {
	/**
	 * Every field below starts null and stays null when its child element is missing, so consumers
	 * must check each getter for null.
	 */
	private LabelColumn labelColumn;
	/**
	 * X and Y share the ScaleAxis type; ScatterPlot3D instead uses ScaleAxis3D for its axes.
	 */
	private ScaleAxis x;
	private ScaleAxis y;
	private ColorAxis color;
	private SizeAxis size;
	/**
	 * The Marker child is held as a GroupByAxis, not a marker-specific type, and is separate from
	 * the PieMarker field.
	 */
	private GroupByAxis marker;
	private ShapeAxis shape;
	private LineConnection lineConnection;
	private PieMarker pieMarker;
	private OrderByAxis drawingOrder;
	private MarkerRotationAxis markerRotation;
	
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		// PlotLayer parsing runs first so the shared node data is set before the layer-specific
		// children are read.
		super.parse(containerElement, reader);
		
		MIRDOMElement labelColumnObject = reader.getChildFieldObject(containerElement, "LabelColumn");
		if (labelColumnObject != null) {
			labelColumn = (LabelColumn)reader.parseObject(labelColumnObject);
		}
		
		MIRDOMElement xObject = reader.getChildFieldObject(containerElement, "X");
		if (xObject != null) {
			// The X element must parse to a ScaleAxis; any other type makes the cast throw
			// ClassCastException, which aborts the rest of this parse and leaves every later field
			// unset.
			x = (ScaleAxis)reader.parseObject(xObject);
		}
		
		MIRDOMElement yObject = reader.getChildFieldObject(containerElement, "Y");
		if (yObject != null) {
			y = (ScaleAxis)reader.parseObject(yObject);
		}
		
		MIRDOMElement colorObject = reader.getChildFieldObject(containerElement, "Color");
		if (colorObject != null) {
			color = (ColorAxis)reader.parseObject(colorObject);
		}
		
		MIRDOMElement sizeObject = reader.getChildFieldObject(containerElement, "Size");
		if (sizeObject != null) {
			size = (SizeAxis)reader.parseObject(sizeObject);
		}
		
		MIRDOMElement markerObject = reader.getChildFieldObject(containerElement, "Marker");
		if (markerObject != null) {
			marker = (GroupByAxis)reader.parseObject(markerObject);
		}
		
		MIRDOMElement shapeObject = reader.getChildFieldObject(containerElement, "Shape");
		if (shapeObject != null) {
			shape = (ShapeAxis)reader.parseObject(shapeObject);
		}
		
		MIRDOMElement lineConnectionObject = reader.getChildFieldObject(containerElement, "LineConnection");
		if (lineConnectionObject != null) {
			lineConnection = (LineConnection)reader.parseObject(lineConnectionObject);
		}
		
		MIRDOMElement pieMarkerObject = reader.getChildFieldObject(containerElement, "PieMarker");
		if (pieMarkerObject != null) {
			// A PieMarker child brings its own Color and SectorSize axes, separate from this
			// layer's Color field.
			pieMarker = (PieMarker)reader.parseObject(pieMarkerObject);
		}
		
		MIRDOMElement drawingOrderObject = reader.getChildFieldObject(containerElement, "DrawingOrder");
		if (drawingOrderObject != null) {
			drawingOrder = (OrderByAxis)reader.parseObject(drawingOrderObject);
		}
		
		MIRDOMElement markerRotationObject = reader.getChildFieldObject(containerElement, "MarkerRotation");
		if (markerRotationObject != null) {
			markerRotation = (MarkerRotationAxis)reader.parseObject(markerRotationObject);
		}
	}

	public LabelColumn getLabelColumn() {
		return labelColumn;
	}

	public void setLabelColumn(LabelColumn labelColumn) {
		this.labelColumn = labelColumn;
	}

	public ScaleAxis getX() {
		return x;
	}

	public void setX(ScaleAxis x) {
		this.x = x;
	}

	public ScaleAxis getY() {
		return y;
	}

	public void setY(ScaleAxis y) {
		this.y = y;
	}

	public ColorAxis getColor() {
		return color;
	}

	public void setColor(ColorAxis color) {
		this.color = color;
	}

	public SizeAxis getSize() {
		return size;
	}

	public void setSize(SizeAxis size) {
		this.size = size;
	}

	public GroupByAxis getMarker() {
		return marker;
	}

	public void setMarker(GroupByAxis marker) {
		this.marker = marker;
	}

	public ShapeAxis getShape() {
		return shape;
	}

	public void setShape(ShapeAxis shape) {
		this.shape = shape;
	}

	public LineConnection getLineConnection() {
		return lineConnection;
	}

	public void setLineConnection(LineConnection lineConnection) {
		this.lineConnection = lineConnection;
	}

	public PieMarker getPieMarker() {
		return pieMarker;
	}

	public void setPieMarker(PieMarker pieMarker) {
		this.pieMarker = pieMarker;
	}

	public OrderByAxis getDrawingOrder() {
		return drawingOrder;
	}

	public void setDrawingOrder(OrderByAxis drawingOrder) {
		this.drawingOrder = drawingOrder;
	}

	public MarkerRotationAxis getMarkerRotation() {
		return markerRotation;
	}

	public void setMarkerRotation(MarkerRotationAxis markerRotation) {
		this.markerRotation = markerRotation;
	}
}
