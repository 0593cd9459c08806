/*
 * Wraps a Dictionary parsed from the Dictionary child element; parse builds a fresh Dictionary and
 * hands it that element, replacing any earlier one.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.Dictionary;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class ImmutableDictionary<T1 extends SystemObject, T2 extends SystemObject> extends SystemObject 
{
	/**
	 * Null until parse finds a Dictionary child or setDictionary is called, so callers must check
	 * for null.
	 */
	private Dictionary<T1, T2> dictionary;

	@Override
	public void parse(MIRDOMElement parent, DOMUtil util) 
	{
		super.parse(parent, util);

		MIRDOMElement dictionaryElement = util.getChildFieldObject(parent, "Dictionary");
		if (dictionaryElement != null)
		{
			dictionary = new Dictionary<T1, T2>();
			dictionary.parse(dictionaryElement, util);
		}
	}

	public Dictionary<T1, T2> getDictionary() 
	{
		return dictionary;
	}

	public void setDictionary(Dictionary<T1, T2> dictionary) 
	{
		this.dictionary = dictionary;
	}
}
