/*
 * Reads a user-defined relation: an id and name from attributes, the left and right table names
 * from child element text, and a list of column pairs from Coupling children. Pairs keep document
 * order, and a relation without Couplings gets an empty list.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class UserDefinedRelation extends BaseRelation {
    private String _id;
    private List<ColumnPair> _columnsPairs;

    public UserDefinedRelation(MIRDOMElement element) {
        _columnsPairs = new ArrayList<>();

        setId(element.getAttribute("Id"));
        setName(element.getAttribute("Name"));

        setLeftTable(element.getFirstElementValue("LeftTableName"));
        setRightTable(element.getFirstElementValue("RightTableName"));

        MIRDOMElement couplingsElement = element.getFirstElement("Couplings");

        if(couplingsElement != null) {
            List<MIRDOMElement> couplingElements = couplingsElement.getElements("Coupling");

            for (MIRDOMElement couplingElement : couplingElements) {
                ColumnPair pair = new ColumnPair();

                // The Left and Right attributes go straight into the pair fields, with no check
                // that either is present.
                pair.leftColumn = couplingElement.getAttribute("Left");
                pair.rightColumn = couplingElement.getAttribute("Right");

                _columnsPairs.add(pair);
            }
        }
    }

    public String getId() { return _id; }

    public void setId(String value) {
        _id = value;
    }

    public List<ColumnPair> getColumnPairs() { return _columnsPairs; }

}
