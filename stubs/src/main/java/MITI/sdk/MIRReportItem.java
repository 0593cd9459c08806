// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRReportItem extends MIRModelObject
{
	public boolean addCondition(MIRCondition condition) { return link("Condition", condition, null); }
	public boolean addNote(MIRNote note) { return own("Note", note); }
	public int getNoteCount() { return owned("Note").size(); }
	public boolean addReferencedReportItem(MIRReportItem item) { return link("ReferencedReportItem", item, null); }
	public boolean containsReferencedReportItem(MIRReportItem item) { return linked("ReferencedReportItem").contains(item); }
	public int getChildReportItemCount() { return owned("ChildReportItem").size(); }
}
