/*
 * Concrete ReplaceValuesTransformation with no fields of its own; parse forwards to
 * ReplaceValuesBaseTransformation, so Column, Value, OriginalValue and the expression data all
 * come from the base chain.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="ReplaceValuesTransformation">
public class ReplaceValuesTransformation extends ReplaceValuesBaseTransformation
{
	/**
	 *  Initializes a new instance of the ReplaceValuesTransformation class.
	 * 
	 * **********************************************
	 */
	public ReplaceValuesTransformation()
	{
	}

	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
	}
}
