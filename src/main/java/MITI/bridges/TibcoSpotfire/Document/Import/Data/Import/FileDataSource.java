/*
 * Holds the fields shared by the file-based data sources, such as the Excel, Text, Sbdf and Stdf
 * variants, each of which calls this parse through super.parse before reading anything of its own.
 * The class is abstract, so only such subclasses are built. The file path, clipboard and stream
 * flags and the stream description are read straight through the DOM helper. The
 * AdditionalFilePaths child is accepted only when its reported type names both a generic List and
 * System.String, and is then parsed into a GenericList.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

/**
 * FileDataSource
 */
public abstract class FileDataSource extends DataSource {
    private String filePath;
    private boolean isDataFromClipboard;
    private boolean dataOriginIsStream;
    private String dataStreamOriginDescription;
    /**
     * Not assigned when the element has no AdditionalFilePaths child or when its type check fails,
     * so a fresh object then keeps null.
     */
    private GenericList<SystemString> additionalFilePaths;

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);
        filePath = u.getFieldStringValue(element,"FilePath");
        isDataFromClipboard = u.getFieldBooleanValue(element,"IsDataFromClipboard");
        dataOriginIsStream = u.getFieldBooleanValue(element,"DataOriginIsStream");
        dataStreamOriginDescription = u.getFieldStringValue(element,"DataStreamOriginDescription");
        MIRDOMElement childElement = u.getChildFieldObject(element,"AdditionalFilePaths");
        if (childElement != null) {
            String systemType = u.getObjectType(childElement);
            // The type test is two substring checks, so a type string that carries extra assembly
            // details still matches as long as both names appear. A list of any other element type
            // goes to errorParsingObjectType instead.
            if (systemType.contains("System.Collections.Generic.List`1") && systemType.contains("System.String")) {
                GenericList<SystemString> listAdditionalFilePaths = new GenericList<>();
                listAdditionalFilePaths.parse(childElement,u);
                // The field is assigned only after the list's parse returns, so an exception
                // during parsing leaves the previous value in place.
                additionalFilePaths = listAdditionalFilePaths;
            } else {
                u.errorParsingObjectType(childElement);
            }
        }

    }



    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isDataOriginIsStream() {
        return dataOriginIsStream;
    }

    public void setDataOriginIsStream(boolean dataOriginIsStream) {
        this.dataOriginIsStream = dataOriginIsStream;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object's
     * state.
     */
    public GenericList<SystemString> getAdditionalFilePaths() {
        return additionalFilePaths;
    }

    public void setAdditionalFilePaths(GenericList<SystemString> additionalFilePaths) {
        this.additionalFilePaths = additionalFilePaths;
    }

    public boolean isDataFromClipboard() {
        return isDataFromClipboard;
    }

    /**
     * The setter drops the "is" prefix while the getter keeps it, following the bean pattern for a
     * boolean property named dataFromClipboard.
     */
    public void setDataFromClipboard(boolean dataFromClipboard) {
        isDataFromClipboard = dataFromClipboard;
    }

    public String getDataStreamOriginDescription() {
        return dataStreamOriginDescription;
    }

    public void setDataStreamOriginDescription(String dataStreamOriginDescription) {
        this.dataStreamOriginDescription = dataStreamOriginDescription;
    }
}
