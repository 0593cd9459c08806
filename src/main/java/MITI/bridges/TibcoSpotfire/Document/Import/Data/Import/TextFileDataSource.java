/*
 * After FileDataSource fills the common file fields, reads an optional Settings child and casts
 * the parsed result to TextDataReaderSettings.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * TextFileDataSource
 */
public class TextFileDataSource extends FileDataSource {

    private TextDataReaderSettings settings;

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);

        MIRDOMElement childElement ;
        childElement = u.getChildFieldObject(element,"Settings");
        if (childElement != null) {
            // Left unchanged when Settings is missing, so a fresh object keeps null. A parsed
            // object of another type makes the cast throw.
            settings = (TextDataReaderSettings)u.parseObject(childElement);
        }
    }

    public TextDataReaderSettings getSettings() {
        return settings;
    }

    public void setSettings(TextDataReaderSettings settings) {
        this.settings = settings;
    }
}
