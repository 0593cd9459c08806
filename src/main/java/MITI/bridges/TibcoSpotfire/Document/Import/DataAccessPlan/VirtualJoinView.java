/*
 * Reads a virtual join view element: its id, name and base table, the hidden columns, the primary
 * key columns with their relation paths, the relation names it uses and its prompt definitions.
 * The constructor allocates the four lists first, so each is empty rather than null when its
 * container element is missing, then fills them in document order. Unlike the other schema readers
 * here, the id and name come from child element text rather than attributes. Prompt definitions
 * can then be found by column name through a linear lookup.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class VirtualJoinView {

    private String id;
    private String name;
    private String baseTableName;

    private List<ColumnHide> columnsHidden;
    private List<ColumnPath> primaryKeyColumns;
    private List<String> relationNames;
    private List<PromptDefinition> promptDefinitions;

    /**
     * This is an inner, non-static class, so each instance is tied to an enclosing view and can
     * only be created through one. It carries just the name of a hidden column.
     */
    public class ColumnHide {
        private String columnName;

        public ColumnHide(MIRDOMElement element) {
            columnName = element.getFirstElementValue("ColumnName");
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }
    }

    /**
     * Also inner and non-static, it pairs a primary key column with the text of its RelationPath
     * child, kept as an unparsed string.
     */
    public class ColumnPath {
        private String columnName;
        private String relationsPath;

        public ColumnPath(MIRDOMElement element) {
            columnName = element.getFirstElementValue("ColumnName");
            relationsPath = element.getFirstElementValue("RelationPath");
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getRelationsPath() {
            return relationsPath;
        }

        public void setRelationsPath(String relationsPath) {
            this.relationsPath = relationsPath;
        }
    }

    public VirtualJoinView(MIRDOMElement element) {
        this.columnsHidden = new ArrayList<>();
        this.primaryKeyColumns = new ArrayList<>();
        this.relationNames = new ArrayList<>();
        this.promptDefinitions = new ArrayList<>();


        id = element.getFirstElementValue("Id");
        name = element.getFirstElementValue("Name");
        baseTableName = element.getFirstElementValue("BaseTableName");

        MIRDOMElement columnsHiddenElement = element.getFirstElement("ColumnsHidden");
        if(columnsHiddenElement != null) {
            List<MIRDOMElement> hideElements = columnsHiddenElement.getElements("ColumnHide");
            for (MIRDOMElement hideElement : hideElements) {
                ColumnHide hide = new ColumnHide(hideElement);
                columnsHidden.add(hide);
            }
        }

        MIRDOMElement pkElement = element.getFirstElement("PrimaryKeyColumns");
        if(pkElement != null) {
            List<MIRDOMElement> pathElements = pkElement.getElements("ColumnPath");
            for(MIRDOMElement pathElement: pathElements) {
                ColumnPath path = new ColumnPath(pathElement);
                primaryKeyColumns.add(path);
            }
        }

        MIRDOMElement relationPathsElement = element.getFirstElement("RelationPaths");
        if(relationPathsElement != null) {
            List<MIRDOMElement> relationPathElements = relationPathsElement.getElements("RelationPath");
            // Flattens every RelationPath into one list, appending the names from all paths one
            // after another and keeping duplicates. The path each name came from is not recorded,
            // so two paths with relations A,B and B,C give A, B, B, C.
            for (MIRDOMElement relationPathElement : relationPathElements) {
                MIRDOMElement relationsElement = relationPathElement.getFirstElement("Relations");
                if(relationsElement != null) {
                    List<MIRDOMElement> relationContextElements = relationsElement.getElements("RelationContextInfo");
                    for (MIRDOMElement relationContextElement : relationContextElements) {
                        // Each name is added as read, with no check for an empty or missing value.
                        String relationName = relationContextElement.getFirstElementValue("RelationName");
                        relationNames.add(relationName);
                    }
                }
            }
        }

        MIRDOMElement promptDefinitionsElement = element.getFirstElement("PromptDefinitions");
        if (promptDefinitionsElement != null) {
            List<MIRDOMElement> promptElements = promptDefinitionsElement.getElements("PromptDefinition");
            for (MIRDOMElement promptElement : promptElements) {
                PromptDefinition definition = new PromptDefinition(promptElement);
                promptDefinitions.add(definition);
            }
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBaseTableName() {
        return baseTableName;
    }

    public void setBaseTableName(String baseTableName) {
        this.baseTableName = baseTableName;
    }

    public List<ColumnHide> getColumnsHidden() {
        return columnsHidden;
    }

    public void setColumnsHidden(List<ColumnHide> columnsHidden) { this.columnsHidden = columnsHidden; }

    public List<ColumnPath> getPrimaryKeyColumns() {
        return primaryKeyColumns;
    }

    public void setPrimaryKeyColumns(List<ColumnPath> primaryKeyColumns) {
        this.primaryKeyColumns = primaryKeyColumns;
    }

    /**
     * This list has no setter, so callers change it only through the live list returned here.
     */
    public List<String> getRelationNames() {
        return relationNames;
    }

    public List<PromptDefinition> getPromptDefinitions() {
        return promptDefinitions;
    }

    public void setPromptDefinitions(List<PromptDefinition> promptDefinitions) {
        this.promptDefinitions = promptDefinitions;
    }

    /**
     * Returns the first definition in document order whose name equals the column name exactly and
     * case-sensitively, or null when none matches. getName is dereferenced, so every definition in
     * the list must have a non-null name, or a NullPointerException is thrown.
     */
    public PromptDefinition getPromptDefinition(String columnName) {
        for(PromptDefinition promptDefinition: promptDefinitions) {
            if(promptDefinition.getName().equals(columnName))
                return promptDefinition;
        }

        return null;
    }
}
