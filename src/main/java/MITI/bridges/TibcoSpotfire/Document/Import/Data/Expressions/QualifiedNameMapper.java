/*
 * Reads a mapper node into six typed lists, one field at a time: each dictionary child is fetched,
 * skipped if absent, type-checked by substring tests on its serialized type name, and then either
 * collected into its list or reported through errorParsingKeyValuePairs. Columns, hierarchies, the
 * three property dictionaries and tables are collected. Three other dictionaries are fetched with
 * no check at all. The getters return the internal lists, which start empty.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.DataTableReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.NameMappers.PropertyReference;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Same layout as NameMapper, except that columns and hierarchies are keyed by QualifiedName rather
 * than String.
 */
public class QualifiedNameMapper extends DocumentNode {
    /**
     * No list is replaced after construction, so the getters never return null. A missing or
     * mistyped field leaves its list empty.
     */
    private List<DataColumnReference> columns = new ArrayList<>();
    private List<DataColumnReference> hierarchies = new ArrayList<>();
    private List<PropertyReference> columnProperties = new ArrayList<>();
    private List<PropertyReference> tableProperties = new ArrayList<>();
    private List<PropertyReference> documentProperties = new ArrayList<>();
    private List<DataTableReference> tables = new ArrayList<>();

    @Override
    public void parse(MIRDOMElement node, DOMUtil domUtil) {
        super.parse(node, domUtil);

        // Each block tolerates an absent field: a null child just skips it, so a node with none of
        // these fields yields six empty lists.
        MIRDOMElement columnsNode = domUtil.getChildFieldObject(node, "Columns");
        if (columnsNode != null) {
            String columnsType = domUtil.getObjectType(columnsNode);
            // The key type tested here is QualifiedName instead of System.String. For example, a
            // type naming KeyValuePair`2, String and DataColumnReference but not QualifiedName
            // lands in the else branch and is reported.
            if (columnsType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    columnsType.contains("Spotfire.Dxp.Data.Expressions.QualifiedName") &&
                    columnsType.contains("Spotfire.Dxp.Data.Columns.DataColumnReference")) {

                // The parsed pairs live only in this raw scratch list. columns is passed to
                // collectKeyValuePairValues as the target, and nothing else here adds to it.
                ArrayList items = new ArrayList<>();
                domUtil.parseArrayOfKeyValuePairs(columnsNode, items);
                domUtil.collectKeyValuePairValues(items, columns);
            } else {
                domUtil.errorParsingKeyValuePairs(columnsNode);
            }
        }

        MIRDOMElement hierarchiesNode = domUtil.getChildFieldObject(node, "Hierarchies");
        if (hierarchiesNode != null) {
            String hierarchiesType = domUtil.getObjectType(hierarchiesNode);
            // Same QualifiedName-keyed check as Columns, filling the separate hierarchies list.
            if (hierarchiesType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    hierarchiesType.contains("Spotfire.Dxp.Data.Expressions.QualifiedName") &&
                    hierarchiesType.contains("Spotfire.Dxp.Data.Columns.DataColumnReference")) {

                ArrayList items = new ArrayList<>();
                domUtil.parseArrayOfKeyValuePairs(hierarchiesNode, items);
                domUtil.collectKeyValuePairValues(items, hierarchies);
            } else {
                domUtil.errorParsingKeyValuePairs(hierarchiesNode);
            }
        }

        MIRDOMElement columnPropertiesNode = domUtil.getChildFieldObject(node, "ColumnProperties2");
        if (columnPropertiesNode != null) {
            String columnPropertiesType = domUtil.getObjectType(columnPropertiesNode);
            // From here on the keys are checked as System.String again, as in NameMapper. The
            // property dictionaries are read from the fields with the 2 suffix.
            if (columnPropertiesType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    columnPropertiesType.contains("System.String") &&
                    columnPropertiesType.contains("Spotfire.Dxp.Data.NameMappers.PropertyReference")) {

                ArrayList items = new ArrayList<>();
                domUtil.parseArrayOfKeyValuePairs(columnPropertiesNode, items);
                domUtil.collectKeyValuePairValues(items, columnProperties);
            } else {
                domUtil.errorParsingKeyValuePairs(columnPropertiesNode);
            }
        }

        MIRDOMElement tablePropertiesNode = domUtil.getChildFieldObject(node, "TableProperties2");
        if (tablePropertiesNode != null) {
            String tablePropertiesType = domUtil.getObjectType(tablePropertiesNode);
            if (tablePropertiesType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    tablePropertiesType.contains("System.String") &&
                    tablePropertiesType.contains("Spotfire.Dxp.Data.NameMappers.PropertyReference")) {

                ArrayList items = new ArrayList<>();
                domUtil.parseArrayOfKeyValuePairs(tablePropertiesNode, items);
                domUtil.collectKeyValuePairValues(items, tableProperties);
            } else {
                domUtil.errorParsingKeyValuePairs(tablePropertiesNode);
            }
        }

        MIRDOMElement documentPropertiesNode = domUtil.getChildFieldObject(node, "DocumentProperties2");
        if (documentPropertiesNode != null) {
            String documentPropertiesType = domUtil.getObjectType(documentPropertiesNode);
            if (documentPropertiesType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    documentPropertiesType.contains("System.String") &&
                    documentPropertiesType.contains("Spotfire.Dxp.Data.NameMappers.PropertyReference")) {

                ArrayList items = new ArrayList<>();
                domUtil.parseArrayOfKeyValuePairs(documentPropertiesNode, items);
                domUtil.collectKeyValuePairValues(items, documentProperties);
            } else {
                domUtil.errorParsingKeyValuePairs(documentPropertiesNode);
            }
        }

        // Looked up but not mapped
        domUtil.getChildFieldObject(node, "ImplicitDocumentProperties");

        MIRDOMElement tablesNode = domUtil.getChildFieldObject(node, "Tables");
        if (tablesNode != null) {
            String tablesType = domUtil.getObjectType(tablesNode);
            // Tables keeps String keys and DataTableReference values. The check is written
            // positively here, with the error branch last.
            if (tablesType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    tablesType.contains("System.String") &&
                    tablesType.contains("Spotfire.Dxp.Data.NameMappers.DataTableReference")) {

                ArrayList items = new ArrayList<>();
                domUtil.parseArrayOfKeyValuePairs(tablesNode, items);
                domUtil.collectKeyValuePairValues(items, tables);
            } else {
                domUtil.errorParsingKeyValuePairs(tablesNode);
            }
        }

        // Looked up but not mapped
        domUtil.getChildFieldObject(node, "ColumnSearchTables");
        // As with the lookups just above, the result is dropped, so an unexpected type for these
        // fields is never reported, unlike in NameMapper.
        domUtil.getChildFieldObject(node, "FunctionReferences");
    }

    /**
     * The getters return the live lists, so a caller's edits change this mapper's contents.
     */
    public List<DataColumnReference> getColumns() {
        return columns;
    }

    public List<DataColumnReference> getHierarchies() {
        return hierarchies;
    }

    public List<PropertyReference> getColumnProperties() {
        return columnProperties;
    }

    public List<PropertyReference> getTableProperties() {
        return tableProperties;
    }

    public List<PropertyReference> getDocumentProperties() {
        return documentProperties;
    }

    public List<DataTableReference> getTables() {
        return tables;
    }
}
