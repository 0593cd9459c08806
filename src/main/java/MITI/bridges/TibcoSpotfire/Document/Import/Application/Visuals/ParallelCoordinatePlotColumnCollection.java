/*
 * A collection of ParallelCoordinatePlotColumn items whose parse hands all the work to
 * ExpressionColumnCollection, so how elements are read comes wholly from that generic parent.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ParallelCoordinatePlotColumnCollection extends ExpressionColumnCollection<ParallelCoordinatePlotColumn> {
	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);
	}
}
