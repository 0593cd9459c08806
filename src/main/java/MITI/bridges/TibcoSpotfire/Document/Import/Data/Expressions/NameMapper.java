/*
 * Reads a name mapper node made of several dictionary fields and keeps the values of six of them
 * in typed lists: column and hierarchy references; column, table and document property references;
 * and table references. parse handles each field in turn with one pattern: it fetches the child,
 * skips it if absent, checks that its serialized type names the expected key and value types, and
 * then either collects the values or reports the field. Three further dictionaries are only
 * type-checked. The getters return the lists that parse filled.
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

public class NameMapper extends DocumentNode {
    /**
     * Each list is created here and never reassigned, so the getters never return null. A list
     * stays empty when its field is missing or has an unexpected type.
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

        // Fields are read in a fixed order, and an absent field at any step skips only that block.
        MIRDOMElement columnMappingsNode = domUtil.getChildFieldObject(node, "Columns");
        if (columnMappingsNode != null) {
            // The check is three independent substring tests on the serialized type name. For
            // instance, a name that mentions KeyValuePair`2, System.String and DataColumnReference
            // passes, while one whose value type is another class goes to
            // errorParsingKeyValuePairs and columns gains nothing from it.
            String columnMappingsType = domUtil.getObjectType(columnMappingsNode);
            if (columnMappingsType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    columnMappingsType.contains("System.String") &&
                    columnMappingsType.contains("Spotfire.Dxp.Data.Columns.DataColumnReference")) {

                // This raw scratch list holds only the parsed pairs. It is passed to
                // collectKeyValuePairValues together with the target list, then dropped.
                ArrayList items = new ArrayList<>();
                domUtil.parseArrayOfKeyValuePairs(columnMappingsNode, items);
                // The target list is passed in directly; nothing else in this class adds to
                // columns.
                domUtil.collectKeyValuePairValues(items, columns);
            } else {
                domUtil.errorParsingKeyValuePairs(columnMappingsNode);
            }
        }

        // Hierarchies use the same key and value types as Columns but fill the separate
        // hierarchies list.
        MIRDOMElement hierarchiesNode = domUtil.getChildFieldObject(node, "Hierarchies");
        if (hierarchiesNode != null) {
            String hierarchiesType = domUtil.getObjectType(hierarchiesNode);
            if (hierarchiesType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    hierarchiesType.contains("System.String") &&
                    hierarchiesType.contains("Spotfire.Dxp.Data.Columns.DataColumnReference")) {

                ArrayList items = new ArrayList<>();
                domUtil.parseArrayOfKeyValuePairs(hierarchiesNode, items);
                domUtil.collectKeyValuePairValues(items, hierarchies);
            } else {
                domUtil.errorParsingKeyValuePairs(hierarchiesNode);
            }
        }

        // The three property dictionaries are read from the fields with the 2 suffix and must name
        // PropertyReference as their value type. Each fills its own list.
        MIRDOMElement columnPropertiesNode = domUtil.getChildFieldObject(node, "ColumnProperties2");
        if (columnPropertiesNode != null) {
            String columnPropertiesType = domUtil.getObjectType(columnPropertiesNode);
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

        // The remaining mappings, except Tables, are only type-checked; their contents are not collected
        MIRDOMElement implicitDocumentPropertiesNode = domUtil.getChildFieldObject(node, "ImplicitDocumentProperties");
        // A matching type is accepted with no further reading, and a mismatch is reported the same
        // way as for the collected fields.
        if (implicitDocumentPropertiesNode != null) {
            String implicitDocumentPropertiesType = domUtil.getObjectType(implicitDocumentPropertiesNode);
            if (!(implicitDocumentPropertiesType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    implicitDocumentPropertiesType.contains("System.String") &&
                    implicitDocumentPropertiesType.contains("Spotfire.Dxp.Data.NameMappers.ImplicitDocumentPropertyReference"))) {
                domUtil.errorParsingKeyValuePairs(implicitDocumentPropertiesNode);
            }
        }

        // Tables is type-checked here and its values are collected into the tables list.
        MIRDOMElement tablesNode = domUtil.getChildFieldObject(node, "Tables");
        if (tablesNode != null) {
            String tablesType = domUtil.getObjectType(tablesNode);
            // The condition is negated compared with the blocks above, so the error branch comes
            // first and collecting happens in the else. The effect is the same as for the other
            // collected fields.
            if (!(tablesType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    tablesType.contains("System.String") &&
                    tablesType.contains("Spotfire.Dxp.Data.NameMappers.DataTableReference"))) {
                domUtil.errorParsingKeyValuePairs(tablesNode);
            } else {
                ArrayList items = new ArrayList<>();
                domUtil.parseArrayOfKeyValuePairs(tablesNode, items);
                domUtil.collectKeyValuePairValues(items, tables);
            }
        }

        MIRDOMElement columnSearchTablesNode = domUtil.getChildFieldObject(node, "ColumnSearchTables");
        if (columnSearchTablesNode != null) {
            String columnSearchTablesType = domUtil.getObjectType(columnSearchTablesNode);
            // Checked like ImplicitDocumentProperties, but against the ColumnSearchTableReference
            // value type.
            if (!(columnSearchTablesType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    columnSearchTablesType.contains("System.String") &&
                    columnSearchTablesType.contains("Spotfire.Dxp.Data.NameMappers.ColumnSearchTableReference"))) {
                domUtil.errorParsingKeyValuePairs(columnSearchTablesNode);
            }
        }

        MIRDOMElement functionReferencesNode = domUtil.getChildFieldObject(node, "FunctionReferences");
        if (functionReferencesNode != null) {
            String functionReferencesType = domUtil.getObjectType(functionReferencesNode);
            // Same check against DataFunctionExpressionNodeReference. This is the last field read,
            // so parse ends here whether or not the field is present.
            if (!(functionReferencesType.contains("System.Collections.Generic.KeyValuePair`2") &&
                    functionReferencesType.contains("System.String") &&
                    functionReferencesType.contains("Spotfire.Dxp.Data.NameMappers.DataFunctionExpressionNodeReference"))) {
                domUtil.errorParsingKeyValuePairs(functionReferencesNode);
            }
        }
    }

    /**
     * The getters hand out the internal lists themselves, so a caller's changes are seen by every
     * other holder of this mapper.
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
