/*
 * Defines the fixed user-facing text for an import bridge that reads dxp and sbdf files: the
 * bridge descriptions, the parameter labels, descriptions and defaults, and the progress, warning
 * and error messages. A single private instance, COLLECTION, is built first. Every constant is
 * then created as an inner TextLiteral bound to it, pairing a lookup key with its default English
 * text. Each key is its constant's name in lower case, and each line carries the //$NON-NLS-1$
 * marker so the Eclipse IDE does not flag the string for externalization.
 */
package MITI.literals;

import MITI.util.text.TextLiteralCollection;

/**
 * Literal used in the import bridge
 */
public class TibcoSpotfireImportLiterals extends TextLiteralCollection {
    /**
     * Being private, this constructor lets no outside code create a collection, so COLLECTION
     * stays the only instance.
     */
    private TibcoSpotfireImportLiterals() {
        // Passes the collection's name to the superclass. The name is kept as a literal string, so
        // it stays constant across builds.
        super("TibcoSpotfireImport");
    }
    /**
     * Static fields are set in textual order, so this must stay above every TextLiteral. If it
     * were moved below them, the qualified COLLECTION.new expressions would run against a null
     * outer instance and throw NullPointerException during class initialization.
     */
    private static TextLiteralCollection COLLECTION = new TibcoSpotfireImportLiterals();

    /**
     * The text holds ${BridgeLib...} references in place of shared headers, so the section titles
     * come from another collection's keys rather than being spelled out here.
     */
    public static final TextLiteral BRIDGE_SPEC_TIBCOSPOTFIREDOCUMENT_IMPORT_DESCRIPTION = COLLECTION.new TextLiteral("bridge_spec_tibcospotfiredocument_import_description", "This ${BridgeLib.import_bridge_name} imports a Tibco Spotfire Analysis Document dxp file.\n\n${BridgeLib.bridge_spec_common_requirements_header}\nn/a\n \n${BridgeLib.bridge_spec_common_faq_header}\nn/a\n\n${BridgeLib.bridge_spec_common_limitations_header}\nThe dxp format may not always contain the precise database connection type for each database connection.  If some database connection(s) are just defined as generic ODBC for example, their database specific SQL query may not be parsed successfully.  Please refer to the Miscellaneous parameter to specify the connection type explicitly for each connection.\n\n${BridgeLib.bridge_spec_common_support_header}\nbridge_spec_tibcospotfirestdf_import_description: |-2\nThis ${BridgeLib.import_bridge_name} imports a Tibco Spotfire Stdf file.\n\n${BridgeLib.bridge_spec_common_requirements_header}\nn/a\n \n${BridgeLib.bridge_spec_common_faq_header}\nn/a\n\n${BridgeLib.bridge_spec_common_limitations_header}\n\n${BridgeLib.bridge_spec_common_support_header}"); //$NON-NLS-1$
    /**
     * The requirements section names an external Java library that the bridge needs for the sbdf
     * format. The BP_SBDF_LIBRARY_* parameter below asks for that library's JAR path.
     */
    public static final TextLiteral BRIDGE_SPEC_TIBCOSPOTFIRESBDF_IMPORT_DESCRIPTION = COLLECTION.new TextLiteral("bridge_spec_tibcospotfiresbdf_import_description", "This ${BridgeLib.import_bridge_name} imports a Tibco Spotfire Sbdf file.\n\n${BridgeLib.bridge_spec_common_requirements_header}\nThis ${BridgeLib.import_bridge_name} relies on the TIBCO Spotfire Java SBDF Library for reading the SBDF format.\nThis library can be downloaded from:\nhttps://community.tibco.com/wiki/tibco-spotfire-sbdf-library\nhttps://tap.tibco.com/storefront/sample-evaluations/tibco-spotfire-java-sbdf-library/prod16138.html\n \n${BridgeLib.bridge_spec_common_faq_header}\nn/a\n\n${BridgeLib.bridge_spec_common_limitations_header}\n\n${BridgeLib.bridge_spec_common_support_header}"); //$NON-NLS-1$

