/*
 * Derived column that also records the DataColumnProducer supplying it, read from the Producer
 * child during parse.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

public class CalculationColumnImpl extends DerivedColumnImpl {
    private DataColumnProducer producer;

    
    public DataColumnProducer getProducer() { return this.producer; }
    public void setProducer(DataColumnProducer producer) { this.producer = producer; }
        
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element,util);

        // Producer
        MIRDOMElement producerObject = util.getChildFieldObject(element, "Producer");
        if (producerObject != null) {
            // The cast assumes the parsed object is a DataColumnProducer, so any other class
            // throws ClassCastException; a missing child keeps the old producer.
            this.producer = (DataColumnProducer)util.parseObject(producerObject);
        } 
    }
}
