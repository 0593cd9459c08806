/*
 * Builds, once when the class loads, the options that an import takes and the messages it reports,
 * and holds them in static final constants. Each option pairs a display label and a
 * BridgeOptionType with name, description and default literals taken from the literals class. Each
 * message pairs a unique identifier with a text from that same class and a MessageLevel. There is
 * no instance state, so callers read the fields directly and call prefix() for the shared prefix,
 * while all wording stays in the literals class.
 */
package MITI.messages.MIRTibcoSpotfire;

import MITI.literals.TibcoSpotfireImportLiterals;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;

/**
 * Every member is static, so callers use the class without creating an instance.
 */
public class MBI_TISF 
{

    /**
     * Prefix for Tibco Spotfire import messages.
     * 
     * @return  Static message prefix.
     */
    public static String prefix()  { return PREFIX;  } 

    /**
     * Returned unchanged by prefix(). Because it is private, callers can read it only through that
     * method.
     */
    private static final String PREFIX = "TibcoSpotfireImport";
    
    
    
    //--- Define Bridge Options Literals Literals
    public static final BridgeOptionLiteral BP_FILE = new BridgeOptionLiteral("File",
            BridgeOptionLiteral.BridgeOptionType.FILE, TibcoSpotfireImportLiterals.BP_FILE_NAME,
            TibcoSpotfireImportLiterals.BP_FILE_DESC, TibcoSpotfireImportLiterals.BP_FILE_DEFAULT);
    
    /**
     * Like the file option above it, this option takes its arguments in the same order: label,
     * option type, then the name, description and default literals. Its STRING type is the only
     * structural difference from the FILE type used by the file option.
     */
    public static final BridgeOptionLiteral BP_DOCUMENT_NAME = new BridgeOptionLiteral("Document name",
            BridgeOptionLiteral.BridgeOptionType.STRING, TibcoSpotfireImportLiterals.BP_DOCUMENT_NAME_NAME,
            TibcoSpotfireImportLiterals.BP_DOCUMENT_NAME_DESC, TibcoSpotfireImportLiterals.BP_DOCUMENT_NAME_DEFAULT);

    /**
     * This option is declared with the FILE type, the same as the first option, so the two differ
     * only in their label and literals.
     */
    public static final BridgeOptionLiteral BP_SBDF_LIBRARY = new BridgeOptionLiteral("Sbdf Library",
            BridgeOptionLiteral.BridgeOptionType.FILE, TibcoSpotfireImportLiterals.BP_SBDF_LIBRARY_NAME,
            TibcoSpotfireImportLiterals.BP_SBDF_LIBRARY_DESC, TibcoSpotfireImportLiterals.BP_SBDF_LIBRARY_DEFAULT);
    
    /**
     * The last argument is null here, where every other option passes a default literal, so this
     * option takes no default from the literals class.
     */
    public static final BridgeOptionLiteral BP_MISCELLANEOUS = new BridgeOptionLiteral("Miscellaneous",
            BridgeOptionLiteral.BridgeOptionType.STRING, TibcoSpotfireImportLiterals.BP_MISCELLANEOUS_NAME,
            TibcoSpotfireImportLiterals.BP_MISCELLANEOUS_DESC, null);

