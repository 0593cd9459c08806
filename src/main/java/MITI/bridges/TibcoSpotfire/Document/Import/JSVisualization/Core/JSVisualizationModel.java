/*
 * Parses a visualization model node into URL inclusion strings, a settings-parameter text, a list
 * of data settings and a description. The CustomVisualization base parsing runs first, then the
 * four values are read in that order, and any absent child is skipped. The urlInclusions list is
 * created up front and filled in place by parseArray, so it starts empty rather than null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.JSVisualization.Core;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Extension.CustomVisualization;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class JSVisualizationModel extends CustomVisualization {
	
	private List<SystemString> urlInclusions = new ArrayList<SystemString>();
	private String	settingParameters;
	private DataSettingList dataSettings;
	private String description;
	
	@Override
	public void parse(MIRDOMElement node, DOMUtil documentHelper) {
		super.parse(node, documentHelper);
		
		MIRDOMElement fnode_urlInclusions = documentHelper.getChildFieldObject(node, "UrlInclusions");
		if (fnode_urlInclusions != null) {
			String objectType = documentHelper.getObjectType(fnode_urlInclusions); 

			// The child is accepted only when it is an Array element whose declared type is
			// exactly System.String. Anything else is reported through errorParsingObjectType, and
			// the list stays as it was.
			if (!fnode_urlInclusions.getTagName().equals("Array") || !objectType.equals("System.String")) {
				documentHelper.errorParsingObjectType(fnode_urlInclusions);
			}
			else {
				documentHelper.parseArray(fnode_urlInclusions, urlInclusions);
			}
		}
		
		settingParameters = (String) documentHelper.getFieldStringValue(node, "SettingParameters");
		
		MIRDOMElement fnode_dataSettings = documentHelper.getChildFieldObject(node, "DataSettings");
		if (fnode_dataSettings != null) {
			// parseObject must return a DataSettingList here, or the cast throws and the
			// Description field is never read.
			dataSettings =  (DataSettingList) documentHelper.parseObject(fnode_dataSettings);
		}

		description = (String) documentHelper.getFieldStringValue(node, "Description");
	}

	public DataSettingList getDataSettings() {
		return dataSettings;
	}

	public void setDataSettings(DataSettingList dataSettings) {
		this.dataSettings = dataSettings;
	}
	public String getSettingParameters() {
		return settingParameters;
	}

	public void setSettingParameters(String settingParameters) {
		this.settingParameters = settingParameters;
	}

	public List<SystemString> getUrlInclusions() {
		return urlInclusions;
	}

	public void setUrlInclusions(List<SystemString> urlInclusions) {
		this.urlInclusions = urlInclusions;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