    /**
     * Bridge parameters come as triples of _NAME (label), _DESC (help text) and _DEFAULT (initial
     * value). A new parameter should follow the same pattern so that all three keys exist.
     */
    public static final TextLiteral BP_FILE_NAME = COLLECTION.new TextLiteral("bp_file_name", "File"); //$NON-NLS-1$
    public static final TextLiteral BP_FILE_DESC = COLLECTION.new TextLiteral("bp_file_desc", "The file path of the model to import."); //$NON-NLS-1$
    public static final TextLiteral BP_FILE_DEFAULT = COLLECTION.new TextLiteral("bp_file_default", ""); //$NON-NLS-1$
    public static final TextLiteral BP_DOCUMENT_NAME_NAME = COLLECTION.new TextLiteral("bp_document_name_name", "Document name"); //$NON-NLS-1$
    public static final TextLiteral BP_DOCUMENT_NAME_DESC = COLLECTION.new TextLiteral("bp_document_name_desc", "The name of the Analysis Document model. DXP files do not contain the document name. If the name is not specified, the file name is used as the document name."); //$NON-NLS-1$
    public static final TextLiteral BP_DOCUMENT_NAME_DEFAULT = COLLECTION.new TextLiteral("bp_document_name_default", ""); //$NON-NLS-1$
    public static final TextLiteral BP_SBDF_LIBRARY_NAME = COLLECTION.new TextLiteral("bp_sbdf_library_name", "Sbdf Library"); //$NON-NLS-1$
    public static final TextLiteral BP_SBDF_LIBRARY_DESC = COLLECTION.new TextLiteral("bp_sbdf_library_desc", "Specify the Java SBDF Library JAR file path."); //$NON-NLS-1$
    public static final TextLiteral BP_SBDF_LIBRARY_DEFAULT = COLLECTION.new TextLiteral("bp_sbdf_library_default", ""); //$NON-NLS-1$
    public static final TextLiteral BP_MISCELLANEOUS_NAME = COLLECTION.new TextLiteral("bp_miscellaneous_name", "Miscellaneous"); //$NON-NLS-1$
    /**
     * The help text begins with a ${BridgeLib...} reference to the common import options and then
     * lists two bridge-specific flags, -r and -pi. Anything that parses these flags has to stay in
     * step with this text.
     */
    public static final TextLiteral BP_MISCELLANEOUS_DESC = COLLECTION.new TextLiteral("bp_miscellaneous_desc", "${BridgeLib.bp_misc_common_import_options}\n\nTIBCO SPOTFIRE OPTIONS\n-r \nRemove the report pages and their graphical structure.\n \n-pi\nImport the document's preview image, storing the PNG image in base64."); //$NON-NLS-1$
    public static final TextLiteral BP_MISCELLANEOUS_DEFAULT = COLLECTION.new TextLiteral("bp_miscellaneous_default", ""); //$NON-NLS-1$

