/*
 * Tests DOMUtil on small object trees written inline. Each test builds a root Object from field
 * snippets with root(), which parses it and registers its objects, then reads fields back as
 * resolved references, strings, GUID text, dates, numbers and parsed .NET values. Ids are numbered
 * by hand, so every snippet keeps clear of the root's ids 1 and 2 and of the id + 1 that a boxed
 * object takes for its type.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import static org.junit.jupiter.api.Assertions.*;

import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemDateTime;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemDecimal;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemTimeSpan;
import MITI.bridges.dom.MIRDOM;
import MITI.bridges.dom.MIRDOMElement;
import MITI.util.log.MIRLogger;

import org.junit.jupiter.api.Test;

class DOMUtilTest
{
	/**
	 * JUnit 5 makes a new test instance for each test method by default, so objects registered in
	 * this util by one test are not seen by another.
	 */
	private final DOMUtil util = new DOMUtil(new ObjectFactory(), MIRLogger.getLogger());

	/** Registers the objects of a root Object written here, as the bridge does before parsing. */
	private MIRDOMElement root(String fields) throws Exception
	{
		// The root is Object 1 with TypeObject 2, and the given fields go into its Fields element
		// unchanged, so their own Ids must not reuse 1 or 2.
		MIRDOMElement root = new MIRDOM(MIRLogger.getLogger()).parseString(
			"<Object Id='1'><Type><TypeObject Id='2' FullTypeName='Test.Root'/></Type><Fields>" + fields + "</Fields></Object>");
		// Each test's reads run after this call has gone over the whole tree; the Ref field below
		// finds an object that sits in another field.
		util.traverseObjects(root);
		return root;
	}

	private static String field(String name, String value)
	{
		return "<Field Name='" + name + "'>" + value + "</Field>";
	}

	private static String boxed(int id, String type, String fields)
	{
		// The type takes id + 1, so boxed(3, ...) uses ids 3 and 4, and the next hand-picked id
		// must be 5 or more.
		return "<Object Id='" + id + "'><Type><TypeObject Id='" + (id + 1) + "' FullTypeName='" + type + "'/></Type><Fields>" + fields + "</Fields></Object>";
	}

	@Test
	void resolvesObjectReferences() throws Exception
	{
		// Value 5 names the String in Target; Value 0 and the absent id 99 are the two
		// unresolvable cases checked below.
		MIRDOMElement root = root(field("Target", "<String Id='5' Value='found'/>")
			+ field("Ref", "<ObjectRef Value='5'/>") + field("Null", "<ObjectRef Value='0'/>")
			+ field("Unknown", "<ObjectRef Value='99'/>"));

		assertEquals("found", util.getFieldStringValue(root, "Ref"));
		assertNull(util.getChildFieldObject(root, "Null"));
		assertNull(util.getChildFieldObject(root, "Unknown"));
		// An unresolved reference gives the empty string, not null, when read as a string.
		assertEquals("", util.getFieldStringValue(root, "Unknown"));
	}

	@Test
	void objectsWithoutIdAreEachParsed() throws Exception
	{
		// Neither String has an Id, yet each still parses to its own value.
		MIRDOMElement root = root(field("First", "<String Value='a'/>") + field("Second", "<String Value='b'/>"));

		assertEquals("a", ((SystemString) util.parseObject(util.getChildFieldObject(root, "First"))).getValue());
		assertEquals("b", ((SystemString) util.parseObject(util.getChildFieldObject(root, "Second"))).getValue());
	}

	@Test
	void readsGuidDateTimeAndNumberFields() throws Exception
	{
		// _a as Int -1 gives ffffffff, _b as Short 4660 gives 1234 in hex, and _c as Short -1
		// gives ffff.
		String guid = field("_a", "<Int Value='-1'/>") + field("_b", "<Short Value='4660'/>") + field("_c", "<Short Value='-1'/>");
		for (String name : new String[] { "_d", "_e", "_f", "_g", "_h", "_i", "_j", "_k" })
		{
			// The offset of the name's second letter from 'a' gives bytes 3 for _d up to 10 for
			// _k, seen as 0304-05060708090a in the expected text.
			guid += field(name, "<Byte Value='" + (name.charAt(1) - 'a') + "'/>");
		}
		MIRDOMElement root = root(field("Guid", "<Struct Id='3'><Type><TypeObject Id='4' FullTypeName='System.Guid'/></Type><Fields>" + guid + "</Fields></Struct>")
			+ field("When", "<DateTime Value='2020-02-03T04:05:06'/>") + field("Bad", "<String Value='x'/>")
			+ field("Count", "<Int Value='42'/>") + field("Ratio", "<Double Value='0.25'/>")
			+ field("Boxed", boxed(5, "System.Int32", field("m_value", "<Int Value='7'/>"))));

		assertEquals("ffffffff-1234-ffff-0304-05060708090a", util.getGuidStringValue(root, "Guid"));
		assertTrue(util.getFieldDateTimeValue(root, "When").toString().startsWith("2020-02-03T04:05:06"));
		// A field holding a String instead of a DateTime reads as null, and as 0 when read as an
		// int.
		assertNull(util.getFieldDateTimeValue(root, "Bad"));
		assertEquals(42, util.getFieldIntValue(root, "Count"));
		assertEquals(0, util.getFieldIntValue(root, "Bad"));
		assertEquals(0.25, util.getFieldDecimalValue(root, "Ratio"));
		// A boxed System.Int32 is read through its m_value field.
		assertEquals("7", util.getFieldStringValue(root, "Boxed"));
	}

	@Test
	void parsesBoxedDecimalDateTimeAndTimeSpan() throws Exception
	{
		// Each boxed struct carries only the raw fields of the .NET value, and parseObject
		// rebuilds the value from them.
		MIRDOMElement root = root(field("Decimal", boxed(3, "System.Decimal", field("flags", "<Int Value='-2147221504'/>")
				+ field("hi", "<Int Value='0'/>") + field("mid", "<Int Value='1'/>") + field("lo", "<Int Value='0'/>")))
			+ field("DateTime", boxed(5, "System.DateTime", field("dateData", "<ULong Value='5248849013487387904'/>")))
			+ field("TimeSpan", boxed(7, "System.TimeSpan", field("_ticks", "<Long Value='-937840000000'/>"))));

		assertEquals("-429496.7296", ((SystemDecimal) util.parseObject(util.getChildFieldObject(root, "Decimal"))).toString());
		assertEquals("2020-02-03 04:05:06", ((SystemDateTime) util.parseObject(util.getChildFieldObject(root, "DateTime"))).toString(null));
		// -937840000000 ticks of 100 ns are 93784 seconds, that is 1 day, 2 h, 3 min and 4 s,
		// negative, hence -1.02:03:04.
		assertEquals("-1.02:03:04", ((SystemTimeSpan) util.parseObject(util.getChildFieldObject(root, "TimeSpan"))).toString());
	}

	@Test
	void unknownObjectTypeOrTagGivesNull() throws Exception
	{
		// Acme.Unknown has no mapping, and Plain holds a bare Int element rather than an Object.
		MIRDOMElement root = root(field("Strange", boxed(3, "Acme.Unknown", "")) + field("Plain", "<Int Value='1'/>"));

		assertNull(util.parseObject(util.getChildFieldObject(root, "Strange")));
		assertNull(util.parseObject(util.getChildFieldObject(root, "Plain")));
	}
}
