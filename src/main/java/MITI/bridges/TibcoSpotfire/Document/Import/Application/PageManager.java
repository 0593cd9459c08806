/*
 * Holds the page list and the navigation mode. After the base parse, an optional Pages child is
 * built into a PageCollection, then NavigationMode is read as a string.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class PageManager extends DocumentNode {
    private PageCollection pages;

    private String navigationMode;

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);

        MIRDOMElement pagesXml = domUtil.getChildFieldObject(xml,  "Pages");
        if (pagesXml != null) {
            this.pages = (PageCollection)domUtil.parseObject(pagesXml);
        }

        // NavigationMode is read whether or not a Pages child exists. Its value is kept as raw
        // text with no check against known modes.
        this.navigationMode = domUtil.getFieldStringValue(xml,  "NavigationMode");
    }

    public PageCollection getPages() { return this.pages; }

    public void setPages(PageCollection pages) { this.pages = pages; }

    public String getNavigationMode() { return this.navigationMode; }

    public void setNavigationMode(String navigationMode) { this.navigationMode = navigationMode; }
}
