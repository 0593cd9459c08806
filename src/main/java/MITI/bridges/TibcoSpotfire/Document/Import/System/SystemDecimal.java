package MITI.bridges.TibcoSpotfire.Document.Import.System;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A boxed System.Decimal: a 96 bit integer in hi, mid and lo, and in flags the scale (bits 16 to
 * 23) and the sign (bit 31).
 */
public class 
SystemDecimal extends SystemObject
{
	private BigDecimal value;
	
	public SystemDecimal()
	{
	}
	
	public void
	parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);
		
		int flags = util.getFieldIntValue(element, "flags");
		// Each part is masked to its 32 unsigned bits before shifting, so a negative int does not
		// carry its sign into the higher bits.
		BigInteger unscaled = BigInteger.valueOf(util.getFieldIntValue(element, "hi") & 0xffffffffL).shiftLeft(64)
			.or(BigInteger.valueOf(util.getFieldIntValue(element, "mid") & 0xffffffffL).shiftLeft(32))
			.or(BigInteger.valueOf(util.getFieldIntValue(element, "lo") & 0xffffffffL));
		// Bit 31 set makes flags negative, which marks the sign. For example, unscaled 12345 with
		// scale 2 is 123.45.
		value = new BigDecimal(flags < 0 ? unscaled.negate() : unscaled, (flags >> 16) & 0xff);
	}

	public String toString() 
	{
		// toPlainString never uses exponent notation.
		return value.toPlainString();
	}
}
