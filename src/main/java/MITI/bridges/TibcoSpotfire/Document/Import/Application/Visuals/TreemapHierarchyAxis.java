/*
 * A categorical axis type for the treemap hierarchy. Its parse adds nothing beyond calling
 * CategoricalAxisBase.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class TreemapHierarchyAxis extends CategoricalAxisBase
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
	}
}
