/*
 * Turns a tick count into a time span string. parse reads only _ticks after the base type, and
 * toString redoes the whole conversion on each call.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * A boxed System.TimeSpan; its _ticks field counts 100 nanosecond ticks.
 */
public class 
SystemTimeSpan extends SystemObject
{
	private long ticks;
	
	public SystemTimeSpan()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		ticks = util.getFieldLongValue(element, "_ticks");
	}

	/**
	 * [-][d.]hh:mm:ss[.fffffff], e.g. 1.02:03:04.5000000.
	 */
	public String toString() 
	{
		// Works on the magnitude and adds the sign only at the end, so no unit shows a minus. For
		// example, -36000000000 ticks gives -01:00:00.
		long t = Math.abs(ticks);
		long seconds = t / 10000000L;
		String text = String.format("%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
		// The day part appears only from a full day up: 90000 seconds gives 1.01:00:00.
		if (seconds >= 86400)
		{
			text = seconds / 86400 + "." + text;
		}
		if (t % 10000000L != 0)
		{
			text += String.format(".%07d", t % 10000000L);
		}
		return (ticks < 0 ? "-" : "") + text;
	}
}
