package MITI.bridges.TibcoSpotfire.Document.Import.Application;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/*
* <xs:complexType name="PortfolioPanel">
* <xs:complexContent>
* <xs:extension base="Panel">
* <xs:sequence>
* </xs:sequence>
* </xs:extension>
* </xs:complexContent>
* </xs:complexType>
 */
public class PortfolioPanel extends Panel {
    /**
     * Has no fields beyond Panel, as the schema above shows. Parsing only reads the inherited
     * visibility.
     */
    @Override
    public void parse(MIRDOMElement xml, DOMUtil domUtil) {
        super.parse(xml, domUtil);
    }
}
