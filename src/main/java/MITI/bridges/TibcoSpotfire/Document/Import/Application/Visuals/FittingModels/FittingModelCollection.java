/*
 * Collection of FittingModel nodes that WaterfallChart reads from its FittingModels field; parsing
 * is left entirely to DocumentNodeListBase.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeListBase;
import MITI.bridges.dom.MIRDOMElement;

public class FittingModelCollection extends DocumentNodeListBase<FittingModel> {

  public void parse(MIRDOMElement e, DOMUtil domUtil) {

    super.parse(e, domUtil);
    
  }

}
