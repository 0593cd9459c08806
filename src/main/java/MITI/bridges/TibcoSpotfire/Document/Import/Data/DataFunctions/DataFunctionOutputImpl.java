/*
 * Parses the implementation of one data function output: a list of data transformations, an input
 * selection reference string and a mapper reference. Transformations arrive in two serialized
 * shapes, an "Object" element wrapping an immutable list or an "Array" element, and both end up in
 * the transformations field. Any other shape is reported through errorParsingObjectType. The
 * output implementation subclasses shown call this parse first and then read their own fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.MapperReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.DataTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableList;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataFunctionOutputImpl extends DocumentNode
{
	private MapperReference reference;
	private String inputSelectionReference;

	/**
	 * Starts empty so getTransformations is non-null without a "Transformations" child; the
	 * "Object" branch replaces it with the list from ImmutableList.getItems.
	 */
	private List<DataTransformation> transformations = new ArrayList<DataTransformation>();

	public void parse(MIRDOMElement element, DOMUtil domUtil)
	{
		super.parse(element, domUtil);	

		MIRDOMElement transformationsElement = domUtil.getChildFieldObject(element, "Transformations");

		if(transformationsElement != null)
		{
			String tag = transformationsElement.getTagName();
			String objectType = domUtil.getObjectType(transformationsElement);

			// The tag selects the shape. "Object" needs both the immutable list type name and the
			// transformation type, while "Array" needs only the transformation type.
			if(tag.equals("Object") &&
					objectType.contains("Spotfire.Dxp.Framework.ImmutableCollections.ImmutableList`1") &&
					objectType.contains("Spotfire.Dxp.Data.DataTransformation"))
			{
				ImmutableList<DataTransformation> items = new ImmutableList<DataTransformation> ();
				items.parse(transformationsElement, domUtil);
				transformations = items.getItems();
			}
			else if(tag.equals("Array") &&
					objectType.contains("Spotfire.Dxp.Data.DataTransformation"))
			{
				domUtil.parseArray(transformationsElement, transformations);
			}
			else
			{
				domUtil.errorParsingObjectType(transformationsElement);
			}
		}		

		// Read as a plain string field whichever transformations branch ran, or none.
		inputSelectionReference = domUtil.getFieldStringValue(element, "InputSelectionReference");

		MIRDOMElement notificationsElement = domUtil.getChildFieldObject(element, "TransformationNotifications");
		if(notificationsElement != null)
		{

		}

		// A missing "Reference" child leaves reference null; otherwise the parsed object is cast
		// to MapperReference.
		MIRDOMElement referenceElement = domUtil.getChildFieldObject(element, "Reference");
		if(referenceElement != null)
		{
			reference = (MapperReference)domUtil.parseObject(referenceElement);
		}
	}	

	public MapperReference getReference()
	{
		return reference;
	}
	public void setReference(MapperReference reference)
	{
		this.reference = reference;
	}
	public String getInputSelectionReference()
	{
		return inputSelectionReference;
	}
	public void setInputSelectionReference(String inputSelectionReference)
	{
		this.inputSelectionReference = inputSelectionReference;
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
