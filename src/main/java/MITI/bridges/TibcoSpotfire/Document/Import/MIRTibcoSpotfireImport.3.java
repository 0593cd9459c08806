package MITI.bridges.TibcoSpotfire.Document.Import;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.BinaryLargeObject;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnType;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataComparer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.DataPropertyContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperties.ManagedDataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataProperty;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Formatters.DataFormatterBase;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.DataTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.ReplaceValuesTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.EmbeddedResource;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.ObjectReference;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemBoolean;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemDateTime;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemDecimal;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemDouble;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemInt32;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemInt64;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemSingle;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemTimeSpan;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRUdpLib;
import MITI.bridges.datatypelib.MIRDataTypeConverter;
import MITI.bridges.datatypelib.MIRDataTypeLib;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRDataAttribute;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;

public class MIRTibcoSpotfireImport extends JavaBridge implements ModelTest, ModelImport {

    private MIRStoreModel model;
    private MIRStoreConnection libraryConnection;
    private MIRDataTypeConverter dataTypeConverter;
    private Map<String, MIRStoreConnection> informationLinkConnections = new TreeMap<String, MIRStoreConnection>();

    // remove list
    private List<MIRDataSet> dataSetToRemove = new ArrayList<>();

    private void importManagedDataProperties(DataPropertyContainer container,
            MIRModelObject modelObject) {

        if (container != null) {
            for (ManagedDataProperty dataProperty : container.getManagedDataProperties()) {
                importManagedDataProperty(dataProperty, modelObject);
            }
        }
    }

    private void importManagedDataProperty(ManagedDataProperty managedDataProperty,
            MIRModelObject modelObject) {

        Object value = managedDataProperty.getAssignedValue();

        DataProperty dataProperty = managedDataProperty.getDataProperty();

        String originalValue =
                convertDataPropertyValueToString(dataProperty.getValue(), dataProperty.getDatatype());

        String name = dataProperty.getName();
        DataType dataType = dataProperty.getDatatype();
        String type;

        if (dataType != null) {
            type = dataTypeConverter.getImportTypeName(dataType.getName());
        } else {
            // Used as the UDP type name when the property has no data type.
            type = "undefined";
        }

        if (value != null) {

            // Convert property value to string representation
            String stringValue =
                    convertDataPropertyValueToString(value, dataProperty.getDatatype());

            // Standard Expression, Comparer and Formatter on a feature, and standard Description
            // on any object, map to model fields and never become user-defined properties. Every
            // other property name becomes a UDP.
            if (dataProperty.isStandard() && (modelObject instanceof MIRFeature)
                    && name.equals("Expression")) {

                // Property is Feature ‘Expression’

                // Update ‘Operation’ attribute of related FeatureMaps
                MIRBridgeLib.getDestinationOfFeatureMap((MIRFeature) modelObject, true).setOperation(stringValue);
            } else if (dataProperty.isStandard() && (modelObject instanceof MIRFeature)
                    && name.equals("Comparer")) {

                // Property is Feature ‘Comparer’
                if (value instanceof DataComparer) {
                }
            } else if (dataProperty.isStandard() && (modelObject instanceof MIRFeature)
                    && name.equals("Formatter")) {

                // Property is Feature ‘Formatter’
                if (value instanceof DataFormatterBase) {
                }

            } else if (dataProperty.isStandard() && name.equals("Description")) {
                modelObject.setDescription(stringValue);

            } else {
                // Fetches the property type for this element type and name, or creates it;
                // originalValue is the property's own value and is passed as the type's default,
                // while stringValue is the value assigned to this object.
                MIRPropertyType udpType = MIRUdpLib.fetchPropertyType(model,
                        modelObject.getElementType(), name, (byte) 0,
                        "USER", "", type, true, originalValue);

                if (modelObject instanceof MIRDataSet) {
                    udpType.setNativeType("Table Property");
                } else if (modelObject instanceof MIRDataAttribute) {
                    udpType.setNativeType("Column Property");
                }

                // Set property description
                udpType.setDescription(dataProperty.getDescription());

                // Set property ID
                udpType.setNativeId(dataProperty.getDocumentNodeId());

                // Comparer and formatter values convert to null, and so do unsupported types, so
                // in those cases no value is written and only the property type exists.
                if (stringValue != null) {
                    MIRUdpLib.setPropertyValue(udpType, stringValue, modelObject);
                }
            }

        }
    }

