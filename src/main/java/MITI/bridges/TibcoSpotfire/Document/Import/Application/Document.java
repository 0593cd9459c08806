/*
 * Root node of the parsed analysis document. Its parse runs the DocumentNode base parse, then
 * looks up eight optional children in turn: data manager, data property container, filtering
 * schemes, pages, script manager, details-on-demand plots, calculation executions and custom
 * nodes. Each child found is built by DOMUtil.parseObject and cast to its expected type. A missing
 * child leaves its field null, so every getter may return null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.CalculationCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Filters.FilteringSchemeCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Application.Scripting.ScriptManager;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataManager;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.DataPropertyContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/*
* <xs:sequence>
* <xs:element name="DataManager" type="DataManager" minOccurs="0"/>
* <xs:element name="DataPropertyContainer" type="DataPropertyContainer" minOccurs="0"/>
* <xs:element name="FilteringSchemes" type="FilteringSchemeCollection" minOccurs="0"/>
* <xs:element name="Pages" type="PageManager" minOccurs="0"/>
* <xs:element name="ScriptManager" type="ScriptManager" minOccurs="0"/>
* <xs:element name="DetailsOnDemandPlots" type="DetailsOnDemandPlotCollection" minOccurs="0"/>
* <xs:element name="CalculationExecutions" type="CalculationCollection" minOccurs="0"/>
* <xs:element name="CustomNodes" type="CustomNodes" minOccurs="0"/>
* </xs:sequence>
 */
public class Document extends DocumentNode {
    /**
     * Null until parse finds a DataManager child or a caller sets it.
     */
    private DataManager dataManager;

    private DataPropertyContainer dataPropertyContainer;

    /**
     * Filled from the child named FilteringSchemes, not from one named after this field.
     */
    private FilteringSchemeCollection filteringSchemesCollection;

    /**
     * Filled from the child named Pages; the page list itself sits one level lower, inside the
     * PageManager.
     */
    private PageManager pageManager;

    private ScriptManager scriptManager;

    /**
     * Filled from the DetailsOnDemandPlots child and typed as a list of Visual nodes.
     */
    private DetailsOnDemandPlotCollection detailsOnDemandPlots;

    /**
     * Filled from the CalculationExecutions child, though its type is CalculationCollection.
     */
    private CalculationCollection calculationExecutions;

    private CustomNodes customNodes;

    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        // The base parse runs first so the inherited node state is set before any child is read.
        super.parse(xml, domUtil);

        MIRDOMElement dataManagerXml = domUtil.getChildFieldObject(xml, "DataManager");
        if (dataManagerXml != null) {
            // The cast assumes parseObject builds a DataManager for this element. If it yields
            // another type, the cast throws ClassCastException and the children after it are not
            // read.
            this.dataManager = (DataManager)domUtil.parseObject(dataManagerXml);
        }

        MIRDOMElement dataPropertyContainerXml = domUtil.getChildFieldObject(xml, "DataPropertyContainer");
        if (dataPropertyContainerXml != null) {
            this.dataPropertyContainer = (DataPropertyContainer)domUtil.parseObject(dataPropertyContainerXml);
        }

        // Each block reads only xml and domUtil, never a field set by an earlier block.
        MIRDOMElement filteringSchemesXml = domUtil.getChildFieldObject(xml, "FilteringSchemes");
        if (filteringSchemesXml != null) {
            this.filteringSchemesCollection = (FilteringSchemeCollection)domUtil.parseObject(filteringSchemesXml);
        }

        MIRDOMElement pagesXml = domUtil.getChildFieldObject(xml, "Pages");
        if (pagesXml != null) {
            // A Document/Pages element is parsed into a PageManager, whose own Pages child then
            // becomes the PageCollection holding the Page items.
            this.pageManager = (PageManager)domUtil.parseObject(pagesXml);
        }

        MIRDOMElement scriptManagerXml = domUtil.getChildFieldObject(xml, "ScriptManager");
        if (scriptManagerXml != null) {
            this.scriptManager = (ScriptManager)domUtil.parseObject(scriptManagerXml);
        }

        MIRDOMElement detailsOnDemandPlotsXml = domUtil.getChildFieldObject(xml, "DetailsOnDemandPlots");
        if (detailsOnDemandPlotsXml != null) {
            this.detailsOnDemandPlots = (DetailsOnDemandPlotCollection)domUtil.parseObject(detailsOnDemandPlotsXml);
        }

        MIRDOMElement calculationExecutionsXml = domUtil.getChildFieldObject(xml, "CalculationExecutions");
        if (calculationExecutionsXml != null) {
            this.calculationExecutions = (CalculationCollection)domUtil.parseObject(calculationExecutionsXml);
        }

        MIRDOMElement customNodesXml = domUtil.getChildFieldObject(xml, "CustomNodes");
        if (customNodesXml != null) {
            // Custom nodes read here are document-level; each Page reads its own CustomNodes child
            // separately.
            this.customNodes = (CustomNodes)domUtil.parseObject(customNodesXml);
        }
    }

    /**
     * The getters return the stored reference as is, and each setter replaces it without
     * re-parsing or any null check.
     */
    public DataManager getDataManager() { return this.dataManager; }

    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public DataPropertyContainer getDataPropertyContainer() {
        return this.dataPropertyContainer;
    }

    public void setDataPropertyContainer(DataPropertyContainer dataPropertyContainer) {
        this.dataPropertyContainer = dataPropertyContainer;
    }

    public FilteringSchemeCollection getFilteringSchemesCollection() {
        return this.filteringSchemesCollection;
    }

    public void setFilteringSchemesCollection(FilteringSchemeCollection filteringSchemesCollection) {
        this.filteringSchemesCollection = filteringSchemesCollection;
    }

    public PageManager getPageManager() {
        return this.pageManager;
    }

    public void setPageManager(PageManager pageManager) {
        this.pageManager = pageManager;
    }

    public ScriptManager getScriptManager() {
        return this.scriptManager;
    }

    public void setScriptManager(ScriptManager scriptManager) {
        this.scriptManager = scriptManager;
    }

    public DetailsOnDemandPlotCollection getDetailsOnDemandPlots() {
        return this.detailsOnDemandPlots;
    }

    public void setDetailsOnDemandPlots(DetailsOnDemandPlotCollection detailsOnDemandPlots) {
        this.detailsOnDemandPlots = detailsOnDemandPlots;
    }

    public CalculationCollection getCalculationExecutions() {
        return this.calculationExecutions;
    }

    public void setCalculationExecutions(CalculationCollection calculationExecutions) {
        this.calculationExecutions = calculationExecutions;
    }

    public CustomNodes getCustomNodes() {
        return this.customNodes;
    }

    public void setCustomNodes(CustomNodes customNodes) {
        this.customNodes = customNodes;
    }
}
