/*
 * Parses a parallel coordinate plot column by delegating entirely to ExpressionColumn, adding no
 * fields or steps of its own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ParallelCoordinatePlotColumn extends ExpressionColumn {
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
