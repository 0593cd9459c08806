/*
 * Reference curve of the kind a fitting model keeps in its Curves list. Parsing reads the
 * DocumentNode state, then seven scalar fields for the curve's expressions, visibility and names,
 * then an optional Details collection built by domUtil.parseObject.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class ReferenceCurve extends DocumentNode {

  private String expression;
  private String beginExpression;
  private String endExpression;
  private boolean visible;
  private String name;
  private String customDisplayName;
  private String autoDisplayName;
  private ReferenceDetailItemCollection details;

  public void parse(MIRDOMElement e, DOMUtil domUtil) {

    super.parse(e, domUtil);

    // Expression, BeginExpression and EndExpression are kept as expression text; nothing here
    // evaluates or validates them.
    expression = domUtil.getFieldStringValue(e, "Expression");
    beginExpression = domUtil.getFieldStringValue(e, "BeginExpression");
    endExpression = domUtil.getFieldStringValue(e, "EndExpression");
    visible = domUtil.getFieldBooleanValue(e, "Visible");
    // Name and the custom and automatic display names are stored separately; this class does not
    // choose which of them to show.
    name = domUtil.getFieldStringValue(e, "Name");
    customDisplayName = domUtil.getFieldStringValue(e, "CustomDisplayName");
    autoDisplayName = domUtil.getFieldStringValue(e, "AutoDisplayName");

    MIRDOMElement ed = domUtil.getChildFieldObject(e, "Details");
    // Details is optional: without the child, details stays null rather than an empty collection,
    // unlike the lists that FittingModel creates up front.
    if (ed != null) {
      details = (ReferenceDetailItemCollection)domUtil.parseObject(ed);
    }
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }

  public String getBeginExpression() {
    return beginExpression;
  }

  public void setBeginExpression(String beginExpression) {
    this.beginExpression = beginExpression;
  }

  public String getEndExpression() {
    return endExpression;
  }

  public void setEndExpression(String endExpression) {
    this.endExpression = endExpression;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCustomDisplayName() {
    return customDisplayName;
  }

  public void setCustomDisplayName(String customDisplayName) {
    this.customDisplayName = customDisplayName;
  }

  public String getAutoDisplayName() {
    return autoDisplayName;
  }

  public void setAutoDisplayName(String autoDisplayName) {
    this.autoDisplayName = autoDisplayName;
  }

  /**
   * Returns null when the parsed element had no Details child and no setter has supplied a
   * collection.
   */
  public ReferenceDetailItemCollection getDetails() {
    return details;
  }

  public void setDetails(ReferenceDetailItemCollection details) {
    this.details = details;
  }
}
