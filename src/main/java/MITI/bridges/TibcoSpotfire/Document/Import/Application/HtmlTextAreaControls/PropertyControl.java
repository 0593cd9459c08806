/*
 * HTML text area control bound to a managed data property. After the control id, parse reads the
 * DataProperty reference, a RenderType string and an optional ValueProvider. The provider may be
 * any concrete subclass, such as fixed values, column values or column names.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.HtmlTextAreaControls;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.ManagedDataProperty;
import MITI.bridges.dom.MIRDOMElement;

public class PropertyControl extends HtmlTextAreaControl{
    private ManagedDataProperty dataProperty;
    private ValueProvider valueProvider;
    private String renderType;

    @Override
    public void parse(MIRDOMElement obj, DOMUtil p) {
        super.parse(obj, p);

        MIRDOMElement dataPropertyObject =  p.getChildFieldObject(obj, "DataProperty");
        if(dataPropertyObject != null) {
            dataProperty = (ManagedDataProperty)p.parseObject(dataPropertyObject);
        }
        // RenderType is read on every parse and kept as raw text; the two object fields are
        // assigned only when their child exists.
        renderType = p.getFieldStringValue(obj, "RenderType");
        MIRDOMElement valueProviderobject =  p.getChildFieldObject(obj, "ValueProvider");
        if(valueProviderobject != null) {
            // ValueProvider is abstract, so the parsed object is one of its subclasses; an object
            // that is not a provider makes the cast throw ClassCastException.
            valueProvider = (ValueProvider)p.parseObject(valueProviderobject);
        }
    }

    public ManagedDataProperty getDataProperty() {
        return dataProperty;
    }

    public void setDataProperty(ManagedDataProperty dataProperty) {
        this.dataProperty = dataProperty;
    }

    public ValueProvider getValueProvider() {
        return valueProvider;
    }

    public void setValueProvider(ValueProvider valueProvider) {
        this.valueProvider = valueProvider;
    }

    public String getRenderType() {
        return renderType;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }
}
