/*
 * Reads a dendrogram pruning node for a heat map from a DOM element into plain fields, after
 * DocumentNode reads its own part. Each object-valued child (OwningGuid, Dendrogram, Producer) is
 * looked up by field name, passed to DOMUtil.parseObject, and cast to the expected type. A missing
 * child leaves its field unchanged, which is null on a fresh instance. The boolean flag is read
 * directly, and the setters let callers replace any value after parsing.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.HeatMapComponents;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.Dendrogram;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnProducer;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

public class DendrogramPruning extends DocumentNode {
	private SystemGuid owningGuid;
	private Dendrogram dendrogram;
	private DataColumnProducer producer;
	private boolean isPruneColumnInitialized;

	public DendrogramPruning() {

	}

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		MIRDOMElement child_OwningGuid = util.getChildFieldObject(element, "OwningGuid");
		if (child_OwningGuid != null) {
			// If parseObject returns an object of another type, this cast throws
			// ClassCastException, and every field read after it stays unset.
			owningGuid = (SystemGuid) util.parseObject(child_OwningGuid);
		}

		MIRDOMElement child_Dendrogram = util.getChildFieldObject(element, "Dendrogram");
		if (child_Dendrogram != null) {
			dendrogram = (Dendrogram) util.parseObject(child_Dendrogram);
		}

		MIRDOMElement child_Producer = util.getChildFieldObject(element, "Producer");
		if (child_Producer != null) {
			producer = (DataColumnProducer) util.parseObject(child_Producer);
		}

		// Unlike the children above, the flag has no presence check, so whatever DOMUtil returns
		// for this field replaces any earlier value.
		isPruneColumnInitialized = util.getFieldBooleanValue(element, "IsPruneColumnInitialized");
	}

	public SystemGuid getOwningGuid() {
		return owningGuid;
	}

	public void setOwningGuid(SystemGuid owningGuid) {
		this.owningGuid = owningGuid;
	}

	public Dendrogram getDendrogram() {
		return dendrogram;
	}

	public void setDendrogram(Dendrogram dendrogram) {
		this.dendrogram = dendrogram;
	}

	public DataColumnProducer getProducer() {
		return producer;
	}

	public void setProducer(DataColumnProducer producer) {
		this.producer = producer;
	}

	public boolean isPruneColumnInitialized() {
		return isPruneColumnInitialized;
	}

	public void setPruneColumnInitialized(boolean isPruneColumnInitialized) {
		this.isPruneColumnInitialized = isPruneColumnInitialized;
	}

}
