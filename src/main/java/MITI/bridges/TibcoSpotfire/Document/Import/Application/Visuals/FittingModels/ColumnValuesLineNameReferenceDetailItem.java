/*
 * Reference detail item that adds one string, read from the NameIndicator field, to what
 * ReferenceDetailItem parses, and exposes it through a getter and setter.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class ColumnValuesLineNameReferenceDetailItem extends ReferenceDetailItem {

  private String nameIndicator;

  public void parse(MIRDOMElement e, DOMUtil domUtil) {

    super.parse(e, domUtil);

    // Read after super.parse, so the inherited detail state is already filled in.
    nameIndicator = domUtil.getFieldStringValue(e, "NameIndicator");
  }

  public String getNameIndicator() {
    return nameIndicator;
  }

  public void setNameIndicator(String nameIndicator) {
    this.nameIndicator = nameIndicator;
  }
}
