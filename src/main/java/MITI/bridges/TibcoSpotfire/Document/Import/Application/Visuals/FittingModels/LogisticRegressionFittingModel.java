/*
 * Logistic regression fitting model that adds optional fixed bounds and an assumed x transform to
 * the common FittingModel state. The flags and the bound values are read as separate fields, so a
 * bound's value is stored even when its flag is false; hasFixedMin and hasFixedMax tell whether
 * fixedMin and fixedMax apply.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class LogisticRegressionFittingModel extends FittingModel {

  private boolean hasFixedMin;
  private boolean hasFixedMax;
  private double fixedMin;
  private double fixedMax;
  private String assumedXTransformType;

  public void parse(MIRDOMElement e, DOMUtil domUtil) {

    super.parse(e, domUtil);
    
    hasFixedMin = domUtil.getFieldBooleanValue(e, "HasFixedMin");
    hasFixedMax = domUtil.getFieldBooleanValue(e, "HasFixedMax");
    // FixedMin and FixedMax are read as decimal fields into doubles, so each value is held only to
    // double precision.
    fixedMin = domUtil.getFieldDecimalValue(e, "FixedMin");
    fixedMax = domUtil.getFieldDecimalValue(e, "FixedMax");
    assumedXTransformType = domUtil.getFieldStringValue(e, "AssumedXTransformType");
  }

  public boolean isHasFixedMin() {
    return hasFixedMin;
  }

  public void setHasFixedMin(boolean hasFixedMin) {
    this.hasFixedMin = hasFixedMin;
  }

  public boolean isHasFixedMax() {
    return hasFixedMax;
  }

  public void setHasFixedMax(boolean hasFixedMax) {
    this.hasFixedMax = hasFixedMax;
  }

  public double getFixedMin() {
    return fixedMin;
  }

  public void setFixedMin(double fixedMin) {
    this.fixedMin = fixedMin;
  }

  public double getFixedMax() {
    return fixedMax;
  }

  public void setFixedMax(double fixedMax) {
    this.fixedMax = fixedMax;
  }

  public String getAssumedXTransformType() {
    return assumedXTransformType;
  }

  public void setAssumedXTransformType(String assumedXTransformType) {
    this.assumedXTransformType = assumedXTransformType;
  }
  
}
