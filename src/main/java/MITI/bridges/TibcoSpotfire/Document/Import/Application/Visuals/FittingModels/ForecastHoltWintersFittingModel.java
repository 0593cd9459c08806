/*
 * Holt-Winters forecast fitting model that, after the common FittingModel fields, reads two
 * optional preprocessor nodes and a seasonal model type string. Each preprocessor is a nested
 * object built by domUtil.parseObject and cast to PreprocessorNode, while the seasonal type is
 * kept as the text read from the document.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.dom.MIRDOMElement;

public class ForecastHoltWintersFittingModel extends FittingModel {

	private PreprocessorNode timePointsAheadPreprocessor;
	private PreprocessorNode frequencyPreprocessor;
	private String seasonalModelType;

	public void parse(MIRDOMElement e, DOMUtil domUtil) {

		super.parse(e, domUtil);

		MIRDOMElement et = domUtil.getChildFieldObject(e, "TimePointsAheadPreprocessor");
		// A missing TimePointsAheadPreprocessor child leaves this field null; the same holds for
		// FrequencyPreprocessor below.
		if (et != null) {
			timePointsAheadPreprocessor = (PreprocessorNode) domUtil.parseObject(et);
		}

		// Stored as read, with no check against any list of known seasonal types.
		seasonalModelType = domUtil.getFieldStringValue(e, "SeasonalModelType");

		MIRDOMElement ef = domUtil.getChildFieldObject(e, "FrequencyPreprocessor");
		if (ef != null) {
			frequencyPreprocessor = (PreprocessorNode) domUtil.parseObject(ef);
		}

	}

	public PreprocessorNode getTimePointsAheadPreprocessor() {
		return timePointsAheadPreprocessor;
	}

	public void setTimePointsAheadPreprocessor(PreprocessorNode timePointsAheadPreprocessor) {
		this.timePointsAheadPreprocessor = timePointsAheadPreprocessor;
	}

	public PreprocessorNode getFrequencyPreprocessor() {
		return frequencyPreprocessor;
	}

	public void setFrequencyPreprocessor(PreprocessorNode frequencyPreprocessor) {
		this.frequencyPreprocessor = frequencyPreprocessor;
	}

	public String getSeasonalModelType() {
		return seasonalModelType;
	}

	public void setSeasonalModelType(String seasonalModelType) {
		this.seasonalModelType = seasonalModelType;
	}
}
