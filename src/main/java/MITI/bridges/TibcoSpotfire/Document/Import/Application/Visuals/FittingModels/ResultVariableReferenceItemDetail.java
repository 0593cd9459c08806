/*
 * A reference detail item tied to a result variable. parse first reads the shared flags and names
 * through ReferenceDetailItem. It then reads the variable's name from a string field and its data
 * type from an optional child element parsed into a DataType.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals.FittingModels;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.dom.MIRDOMElement;

public class ResultVariableReferenceItemDetail extends ReferenceDetailItem {

    private String resultVariableName;
    private DataType resultVariableDataType;

    @Override
    public void parse(MIRDOMElement element, DOMUtil util) {
        super.parse(element, util);
        MIRDOMElement characteristics;

        // The name is a plain string field, read on every call.
        this.resultVariableName = util.getFieldStringValue(element,"ResultVariableName");

        // A missing ResultVariableDataType child leaves the data type unset.
        characteristics = util.getChildFieldObject(element,"ResultVariableDataType");
        if(characteristics != null) this.resultVariableDataType = (DataType)util.parseObject(characteristics);
    }

    public String getResultVariableName() {
        return resultVariableName;
    }

    public void setResultVariableName(String resultVariableName) {
        this.resultVariableName = resultVariableName;
    }

    public DataType getResultVariableDataType() {
        return resultVariableDataType;
    }

    public void setResultVariableDataType(DataType resultVariableDataType) {
        this.resultVariableDataType = resultVariableDataType;
    }
}
