/*
 * Exponential fitting model; parsing it reads only the fields that every FittingModel shares.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ExponentialFittingModel extends FittingModel {

  public void parse(MIRDOMElement e, DOMUtil domUtil) {

    super.parse(e, domUtil);
    
  }

}