    //------ Define the Message Literals for the MBI_TISF adapter
    public static final MessageLiteral ERR_EXCEPTION_OPENING_FILE = new MessageLiteral("MBI_TISF_E0001", 
            TibcoSpotfireImportLiterals.ERR_EXCEPTION_OPENING_FILE, MessageLiteral.MessageLevel.ERROR);
    /**
     * Every identifier has the form MBI_TISF_, then a letter, then a four-digit sequence number,
     * and the letter matches the level passed third. For example, E0001 goes with ERROR, S0002
     * with STATUS and I0003 with INFO. The numbers run from 0001 to 0029 with no gaps, so a new
     * message keeps the pattern by taking 0030 and the letter of its level.
     */
    public static final MessageLiteral PARSING_FILE = new MessageLiteral("MBI_TISF_S0002",
            TibcoSpotfireImportLiterals.PARSING_FILE, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral PARSING_ISSUE = new MessageLiteral("MBI_TISF_I0003",
            TibcoSpotfireImportLiterals.PARSING_ISSUE, MessageLiteral.MessageLevel.INFO);
    public static final MessageLiteral STS_IMPORTING_TABLES = new MessageLiteral("MBI_TISF_S0004",
            TibcoSpotfireImportLiterals.STS_IMPORTING_TABLES, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral STS_IMPORTING_PAGES = new MessageLiteral("MBI_TISF_S0005",
            TibcoSpotfireImportLiterals.STS_IMPORTING_PAGES, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral STS_POST_PROCESSING = new MessageLiteral("MBI_TISF_S0006",
            TibcoSpotfireImportLiterals.STS_POST_PROCESSING, MessageLiteral.MessageLevel.STATUS);
    /**
     * F is paired with FATAL. This is one of four FATAL messages, along with 0009, 0010 and 0011,
     * and FATAL is the highest level this class uses.
     */
    public static final MessageLiteral FATAL_UNABLE_TO_OPEN_INPUT_FILE = new MessageLiteral("MBI_TISF_F0007",
            TibcoSpotfireImportLiterals.FATAL_UNABLE_TO_OPEN_INPUT_FILE, MessageLiteral.MessageLevel.FATAL);
    public static final MessageLiteral IMPORTING_CALCULATED_COLUMNS = new MessageLiteral("MBI_TISF_S0008",
            TibcoSpotfireImportLiterals.IMPORTING_CALCULATED_COLUMNS, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral NOT_STDF_FORMAT = new MessageLiteral("MBI_TISF_F0009",
            TibcoSpotfireImportLiterals.NOT_STDF_FORMAT, MessageLiteral.MessageLevel.FATAL);
    public static final MessageLiteral ERROR_INIT_JAVASCRIPT = new MessageLiteral("MBI_TISF_F0010",
            TibcoSpotfireImportLiterals.ERROR_INIT_JAVASCRIPT, MessageLiteral.MessageLevel.FATAL);
    public static final MessageLiteral NOT_DXP_FORMAT = new MessageLiteral("MBI_TISF_F0011",
            TibcoSpotfireImportLiterals.NOT_DXP_FORMAT, MessageLiteral.MessageLevel.FATAL);
    /**
     * W is paired with WARNING. Identifiers 0012 to 0015 form a run of four warnings, and the
     * status messages resume at 0016.
     */
    public static final MessageLiteral UNKNOWN_DATA_PRODUCER = new MessageLiteral("MBI_TISF_W0012",
            TibcoSpotfireImportLiterals.UNKNOWN_DATA_PRODUCER, MessageLiteral.MessageLevel.WARNING);
    public static final MessageLiteral UNKNOWN_TABLE = new MessageLiteral("MBI_TISF_W0013",
            TibcoSpotfireImportLiterals.UNKNOWN_TABLE, MessageLiteral.MessageLevel.WARNING);
    public static final MessageLiteral UNKNOWN_CONNECTION_ADAPTER_TYPE = new MessageLiteral("MBI_TISF_W0014",
            TibcoSpotfireImportLiterals.UNKNOWN_CONNECTION_ADAPTER_TYPE, MessageLiteral.MessageLevel.WARNING);
    public static final MessageLiteral UNKNOWN_DATASOURCE_PROVIDER_TYPE = new MessageLiteral("MBI_TISF_W0015",
            TibcoSpotfireImportLiterals.UNKNOWN_DATASOURCE_PROVIDER_TYPE, MessageLiteral.MessageLevel.WARNING);
    public static final MessageLiteral DETECTED_FORMAT_VERSION = new MessageLiteral("MBI_TISF_S0016",
            TibcoSpotfireImportLiterals.DETECTED_FORMAT_VERSION, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral STS_IMPORTING_PAGE = new MessageLiteral("MBI_TISF_S0017",
            TibcoSpotfireImportLiterals.STS_IMPORTING_PAGE, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral STS_IMPORTING_TABLE = new MessageLiteral("MBI_TISF_S0018",
            TibcoSpotfireImportLiterals.STS_IMPORTING_TABLE, MessageLiteral.MessageLevel.STATUS);
    /**
     * A second run of warnings, 0019 to 0024, begins here. Each keeps the W letter so that its
     * code and its level stay in step.
     */
    public static final MessageLiteral WRN_DATASOURCE_TYPE_NOT_SUPPORTED = new MessageLiteral("MBI_TISF_W0019",
            TibcoSpotfireImportLiterals.WRN_DATASOURCE_TYPE_NOT_SUPPORTED, MessageLiteral.MessageLevel.WARNING);
    public static final MessageLiteral WRN_FOUND_OBSOLETE_OBJECT_TYPE = new MessageLiteral("MBI_TISF_W0020",
            TibcoSpotfireImportLiterals.WRN_FOUND_OBSOLETE_OBJECT_TYPE, MessageLiteral.MessageLevel.WARNING);
    public static final MessageLiteral WRN_VISUAL_NOT_SUPPORTED = new MessageLiteral("MBI_TISF_W0021",
            TibcoSpotfireImportLiterals.WRN_VISUAL_NOT_SUPPORTED, MessageLiteral.MessageLevel.WARNING);
    public static final MessageLiteral UNKNOWN_CONNECTION_TYPE = new MessageLiteral("MBI_TISF_W0022",
            TibcoSpotfireImportLiterals.UNKNOWN_CONNECTION_TYPE, MessageLiteral.MessageLevel.WARNING);
    public static final MessageLiteral WRN_TRANSFORMATION_NOT_SUPPORTED = new MessageLiteral("MBI_TISF_W0023",
            TibcoSpotfireImportLiterals.WRN_TRANSFORMATION_NOT_SUPPORTED, MessageLiteral.MessageLevel.WARNING);
    public static final MessageLiteral WRN_RELATION_MISSING_COLUMN = new MessageLiteral("MBI_TISF_W0024",
            TibcoSpotfireImportLiterals.WRN_RELATION_MISSING_COLUMN, MessageLiteral.MessageLevel.WARNING);
    public static final MessageLiteral STS_IMPORTING_RELATIONS = new MessageLiteral("MBI_TISF_S0025",
            TibcoSpotfireImportLiterals.STS_IMPORTING_RELATIONS, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral WRN_CALCULATION_USES_REMOVED_COLUMNS = new MessageLiteral("MBI_TISF_W0026",
            TibcoSpotfireImportLiterals.WRN_CALCULATION_USES_REMOVED_COLUMNS, MessageLiteral.MessageLevel.WARNING);
    /**
     * This is the only DEBUG message in the class, so it is the only code that uses the letter D.
     */
    public static final MessageLiteral DETECTED_ASSEMBLY_VERSION = new MessageLiteral("MBI_TISF_D0027",
            TibcoSpotfireImportLiterals.DETECTED_ASSEMBLY_VERSION, MessageLiteral.MessageLevel.DEBUG);
    public static final MessageLiteral STS_IMPORTING_FUNCTIONS = new MessageLiteral("MBI_TISF_S0028",
            TibcoSpotfireImportLiterals.STS_IMPORTING_FUNCTIONS, MessageLiteral.MessageLevel.STATUS);
    /**
     * At 0029, this is the highest identifier in use and closes the sequence that the other
     * messages follow.
     */
    public static final MessageLiteral STS_IMPORTING_FUNCTION = new MessageLiteral("MBI_TISF_S0029",
            TibcoSpotfireImportLiterals.STS_IMPORTING_FUNCTION, MessageLiteral.MessageLevel.STATUS);

}
