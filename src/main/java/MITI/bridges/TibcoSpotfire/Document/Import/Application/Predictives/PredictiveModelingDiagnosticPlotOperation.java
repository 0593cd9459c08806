/*
 * Parses a document operation that ties a Document and a Page to a set of diagnostic plot
 * parameters. After the inherited operation parse, each of the three comes from its own optional
 * child element through parseObject and a cast. The parameters object is a
 * PredictiveModelingDiagnosticPlotParameters.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Document;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Page;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel.DocumentOperation;
import MITI.bridges.dom.MIRDOMElement;

public class PredictiveModelingDiagnosticPlotOperation extends DocumentOperation {
	private Document document;
	private Page page;
	private PredictiveModelingDiagnosticPlotParameters plotParameters;
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		// The base parse runs first, so the fields below are set on top of whatever the
		// DocumentOperation parse has filled in.
		super.parse(element, util);
		MIRDOMElement doc = util.getChildFieldObject(element, "Document");
		if (doc!=null) this.document = (Document)util.parseObject(doc);
		
		MIRDOMElement pg = util.getChildFieldObject(element, "Page");
		if (pg!=null) this.page = (Page)util.parseObject(pg);
		
		MIRDOMElement ppa = util.getChildFieldObject(element, "PlotParameters");
		// A PlotParameters child that parses to another type makes this cast throw
		// ClassCastException. An absent child leaves plotParameters null on a fresh instance.
		if (ppa!=null) this.plotParameters = (PredictiveModelingDiagnosticPlotParameters)util.parseObject(ppa);
	}

	public PredictiveModelingDiagnosticPlotParameters getPlotParameters() {
		return plotParameters;
	}

	public void setPlotParameters(PredictiveModelingDiagnosticPlotParameters plotParameters) {
		this.plotParameters = plotParameters;
	}

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	public Page getPage() {
		return page;
	}

	public void setPage(Page page) {
		this.page = page;
	}
	
}
