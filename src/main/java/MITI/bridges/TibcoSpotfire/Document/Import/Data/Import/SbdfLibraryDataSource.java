/*
 * Parses a data source described by a name, a path and a library GUID on top of the base
 * DataSource fields. The two strings are read directly, and libraryId is read only when its child
 * is present.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataSource;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

/**
 * SbdfLibraryDataSource
 */
public class SbdfLibraryDataSource extends DataSource {

    private String name;
    private String path;
    private SystemGuid libraryId;

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);
        // The keys here are lower-case name, path and libraryId, where the other sources in this
        // package look up capitalized keys.
        name = u.getFieldStringValue(element, "name");
        path = u.getFieldStringValue(element, "path");
        MIRDOMElement libraryElement = u.getChildFieldObject(element, "libraryId");
        if (libraryElement != null) {
            // Cast to SystemGuid. libraryId stays null on a fresh object when no libraryId child
            // exists.
            libraryId =(SystemGuid)u.parseObject(libraryElement);
        };
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SystemGuid getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(SystemGuid libraryId) {
        this.libraryId = libraryId;
    }
}
