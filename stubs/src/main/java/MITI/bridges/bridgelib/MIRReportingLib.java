// Stand-in for the bridge host: helpers of the bridges over the report model.
package MITI.bridges.bridgelib;

import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRReport;
import MITI.sdk.MIRReportItem;
import MITI.sdk.MIRReportPage;
import MITI.sdk.MIRStoreModel;

import java.util.ArrayList;

public class MIRReportingLib
{
	public static boolean addReportItem(MIRReport report, MIRReportItem item)
	{
		return report.own("ReportItem", item);
	}

	public static boolean addChildReportItem(MIRReportItem parent, MIRReportItem child)
	{
		return parent.own("ChildReportItem", child);
	}

	public static boolean addReferencedReportItem(MIRReportItem item, MIRReportItem referenced)
	{
		return item.addReferencedReportItem(referenced);
	}

	/** Drops the pages of every report; the items they held go to the report itself. */
	public static void deleteReportPageStructure(MIRStoreModel model)
	{
		for (MIRDesignPackage designPackage : model.<MIRDesignPackage>owned("DesignPackage"))
			for (MIRObject element : designPackage.owned("NamespaceElement"))
				if (element instanceof MIRReport)
					for (MIRReportItem page : new ArrayList<MIRReportItem>(element.<MIRReportItem>owned("ReportItem")))
						if (page instanceof MIRReportPage)
						{
							for (MIRReportItem item : new ArrayList<MIRReportItem>(page.<MIRReportItem>owned("ChildReportItem")))
							{
								page.disown(item);
								addReportItem((MIRReport)element, item);
							}
							element.disown(page);
						}
	}
}
