package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Base of every parsed document object; it reads only the object's serialized type.
 */
public class 
SystemObject implements Comparable<SystemObject>
{
	private static int count;
	/**
	 * One static counter is shared by every subclass, so compareTo follows the order of creation.
	 */
	private final int sequence = ++count;
	private SystemType type;
	
	public SystemObject()
	{
	}
	
	/** Objects sort in the order they were parsed, as the bridge's sorted maps need. */
	public int compareTo(SystemObject other)
	{
		// Returns 0 only for the same instance, because every instance takes its own sequence
		// number.
		return Integer.compare(sequence, other.sequence);
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		// Elements without a Type child, such as String, leave the type null.
		type = util.parseTypeObject(util.getTypeObject(element));
	}

	public SystemType getType() 
	{
		return type;
	}
}