    /**
     * Returns "" for a null value and null for a value that should not be stored. Items of a list
     * are converted one by one and joined with ";", and null items are left out, so [1, null, 3]
     * becomes "1;3".
     */
    private String convertDataPropertyValueToString(Object value, DataType dataType) {
        if (value == null) {
            return "";
        }

        if (value instanceof String) {
            return (String) value;

        } else if (value instanceof BinaryLargeObject) {
            ObjectReference bloReference = ((BinaryLargeObject) value).getEmbeddedBlob();
            EmbeddedResource resource = getEmbeddedResourceById(bloReference.getReferenceId().toString());
            if (resource != null) {
                return resource.getName();
            }

            // A missing resource still yields text, so the property keeps a value that names the
            // blob reference id.
            return "Embedded resource not found: " + bloReference.getId().toString();

        } else if (value instanceof DataColumnType) {
            return ((DataColumnType) value).toString();

        } else if (value instanceof DataComparer) {
            return null;

        } else if (value instanceof DataFormatterBase) {
            return null;

        } else if (value instanceof SystemBoolean) {
            // System.Boolean
            return String.valueOf(((SystemBoolean) value).getValue());

        } else if (value instanceof SystemDecimal) {
            // System.Decimal
            return ((SystemDecimal) value).toString();

        } else if (value instanceof SystemDateTime) {
            // System.DateTime
            return ((SystemDateTime) value).toString(dataType);

        } else if (value instanceof SystemDouble) {
            // System.Double
            return String.valueOf(((SystemDouble) value).getValue());

        } else if (value instanceof SystemInt32) {
            // System.Int32
            return String.valueOf(((SystemInt32) value).getValue());

        } else if (value instanceof SystemInt64) {
            // System.Int64
            return String.valueOf(((SystemInt64) value).getValue());

        } else if (value instanceof SystemSingle) {
            // System.Single
            return String.valueOf(((SystemSingle) value).getValue());


        } else if (value instanceof SystemString) {
            // System.String
            return ((SystemString) value).getValue();

        } else if (value instanceof SystemTimeSpan) {
            // System.TimeSpan
            return ((SystemTimeSpan) value).toString();

        } else if (value instanceof GenericList) {
            // The list wrapper is unwrapped and its items are handled by the List branch below.
            return convertDataPropertyValueToString(((GenericList) value).getItems(), dataType);

        } else if (value instanceof List) {
            List<?> valueList = ((List<?>) value);

            List<String> propertyValues = new ArrayList<>();
            for (Object valueItem : valueList) {
                String valueStr = convertDataPropertyValueToString(valueItem, dataType);
                if (valueStr != null) {
                    propertyValues.add(valueStr);
                }
            }

            return String.join(";", propertyValues);

        } else {
            // Unknown types are only logged at debug level; the method then falls through and
            // returns null.
            BLIB.DBG_DEBUG.log(new Object[]{"UDP value not supported: " + value.getClass().getCanonicalName()});

        }

        return null;
    }

    /**
     * Reuses a connection that matches both store type and name, so repeated calls never add
     * duplicates. Despite the variable name, the result is always an existing or newly added
     * connection.
     */
    private MIRStoreConnection createConnection(String name, byte storeType) {
        MIRStoreConnection missingConnection = null;
        for (MIRStoreConnection storeConnection : model.getStoreConnections()) {
            if (storeConnection.getStoreType() == storeType && storeConnection.getName().equals(name)) {
                missingConnection = storeConnection;
                break;
            }
        }

        if (missingConnection == null) {
            missingConnection = new MIRStoreConnection();
            missingConnection.setName(name);
            missingConnection.setStoreType(storeType);
            model.addStoreConnection(missingConnection);

        }

        return missingConnection;
    }

    /**
     * Connections are cached by stereotype alone; a later call with the same stereotype but a
     * different name or connection string gets back the first connection unchanged.
     */
    private MIRStoreConnection importInformationLinkConnection(String stereotype, String name, String connection) {
        MIRStoreConnection missingConnection = null;
        missingConnection = informationLinkConnections.get(stereotype);
        if (missingConnection == null) {
            missingConnection = new MIRStoreConnection();
            missingConnection.setName(name);

            missingConnection.setNativeType("InformationLink");
            missingConnection.setStereotype(stereotype);
            missingConnection.setStoreType((byte) 0);
            missingConnection.setConnection(connection);
            missingConnection.setSystemType("ODBC");

            model.addStoreConnection(missingConnection);
            informationLinkConnections.put(stereotype, missingConnection);
        }

        return missingConnection;
    }

    /**
     * Looks for an existing child with element type 321 and the same name, and adds a new
     * namespace only when none matches. Comparing names with equals makes the lookup case
     * sensitive.
     */
    private MIRConnectionNamespace createConnectionNamespace(MIRConnectionNamespace parentNs, String name) {
        MIRConnectionNamespace missingNamespace = null;
        for (MIRNamespaceElement nsElement : parentNs.getNamespaceElements()) {
            if (nsElement.getElementType() == 321
                    && nsElement.getName().equals(name)) {
                missingNamespace = (MIRConnectionNamespace) nsElement;
                break;
            }
        }

        if (missingNamespace == null) {
            missingNamespace = new MIRConnectionNamespace();
            missingNamespace.setName(name);
            parentNs.addNamespaceElement(missingNamespace);
        }

        return missingNamespace;
    }

