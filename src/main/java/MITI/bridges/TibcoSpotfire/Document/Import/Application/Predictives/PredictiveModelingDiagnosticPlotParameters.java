/*
 * Holds the settings of one diagnostic plot: its type and title, the table and column names for
 * the X and Y axes, and an evaluation-layout flag. Parse reads all seven as flat field values
 * after the inherited node parse. The six strings go through getFieldStringValue and the flag
 * through getFieldBooleanValue. The getters and setters expose them unchanged.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Predictives;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class PredictiveModelingDiagnosticPlotParameters extends DocumentNode {
	private String plotType;
	private String plotTitle;
	private String xTableName;
	private String xColumnName;
	private String yTableName;
	private String yColumnName; 
	private boolean isEvaluationLayout;

	@Override
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);
		// None of these reads checks that the field exists, so every parse assigns all seven
		// fields from whatever the util methods return.
		this.plotType = util.getFieldStringValue(element, "PlotType");
		this.plotTitle = util.getFieldStringValue(element, "PlotTitle");
		this.xTableName = util.getFieldStringValue(element, "XTableName");
		this.xColumnName= util.getFieldStringValue(element, "XColumnName");
		this.yTableName= util.getFieldStringValue(element, "YTableName");
		this.yColumnName= util.getFieldStringValue(element, "YColumnName");
		// Read as a primitive boolean, so this field can never be null, unlike the string fields.
		this.isEvaluationLayout= util.getFieldBooleanValue(element, "IsEvaluationLayout");
	}

	public String getPlotType() {
		return plotType;
	}

	public void setPlotType(String plotType) {
		this.plotType = plotType;
	}

	public String getPlotTitle() {
		return plotTitle;
	}

	public void setPlotTitle(String plotTitle) {
		this.plotTitle = plotTitle;
	}

	public String getxTableName() {
		return xTableName;
	}

	public void setxTableName(String xTableName) {
		this.xTableName = xTableName;
	}

	public String getxColumnName() {
		return xColumnName;
	}

	public void setxColumnName(String xColumnName) {
		this.xColumnName = xColumnName;
	}

	public String getyTableName() {
		return yTableName;
	}

	public void setyTableName(String yTableName) {
		this.yTableName = yTableName;
	}

	public String getyColumnName() {
		return yColumnName;
	}

	public void setyColumnName(String yColumnName) {
		this.yColumnName = yColumnName;
	}

	/**
	 * The getter has the same name as the field; the setter drops the "is" prefix.
	 */
	public boolean isEvaluationLayout() {
		return isEvaluationLayout;
	}

	public void setEvaluationLayout(boolean isEvaluationLayout) {
		this.isEvaluationLayout = isEvaluationLayout;
	}
	
}
