/*
 * Waterfall chart visualization that, after the TrellisVisualization state, reads its x and y
 * scale axes, a color axis and a collection of fitting models. Each is an optional child object
 * built through domUtil.parseObject and cast to its expected type, so a missing child leaves the
 * matching field null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels.FittingModelCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class WaterfallChart extends TrellisVisualization {

  private ScaleAxis x;
  private ScaleAxis y;
  private ColorAxis color;
  private FittingModelCollection fittingModels;

  public void parse(MIRDOMElement e, DOMUtil domUtil) {
    
    super.parse(e, domUtil);
    
    // If parseObject returns an object of another type, the cast throws ClassCastException and
    // parsing of the chart stops.
    MIRDOMElement ex = domUtil.getChildFieldObject(e, "X");
    if (ex  != null) {
      x = (ScaleAxis)domUtil.parseObject(ex);
    }

    MIRDOMElement ey = domUtil.getChildFieldObject(e, "Y");
    if (ey  != null) {
      y = (ScaleAxis)domUtil.parseObject(ey);
    }

    MIRDOMElement ecolor = domUtil.getChildFieldObject(e, "Color");
    if (ecolor != null) {
      color = (ColorAxis)domUtil.parseObject(ecolor);
    }

    // The collection is typed over FittingModel, so each entry exposes the common curves, points
    // and manual results.
    MIRDOMElement fm = domUtil.getChildFieldObject(e, "FittingModels");
    if (fm != null) {
      fittingModels = (FittingModelCollection)domUtil.parseObject(fm);
    }

  }

  public ScaleAxis getX() {
    return x;
  }

  public void setX(ScaleAxis x) {
    this.x = x;
  }

  public ScaleAxis getY() {
    return y;
  }

  public void setY(ScaleAxis y) {
    this.y = y;
  }

  public ColorAxis getColor() {
    return color;
  }

  public void setColor(ColorAxis color) {
    this.color = color;
  }

  public FittingModelCollection getFittingModels() {
    return fittingModels;
  }

  public void setFittingModels(FittingModelCollection fittingModels) {
    this.fittingModels = fittingModels;
  }
  
}