    /**
     * Same find-or-create rule as above, but it searches the namespaces held directly by the store
     * connection.
     */
    private MIRConnectionNamespace createConnectionNamespace(MIRStoreConnection storeConnection, String name) {
        MIRConnectionNamespace missingNamespace = null;
        for (MIRNamespaceElement nsElement : storeConnection.getConnectionNamespaces()) {
            if (nsElement.getElementType() == 321
                    && nsElement.getName().equals(name)) {
                missingNamespace = (MIRConnectionNamespace) nsElement;
                break;
            }
        }

        if (missingNamespace == null) {
            missingNamespace = new MIRConnectionNamespace();
            missingNamespace.setName(name);
            storeConnection.addConnectionNamespace(missingNamespace);
        }

        return missingNamespace;
    }

    /**
     * The first call also sets the data store for the library connection from the converter's
     * target, so dataTypeConverter must already be set by then.
     */
    private MIRStoreConnection getLibraryConnection() {

        if (libraryConnection == null) {
            // Create the library store connection on first use
            libraryConnection = createConnection("Library", (byte) 2);
            MIRDataTypeLib.setDataStore(libraryConnection, dataTypeConverter.getTargetDataStore());
        }
        return libraryConnection;
    }

    private boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Rebuilds the transformation chain between a source and a target data set. Marked data sets
     * are not removed here; they are queued in dataSetToRemove.
     */
    private void importTransformations(MIRDataSet sourceDataSet, List<DataTransformation> dataTransformations,
            MIRDataSet targetDataSet, boolean shouldRemoveUnused) {

        // Data sets of chained REPLACE VALUE transformations, to be removed later
        List<MIRDataSet> createdDataSets = new ArrayList<>();

        // Starts at the source data set; each pass replaces it with the data set returned by
        // importing the current transformation, so columns flow from the source through each
        // transformation toward the target.
        MIRDataSet targetTemporaryDataSet = sourceDataSet;
        if (!dataTransformations.isEmpty()) {
            DataTransformation lastTransformation = null;

            List<MIRFeature> previousCalculatedColumnNames = null;
            // Go backward from last transformation to first
            for (int i = dataTransformations.size() - 1; i >= 0; i--) {
                DataTransformation transformation = dataTransformations.get(i);

                // Get transformation MIRDataSet
                MIRDataSet transformationDataSet = getDataTransformationDataSet(transformation);
                // Columns are propagated before the transformation is imported, using the
                // calculated columns of the transformation handled on the previous pass (null on
                // the first pass).
                propagateColumns(targetTemporaryDataSet, transformationDataSet,
                        previousCalculatedColumnNames);

                // Determine next data set of transformation (whether transformation is bottom-most
                // or not)
                MIRDataSet nextDataSet;
                if (i > 0) {
                    // There're more Data Transformations
                    nextDataSet = getDataTransformationDataSet(dataTransformations.get(i - 1));
                } else {
                    // Current Data Transformation is bottom-most transformation
                    nextDataSet = targetDataSet;
                }

                // A REPLACE VALUE data set is marked only when the transformation handled just
                // before it in this loop was also a REPLACE VALUE; the first of a chain is never
                // marked.
                if ((transformation instanceof ReplaceValuesTransformation)
                        && (lastTransformation instanceof ReplaceValuesTransformation)) {
                    // Mark REPLACE VALUE data set as elimination target on this pass.
                    createdDataSets.add(transformationDataSet);
                }

                // Import transformation
                targetTemporaryDataSet =
                        importDataTransformation(transformation, nextDataSet);
                // Saved here so the next pass, and the final propagation into the target, know
                // which columns the transformation just handled computes.
                previousCalculatedColumnNames = getCalculatedColumnNames(transformation);
                lastTransformation = transformation;
            }

            // Propagate columns to the target data set
            propagateColumns(targetTemporaryDataSet, targetDataSet, previousCalculatedColumnNames);

            if (sourceDataSet.getNativeType().equals("Data Producer") && shouldRemoveUnused) {
                // Only a Data Producer source with removal requested is checked, and only when
                // every transformation except one was marked as a chained REPLACE VALUE data set.
                if (createdDataSets.size() == dataTransformations.size() - 1) {
                }
            }
        } else {
            // With no transformations, columns go straight from the source data set to the target
            // with no calculated columns.
            propagateColumns(targetTemporaryDataSet, targetDataSet, null);
        }

        // Queue marked data sets for removal
        dataSetToRemove.addAll(createdDataSets);
    }
}
