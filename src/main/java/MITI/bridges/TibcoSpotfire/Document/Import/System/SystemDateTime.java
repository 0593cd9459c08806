package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.dom.MIRDOMElement;
import MITI.messages.MIRModelBridge.BLIB;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * A boxed System.DateTime; its dateData field holds the 100 nanosecond ticks since 0001-01-01 in
 * the low 62 bits and the kind in the top two.
 */
public class 
SystemDateTime extends SystemObject
{
	private static final LocalDateTime START = LocalDateTime.of(1, 1, 1, 0, 0);
	
	private LocalDateTime value;
	
	public SystemDateTime()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		String dateData = util.getFieldStringValue(element, "dateData");
		try
		{
			// The value is parsed as unsigned because the kind bits can set the sign bit, and the
			// mask keeps only the 62 tick bits. For example, 10000000 ticks is 0001-01-01
			// 00:00:01.
			long ticks = Long.parseUnsignedLong(dateData) & 0x3fffffffffffffffL;
			// Whole seconds and the remaining 100 ns steps are added separately, which avoids
			// overflowing nanoseconds.
			value = START.plusSeconds(ticks / 10000000L).plusNanos(ticks % 10000000L * 100);
		}
		catch (NumberFormatException e)
		{
			// A value that cannot be read is only logged, so value stays null and toString returns
			// null.
			BLIB.DBG_DEBUG.log(e, "Expected date time value is not valid: '" + dateData + "'");
		}
	}

	/**
	 * Only the date for the Date data type, only the time for Time, both otherwise; null when the
	 * value could not be read.
	 */
	public String toString(DataType dataType) 
	{
		// A null data type falls back to the full date and time pattern.
		String name = dataType != null ? dataType.getName() : "";
		String pattern = "Date".equals(name) ? "yyyy-MM-dd" : "Time".equals(name) ? "HH:mm:ss" : "yyyy-MM-dd HH:mm:ss";
		return value != null ? value.format(DateTimeFormatter.ofPattern(pattern)) : null;
	}
}
