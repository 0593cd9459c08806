/*
 * Abstract document node for a calculation, carrying a type identifier and a unique name that
 * parse reads after the base-class fields.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.TypeIdentifier;
import MITI.bridges.dom.MIRDOMElement;

public abstract class Calculation extends DocumentNode {
    private TypeIdentifier typeId;
    private String uniqueName;
    
    
    public TypeIdentifier getTypeId() { return this.typeId; }
    public void setTypeId(TypeIdentifier typeId) { this.typeId = typeId; }
    
    public String getUniqueName() { return this.uniqueName; }
    public void setUniqueName(String value) { this.uniqueName = value; }
        
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);

        // TypeId
        MIRDOMElement typeIdObject = util.getChildFieldObject(element, "TypeId");
        if (typeIdObject != null) {
            // The result of parseObject is cast, so an object of another class throws
            // ClassCastException; an absent TypeId child leaves typeId unchanged.
            this.typeId = (TypeIdentifier)util.parseObject(typeIdObject);
        } 
        
        // UniqueName
        this.uniqueName = util.getFieldStringValue(element, "UniqueName");
    }
}
