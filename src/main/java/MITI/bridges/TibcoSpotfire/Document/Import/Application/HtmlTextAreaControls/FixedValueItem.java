/*
 * Named entry in a fixed value list: a Name string plus a Value child kept as a plain
 * SystemObject.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

public class FixedValueItem extends SystemObject {
    private String name;
    private SystemObject value;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);
        name = p.getFieldStringValue(obj, "Name");
        MIRDOMElement valueObject =  p.getChildFieldObject(obj, "Value");
        if(valueObject != null) {
            // No cast is applied, so whatever object p.parseObject yields for the Value child is
            // stored as is. With no Value child, the field stays as it was, which is null for a
            // new item.
            value = p.parseObject(valueObject);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SystemObject getValue() {
        return value;
    }

    public void setValue(SystemObject value) {
        this.value = value;
    }
}
