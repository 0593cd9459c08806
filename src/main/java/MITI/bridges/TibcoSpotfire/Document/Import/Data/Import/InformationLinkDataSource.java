/*
 * Parses a data source made of an id string, an embedded InformationLinkElement, a list of prompt
 * Parameter objects and a path string, on top of the base DataSource fields. The order is fixed:
 * the id is read as a GUID string, then the InformationLink child is parsed through the DOM
 * helper, then PromptParameters is accepted only as a generic List of Parameter and its items are
 * kept, and Path is read last. Because promptParameters starts as an empty ArrayList, a fresh
 * object with no PromptParameters child reports an empty list rather than null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.InformationLinkElement;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.Parameter;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * InformationLinkDataSource specialized data source element.
 */
public class InformationLinkDataSource extends DataSource {

    private String informationLinkId;
    private InformationLinkElement informationLink;
    private String path;
    /**
     * Starts empty so the getter has a list to return before parse or the setter replace it.
     */
    private List<Parameter> promptParameters = new ArrayList<>();

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element, u);

        // Stored as a plain String from getGuidStringValue, unlike the SystemGuid fields used by
        // the other sources.
        this.informationLinkId = u.getGuidStringValue(element, "InformationLinkId");

        MIRDOMElement informationLinkElement = u.getChildFieldObject(element, "InformationLink");
        if (informationLinkElement != null) {
            // The cast throws ClassCastException if the helper builds a different type from this
            // child.
            this.informationLink = (InformationLinkElement) u.parseObject(informationLinkElement);
        }

        MIRDOMElement promptParametersElement = u.getChildFieldObject(element, "PromptParameters");
        if (promptParametersElement != null) {
            String systemType = u.getObjectType(promptParametersElement);
            // Both substrings must appear. Otherwise the element goes to errorParsingObjectType,
            // and if that call returns, promptParameters keeps its prior value, which is the empty
            // list on a fresh object.
            if (systemType.contains("System.Collections.Generic.List`1") && systemType.contains("Spotfire.Dxp.Data.InformationModel.Parameter")) {
                GenericList<Parameter> listPromptParameter = new GenericList<>();
                listPromptParameter.parse(promptParametersElement,u);
                // Keeps the list from getItems rather than the GenericList wrapper, so the field
                // matches its plain List type.
                this.promptParameters = listPromptParameter.getItems();
            } else {
                u.errorParsingObjectType(promptParametersElement);
            }
            //TODO: Support case one Parameter in the list (not in a list)
        }

        this.path = u.getFieldStringValue(element, "Path");
    }

    public String getInformationLinkId() {
        return informationLinkId;
    }

    public void setInformationLinkId(String informationLinkId) {
        this.informationLinkId = informationLinkId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public InformationLinkElement getInformationLink() {
        return informationLink;
    }

    public void setInformationLink(InformationLinkElement informationLink) {
        this.informationLink = informationLink;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this object.
     */
    public List<Parameter> getPromptParameters() {
        return promptParameters;
    }

    public void setPromptParameters(List<Parameter> promptParameters) {
        this.promptParameters = promptParameters;
    }
}
