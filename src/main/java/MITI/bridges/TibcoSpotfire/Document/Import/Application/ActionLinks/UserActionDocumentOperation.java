/*
 * Parses an operation that names a user action. After the base parse, it copies the ActionName
 * field's string value into actionName.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.ActionLinks;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ApplicationModel.DocumentOperation;
import MITI.bridges.dom.MIRDOMElement;

public class UserActionDocumentOperation extends DocumentOperation {
  private String actionName;

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);

    // No presence check is made here, so whatever the field lookup returns for a missing field is
    // stored as is.
    actionName = dom.getFieldStringValue(node, "ActionName");
  }

  public String getActionName () {
    return actionName;
  }

  public void setActionName (String actionName) {
    this.actionName = actionName;
  }

}
