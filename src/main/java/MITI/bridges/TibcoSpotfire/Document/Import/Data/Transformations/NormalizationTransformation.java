/*
 * Maps a NormalizationTransformation element onto ExpressionTransformationWrapper without adding
 * any fields, so everything it parses is read by that base class.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="NormalizationTransformation">
public class NormalizationTransformation extends ExpressionTransformationWrapper
{
	/**
	 *  Initializes a new instance of the NormalizationTransformation class.
	 * 
	 * **********************************************
	 */
	public NormalizationTransformation()
	{
	}

	public void parse(MIRDOMElement element, DOMUtil util)
	{
		// Forwards the whole element and helper to the base parse; the result is exactly what
		// ExpressionTransformationWrapper reads.
		super.parse(element, util);
	}
}
