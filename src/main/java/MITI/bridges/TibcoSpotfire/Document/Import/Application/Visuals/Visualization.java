/*
 * Abstract base for charts and tables. parse adds a description, a show-description flag and the
 * VisualizationData child.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.dom.MIRDOMElement;

public abstract class Visualization extends VisualContent
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent, util);

		// A DescriptionExpression child takes precedence. Otherwise the plain Description string
		// is wrapped in a new PreprocessorNode as its pre-processed expression, so
		// descriptionExpression is never left unset by parse.
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"DescriptionExpression");
		if (fieldObject != null) this.setDescriptionExpression((PreprocessorNode) util.parseObject(fieldObject));
		else
		{
			String expression = util.getFieldStringValue(parent, "Description");
			PreprocessorNode node = new PreprocessorNode();
			node.setPreProcessedExpression(expression);
			this.setDescriptionExpression(node);
		}

		// Read unconditionally, so for an absent field the flag takes getFieldBooleanValue's
		// result rather than keeping an earlier setting.
		this.setShowDescription(util.getFieldBooleanValue(parent, "ShowDescription"));
		
		fieldObject = util.getChildFieldObject(parent,"Data");
		if (fieldObject != null) this.setData((VisualizationData) util.parseObject(fieldObject));
	}

	private PreprocessorNode descriptionExpression;
	
	public PreprocessorNode getDescriptionExpression() { return descriptionExpression; }
	public void setDescriptionExpression(PreprocessorNode e) { descriptionExpression = e; }
	
	private boolean showDescription;
	
	public boolean isShowDescription() { return showDescription; }
	public void setShowDescription(boolean b) { showDescription = b; }

	private VisualizationData data;
	
	public VisualizationData getData() { return data; }
	public void setData(VisualizationData d) { data = d; }
}
