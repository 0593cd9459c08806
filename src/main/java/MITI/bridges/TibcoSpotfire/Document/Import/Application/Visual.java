/*
 * Builds the model of one visual from its document node. parse reads the base node first, then
 * fills the title expression, the show-title flag, the internal content, the custom nodes and the
 * annotations from their child fields. Other code reads them through the getters. The title is
 * handled in one of two ways: either from a parsed TitleExpression node, or by wrapping a plain
 * Title string in a new PreprocessorNode.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.VisualContent;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class Visual extends DocumentNode {
  private PreprocessorNode titleExpression;
  private VisualContent internalContent;
  private boolean showTitle;
  private AnnotationCollection annotations;
  private CustomNodes customNodes;

  @Override
  public void parse (MIRDOMElement node, DOMUtil dom) {
    super.parse(node, dom);

    // A stored TitleExpression takes priority; the plain Title field is read only when it is
    // absent.
    MIRDOMElement field = dom.getChildFieldObject(node, "TitleExpression");
    if (field != null) {
      titleExpression = (PreprocessorNode) dom.parseObject(field);
    }
    else {
    	// Wrapping the plain title in a PreprocessorNode means titleExpression is assigned on both
    	// branches, so callers get the same node type whichever form the document used.
    	String title = dom.getFieldStringValue(node, "Title");
        titleExpression = new PreprocessorNode();
        titleExpression.setPreProcessedExpression(title);
    }

    // This reads ShowTitle without a presence check, so a missing field yields whatever
    // getFieldBooleanValue returns for it.
    showTitle = dom.getFieldBooleanValue(node, "ShowTitle");

    // InternalContent, CustomNodes and Annotations are each optional. A missing one leaves its
    // field unchanged, and each cast throws ClassCastException if parseObject returns another
    // type.
    field = dom.getChildFieldObject(node, "InternalContent");
    if (field != null) {
      internalContent = (VisualContent) dom.parseObject(field);
    }

    field = dom.getChildFieldObject(node, "CustomNodes");
    if (field != null) {
      customNodes = (CustomNodes) dom.parseObject(field);
    }

    
    field = dom.getChildFieldObject(node, "Annotations");
    if (field != null) {
      annotations = (AnnotationCollection) dom.parseObject(field);
    }
  }

  public PreprocessorNode getTitleExpression () {
    return titleExpression;
  }

  public void setTitleExpression (PreprocessorNode node) {
    titleExpression = node;
  }

  public VisualContent getInternalContent () {
    return internalContent;
  }

  public void setInternalContent (VisualContent internalContent) {
    this.internalContent = internalContent;
  }

  public boolean isShowTitle () {
    return showTitle;
  }

  public void setShowTitle (boolean showTitle) {
    this.showTitle = showTitle;
  }

  public AnnotationCollection getAnnotations () {
    return annotations;
  }

  public void setAnnotations (AnnotationCollection annotations) {
    this.annotations = annotations;
  }

  public CustomNodes getCustomNodes () {
    return customNodes;
  }

  public void setCustomNodes (CustomNodes customNodes) {
    this.customNodes = customNodes;
  }



}
