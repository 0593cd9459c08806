/*
 * A settings type that adds nothing to SystemObject and whose parse only delegates.
 * TextFileDataSource casts its parsed Settings child to this type.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * TextDataReaderSettings
 */
public class TextDataReaderSettings extends SystemObject {

    @Override
    public void parse(MIRDOMElement element, DOMUtil u) {
        super.parse(element,u);
    }
}
