/*
 * List of Page nodes that also records which page is active. DocumentNodeList parses the entries,
 * then an optional ActivePage child is built and cast to Page.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNodeList;
import MITI.bridges.dom.MIRDOMElement;

public class PageCollection extends DocumentNodeList<Page> {
    private Page activePage;

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);

        MIRDOMElement activePageXml = domUtil.getChildFieldObject(xml, "ActivePage");
        // With no ActivePage child the field stays null.
        if (activePageXml != null) {
            this.activePage = (Page)domUtil.parseObject(activePageXml);
        }
    }

    public Page getActivePage() {
        return activePage;
    }

    public void setActivePage(Page activePage) {
        this.activePage = activePage;
    }
}
