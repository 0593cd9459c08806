// Stand-in for the bridge host: makes a model object from its element type code.
package MITI.sdk;

public class MIRAllClasses
{
	/** 121 block, 126 cross table and 132 table (blocks with their code), 133 text; null otherwise. */
	public static MIRObject createMIRObject(short elementType)
	{
		switch (elementType)
		{
			case 121: case 126: case 132: return new MIRReportBlock(elementType);
			case 133: return new MIRReportText();
			default: return null;
		}
	}
}