    /**
     * The error and status messages below use indexed slots such as {0}. A caller supplies one
     * argument per slot, in index order.
     */
    public static final TextLiteral ERR_EXCEPTION_OPENING_FILE = COLLECTION.new TextLiteral("err_exception_opening_file", "An exception occurred while opening file {0}"); //$NON-NLS-1$
    public static final TextLiteral PARSING_FILE = COLLECTION.new TextLiteral("parsing_file", "Parsing file..."); //$NON-NLS-1$
    /**
     * The text is only its {0} slot, so the message shown is whatever single argument the caller
     * passes, unchanged.
     */
    public static final TextLiteral PARSING_ISSUE = COLLECTION.new TextLiteral("parsing_issue", "{0}"); //$NON-NLS-1$
    public static final TextLiteral STS_IMPORTING_TABLES = COLLECTION.new TextLiteral("sts_importing_tables", "Importing tables..."); //$NON-NLS-1$
    public static final TextLiteral STS_IMPORTING_PAGES = COLLECTION.new TextLiteral("sts_importing_pages", "Importing pages..."); //$NON-NLS-1$
    public static final TextLiteral STS_POST_PROCESSING = COLLECTION.new TextLiteral("sts_post_processing", "Post-processing the imported model..."); //$NON-NLS-1$
    /**
     * This message has two slots. {0} sits in quotes as the file being opened, and {1} sits in
     * quotes as the error text.
     */
    public static final TextLiteral FATAL_UNABLE_TO_OPEN_INPUT_FILE = COLLECTION.new TextLiteral("fatal_unable_to_open_input_file", "Unable to open '{0}'. The error is: '{1}'"); //$NON-NLS-1$
    public static final TextLiteral IMPORTING_CALCULATED_COLUMNS = COLLECTION.new TextLiteral("importing_calculated_columns", "Importing calculated columns..."); //$NON-NLS-1$
    public static final TextLiteral NOT_STDF_FORMAT = COLLECTION.new TextLiteral("not_stdf_format", "Unexpected file format for '{0}'."); //$NON-NLS-1$
    public static final TextLiteral ERROR_INIT_JAVASCRIPT = COLLECTION.new TextLiteral("error_init_javascript", "Could not initialize javascript engine."); //$NON-NLS-1$
    /**
     * {0} is quoted as the DXP being parsed and {1} as the item that could not be found, so two
     * arguments are needed.
     */
    public static final TextLiteral NOT_DXP_FORMAT = COLLECTION.new TextLiteral("not_dxp_format", "Unable to parse DXP '{0}'. Could not find '{1}'"); //$NON-NLS-1$
    public static final TextLiteral UNKNOWN_DATA_PRODUCER = COLLECTION.new TextLiteral("unknown_data_producer", "Unable to import data producer '{0}'."); //$NON-NLS-1$
    public static final TextLiteral UNKNOWN_TABLE = COLLECTION.new TextLiteral("unknown_table", "Unable to find table '{0}' referenced as a data source."); //$NON-NLS-1$
    public static final TextLiteral UNKNOWN_CONNECTION_ADAPTER_TYPE = COLLECTION.new TextLiteral("unknown_connection_adapter_type", "Unknown connection adapter type '{0}'."); //$NON-NLS-1$
    public static final TextLiteral UNKNOWN_DATASOURCE_PROVIDER_TYPE = COLLECTION.new TextLiteral("unknown_datasource_provider_type", "Unknown datasource provider type '{0}'."); //$NON-NLS-1$
    public static final TextLiteral DETECTED_FORMAT_VERSION = COLLECTION.new TextLiteral("detected_format_version", "Detected DXP format version '{0}'."); //$NON-NLS-1$
    /**
     * The constants with the STS_ prefix are progress messages. The singular forms such as this
     * one take the item's name in {0}, while the plural forms such as STS_IMPORTING_PAGES take no
     * arguments.
     */
    public static final TextLiteral STS_IMPORTING_PAGE = COLLECTION.new TextLiteral("sts_importing_page", "Importing page '{0}'..."); //$NON-NLS-1$
    public static final TextLiteral STS_IMPORTING_TABLE = COLLECTION.new TextLiteral("sts_importing_table", "Importing table '{0}'..."); //$NON-NLS-1$
    public static final TextLiteral WRN_DATASOURCE_TYPE_NOT_SUPPORTED = COLLECTION.new TextLiteral("wrn_datasource_type_not_supported", "Data source type '{0}' is not supported"); //$NON-NLS-1$
    public static final TextLiteral WRN_FOUND_OBSOLETE_OBJECT_TYPE = COLLECTION.new TextLiteral("wrn_found_obsolete_object_type", "Object type '{0}' is obsolete, and therefore not supported"); //$NON-NLS-1$
    /**
     * This is a two-slot warning: {0} is quoted as the visualization and {1} appears in
     * parentheses after it.
     */
    public static final TextLiteral WRN_VISUAL_NOT_SUPPORTED = COLLECTION.new TextLiteral("wrn_visual_not_supported", "Visualization '{0}' ({1}) is not supported."); //$NON-NLS-1$
    /**
     * {0} is the connection and {1} the generic type it is declared with. This matches the
     * limitation in the dxp description, which points users to the Miscellaneous parameter to set
     * the type.
     */
    public static final TextLiteral UNKNOWN_CONNECTION_TYPE = COLLECTION.new TextLiteral("unknown_connection_type", "The connection '{0}' type is defined as generic '{1}'."); //$NON-NLS-1$
    public static final TextLiteral WRN_TRANSFORMATION_NOT_SUPPORTED = COLLECTION.new TextLiteral("wrn_transformation_not_supported", "Transformation '{0}' is not supported."); //$NON-NLS-1$
    public static final TextLiteral WRN_RELATION_MISSING_COLUMN = COLLECTION.new TextLiteral("wrn_relation_missing_column", "Could not retrieve column used in relation '{0}'."); //$NON-NLS-1$
    public static final TextLiteral STS_IMPORTING_RELATIONS = COLLECTION.new TextLiteral("sts_importing_relations", "Importing relations..."); //$NON-NLS-1$
    public static final TextLiteral WRN_CALCULATION_USES_REMOVED_COLUMNS = COLLECTION.new TextLiteral("wrn_calculation_uses_removed_columns", "The calculation '{0}' depends on removed columns."); //$NON-NLS-1$
    public static final TextLiteral DETECTED_ASSEMBLY_VERSION = COLLECTION.new TextLiteral("detected_assembly_version", "Detected DXP format assembly version '{0}'."); //$NON-NLS-1$
    public static final TextLiteral STS_IMPORTING_FUNCTIONS = COLLECTION.new TextLiteral("sts_importing_functions", "Importing functions..."); //$NON-NLS-1$
    /**
     * This is the last constant. Because COLLECTION is initialized first, any literal added below
     * it is also bound to the single instance.
     */
    public static final TextLiteral STS_IMPORTING_FUNCTION = COLLECTION.new TextLiteral("sts_importing_function", "Importing function '{0}'..."); //$NON-NLS-1$
}
