/*
 * Base for every fitting model in a visualization: parse reads the shared settings from a DOM
 * element after the DocumentNode state. Nested objects such as the type id and result variables
 * are built by domUtil.parseObject, while curves, points and manual results are handed to domUtil
 * in lists made by the constructor. Subclasses call super.parse first and then read their own
 * fields, so the shared state is in place before theirs is read.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.CategoryKey;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.TypeIdentifier;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.KeyValuePair;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public abstract class FittingModel extends DocumentNode {

  private TypeIdentifier typeId;
  private ResultVariableCollection resultVariables;
  private boolean enabled;
  
  private String individualFittingModes;
  
  private String featureMapName;
  
  private List<ReferenceCurve> curves;
  private List<ReferencePoint> points;

  private boolean manualUpdate;
  private List<KeyValuePair<CategoryKey, CurveFitResult>> manualResults;

  /**
   * Creating the three lists up front lets parse pass them to domUtil to fill, and keeps their
   * getters from returning null when the element lacks the matching child, unless a setter
   * replaces a list.
   */
  public FittingModel() {
    curves = new ArrayList<ReferenceCurve>();
    manualResults = new ArrayList<KeyValuePair<CategoryKey, CurveFitResult>>();
    points = new ArrayList<ReferencePoint>();
  }

  public void parse(MIRDOMElement e, DOMUtil domUtil) {

    super.parse(e, domUtil);

    enabled = domUtil.getFieldBooleanValue(e, "Enabled");
    
    // Optional child: when TypeId is missing, typeId stays null, and the same holds for
    // resultVariables below.
    MIRDOMElement ty = domUtil.getChildFieldObject(e, "TypeId");
    if (ty != null) {
      typeId = (TypeIdentifier)domUtil.parseObject(ty);
    }
    
    MIRDOMElement rsl = domUtil.getChildFieldObject(e, "ResultVariables");
    if (rsl != null) {
      resultVariables = (ResultVariableCollection)domUtil.parseObject(rsl);
    }

    manualUpdate = domUtil.getFieldBooleanValue(e, "ManualUpdate");
    
    MIRDOMElement erl = domUtil.getChildFieldObject(e, "ManualResults");
    if (erl != null) {
      // List<KeyValuePair<CategoryKey, CurveFitResult>>
      String objectType = domUtil.getObjectType(erl);
      // The ManualResults element must be typed as a generic KeyValuePair of CategoryKey and
      // CurveFitResult; each name is matched as a substring, so the check passes whatever their
      // order in the type string. Any other type goes to errorParsingObjectType and manualResults
      // is left untouched.
      if (objectType.contains("System.Collections.Generic.KeyValuePair`2") && objectType.contains("Spotfire.Dxp.Application.Visuals.CategoryKey") && objectType.contains("Spotfire.Dxp.Application.Visuals.FittingModels.CurveFitResult")) {
        domUtil.parseArrayOfKeyValuePairs(erl, manualResults);
      } else {
        domUtil.errorParsingObjectType(erl);
      }
      
    }

    individualFittingModes = domUtil.getFieldStringValue(e, "IndividualFittingModes");
    
    featureMapName = domUtil.getFieldStringValue(e, "FeatureMapName");
    
    // Curves and points are parsed into the existing lists rather than replacing them, so an
    // absent child leaves the list as the constructor made it.
    MIRDOMElement ecs = domUtil.getChildFieldObject(e, "Curves");
    if (ecs != null) {
      domUtil.parseArray(ecs, curves);
    }

    MIRDOMElement eps = domUtil.getChildFieldObject(e, "Points");
    if (eps != null) {
      domUtil.parseArray(eps, points);
    }

  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public TypeIdentifier getTypeId() {
    return typeId;
  }

  public void setTypeId(TypeIdentifier typeId) {
    this.typeId = typeId;
  }

  public ResultVariableCollection getResultVariables() {
    return resultVariables;
  }

  public void setResultVariables(ResultVariableCollection resultVariables) {
    this.resultVariables = resultVariables;
  }

  public List<ReferenceCurve> getCurves() {
    return curves;
  }

  public void setCurves(List<ReferenceCurve> curves) {
    this.curves = curves;
  }

  public String getIndividualFittingModes() {
    return individualFittingModes;
  }

  public void setIndividualFittingModes(String individualFittingModes) {
    this.individualFittingModes = individualFittingModes;
  }

  public String getFeatureMapName() {
    return featureMapName;
  }

  public void setFeatureMapName(String featureMapName) {
    this.featureMapName = featureMapName;
  }

  public boolean isManualUpdate() {
    return manualUpdate;
  }

  public void setManualUpdate(boolean manualUpdate) {
    this.manualUpdate = manualUpdate;
  }

  public List<KeyValuePair<CategoryKey, CurveFitResult>> getManualResults() {
    return manualResults;
  }

  public void setManualResults(List<KeyValuePair<CategoryKey, CurveFitResult>> manualResults) {
    this.manualResults = manualResults;
  }

  public List<ReferencePoint> getPoints() {
    return points;
  }

  public void setPoints(List<ReferencePoint> points) {
    this.points = points;
  }
}
