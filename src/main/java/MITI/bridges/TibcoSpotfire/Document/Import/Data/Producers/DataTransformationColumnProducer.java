/*
 * Reads a column producer that applies a sequence of data transformations to another producer's
 * output. After the superclass parses removed columns, parse fills the upstream producer from
 * OriginalData and the transformation list from Transformations. That list may arrive either as a
 * serialized immutable list object or as a plain array. The TransformationNotifications child is
 * looked up but nothing from it is kept.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.DataTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableList;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses DOM elements to instances of {@link DataTransformationColumnProducer}
 *  
 */
public class DataTransformationColumnProducer extends FilteredColumnProducer
{
	private DataColumnProducer originalData;
	/**
	 * Starts empty, so getTransformations returns an empty list rather than null when there is no
	 * Transformations child. The Object branch of parse replaces this list instance outright.
	 */
	private List<DataTransformation> transformations = new ArrayList<DataTransformation>(); 

	 
	public void parse(MIRDOMElement vDomElement, DOMUtil pDOMUtil)
	{
		super.parse(vDomElement, pDOMUtil);
		
		MIRDOMElement vOriginalData = pDOMUtil.getChildFieldObject(vDomElement, "OriginalData");
		if (vOriginalData != null) originalData = (DataColumnProducer) pDOMUtil.parseObject(vOriginalData);
		
		MIRDOMElement vTransformations = pDOMUtil.getChildFieldObject(vDomElement, "Transformations");
		if (vTransformations != null)
		{
			String tagname = vTransformations.getTagName();
			String objectType = pDOMUtil.getObjectType(vTransformations);
			// An Object element must name both the generic immutable list type and the
			// transformation type; that wrapper is parsed and its items are taken over. An Array
			// element needs only the transformation type and is filled in place. Any other shape
			// goes to errorParsingObjectType, and the list is left as it was.
			if (tagname.equals("Object") && 
			    objectType.contains ("Spotfire.Dxp.Framework.ImmutableCollections.ImmutableList`1") &&
			    objectType.contains ("Spotfire.Dxp.Data.DataTransformation"))
			{
				ImmutableList list = new ImmutableList();
				list.parse(vTransformations, pDOMUtil);
				transformations = list.getItems();
			}
			else if (tagname.equals("Array") && 
					 objectType.contains ("Spotfire.Dxp.Data.DataTransformation"))
			{
				pDOMUtil.parseArray(vTransformations, transformations);
			}
			else pDOMUtil.errorParsingObjectType(vTransformations);
		}
		
		MIRDOMElement vTransformationNotifications = pDOMUtil.getChildFieldObject(vDomElement, "TransformationNotifications");
		if (vTransformationNotifications != null)
		{
			// transformation notifications are not parsed
		}
	}

	public DataColumnProducer getOriginalData()
	{
		return originalData;
	}

	public void setOriginalData(DataColumnProducer originalData)
	{
		this.originalData = originalData;
	}

	public List<DataTransformation> getTransformations()
	{
		return transformations;
	}
	
	public void setTransformations(List<DataTransformation> transformations)
	{
		this.transformations = transformations;
	}
}
