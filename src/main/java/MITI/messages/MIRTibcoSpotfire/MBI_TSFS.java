/*
 * Builds, once when the class loads, the options and messages for an import that works against a
 * server, and holds them in static final constants. Each option pairs a label and a
 * BridgeOptionType with name, description and default literals from the server literals class.
 * Together they cover a server URL, a login user and password, and library selection. Each message
 * pairs an identifier with a text and a MessageLevel, and callers read the fields directly and
 * call prefix() for the shared prefix.
 */
package MITI.messages.MIRTibcoSpotfire;

import MITI.literals.TibcoSpotfireServerImportLiterals;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.MessageLiteral;
import MITI.util.text.TextLiteralCollection;

/**
 * Collection of Bridge Option Literals and Message Literals for the MBI_TSFS adapter.
 *  
 */
public class MBI_TSFS 
{

    /**
     * Prefix for Tibco Spotfire Server import messages.
     * 
     * @return  Static message prefix.
     */
    public static String prefix()  { return PREFIX;  } 

    /**
     * Read only through prefix(). Its value differs from the prefix string of the file-based
     * import, so messages from the two classes carry different prefixes.
     */
    private static final String PREFIX = "TibcoSpotfireServerImport";


    
    //--- Define Bridge Options Literals Literals
    public static final TextLiteralCollection.TextLiteral BP_SERVER_URL_DEFAULT = TibcoSpotfireServerImportLiterals.BP_SERVER_URL_DEFAULT;
    
    
    /**
     * The default passed here is the same literal that is published as BP_SERVER_URL_DEFAULT
     * above. Both that field and this option's default therefore refer to one object.
     */
    public static final BridgeOptionLiteral BP_SERVER_URL = new BridgeOptionLiteral("Server URL",
            BridgeOptionLiteral.BridgeOptionType.STRING, TibcoSpotfireServerImportLiterals.BP_SERVER_URL_NAME,
            TibcoSpotfireServerImportLiterals.BP_SERVER_URL_DESC, TibcoSpotfireServerImportLiterals.BP_SERVER_URL_DEFAULT);
    
    public static final BridgeOptionLiteral BP_LOGIN_USER = new BridgeOptionLiteral("Login User",
            BridgeOptionLiteral.BridgeOptionType.STRING, TibcoSpotfireServerImportLiterals.BP_LOGIN_USER_NAME,
            TibcoSpotfireServerImportLiterals.BP_LOGIN_USER_DESC , TibcoSpotfireServerImportLiterals.BP_LOGIN_USER_DEFAULT );
    
    /**
     * This option is built with the PASSWORD type, whereas the login user option before it uses
     * STRING.
     */
    public static final BridgeOptionLiteral BP_LOGIN_PASSWORD = new BridgeOptionLiteral("Login Password",
            BridgeOptionLiteral.BridgeOptionType.PASSWORD, TibcoSpotfireServerImportLiterals.BP_LOGIN_PASSWORD_NAME,
            TibcoSpotfireServerImportLiterals.BP_LOGIN_PASSWORD_DESC , TibcoSpotfireServerImportLiterals.BP_LOGIN_PASSWORD_DEFAULT );
    
    /**
     * REPOSITORY_SUBSET, together with PASSWORD, is a type that none of the file-based import's
     * options use.
     */
    public static final BridgeOptionLiteral BP_LIBRARY_SUBSET = new BridgeOptionLiteral("Library subset",
            BridgeOptionLiteral.BridgeOptionType.REPOSITORY_SUBSET, TibcoSpotfireServerImportLiterals.BP_LIBRARY_SUBSET_NAME,
            TibcoSpotfireServerImportLiterals.BP_LIBRARY_SUBSET_DESC, TibcoSpotfireServerImportLiterals.BP_LIBRARY_SUBSET_DEFAULT);

    public static final BridgeOptionLiteral BP_IMPORT_LOCAL_CONNECTIONS = new BridgeOptionLiteral("Import local connections",
            BridgeOptionLiteral.BridgeOptionType.REPOSITORY_SUBSET, TibcoSpotfireServerImportLiterals.BP_IMPORT_LOCAL_CONNECTIONS_NAME,
            TibcoSpotfireServerImportLiterals.BP_IMPORT_LOCAL_CONNECTIONS_DESC, TibcoSpotfireServerImportLiterals.BP_IMPORT_LOCAL_CONNECTIONS_DEFAULT);
    
    
    //------ Define the Message Literals for the MBI_TSFS adapter
    public static final MessageLiteral ERR_ERROR_DOWNLOADING_FILE = new MessageLiteral("MBI_TSFS_E0001", 
            TibcoSpotfireServerImportLiterals.ERR_ERROR_DOWNLOADING_FILE, MessageLiteral.MessageLevel.ERROR);
    /**
     * Identifiers follow the form MBI_TSFS_, then a letter, then a four-digit number, and the
     * letter matches the level: E for ERROR, S for STATUS, D for DEBUG. E0002 here is an example,
     * paired with ERROR. The numbers run from 0001 to 0016 with no gaps.
     */
    public static final MessageLiteral ERR_INVALID_URL = new MessageLiteral("MBI_TSFS_E0002",
            TibcoSpotfireServerImportLiterals.ERR_INVALID_URL, MessageLiteral.MessageLevel.ERROR);
    public static final MessageLiteral ERR_ERROR_DOWNLOADING_DOCUMENT = new MessageLiteral("MBI_TSFS_E0003",
            TibcoSpotfireServerImportLiterals.ERR_ERROR_DOWNLOADING_DOCUMENT, MessageLiteral.MessageLevel.ERROR);
    public static final MessageLiteral ERR_ERROR_CONNECTING_TO_SERVER = new MessageLiteral("MBI_TSFS_E0004",
            TibcoSpotfireServerImportLiterals.ERR_ERROR_CONNECTING_TO_SERVER, MessageLiteral.MessageLevel.ERROR);
    /**
     * This is the first STATUS message. From 0005 to 0010 the letter moves between S and E as the
     * level changes between STATUS and ERROR.
     */
    public static final MessageLiteral STS_CONNECTED_TO_SERVER = new MessageLiteral("MBI_TSFS_S0005",
            TibcoSpotfireServerImportLiterals.STS_CONNECTED_TO_SERVER, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral STS_IMPORTING_DOCUMENT = new MessageLiteral("MBI_TSFS_S0006",
            TibcoSpotfireServerImportLiterals.STS_IMPORTING_DOCUMENT, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral ERR_IMPORTING_DOCUMENT = new MessageLiteral("MBI_TSFS_E0007",
            TibcoSpotfireServerImportLiterals.ERR_IMPORTING_DOCUMENT, MessageLiteral.MessageLevel.ERROR);
    public static final MessageLiteral STS_BROWSING_LIBRARY = new MessageLiteral("MBI_TSFS_S0008",
            TibcoSpotfireServerImportLiterals.STS_BROWSING_LIBRARY, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral STS_DOWNLOADING_DOCUMENTS = new MessageLiteral("MBI_TSFS_S0009",
            TibcoSpotfireServerImportLiterals.STS_DOWNLOADING_DOCUMENTS, MessageLiteral.MessageLevel.STATUS);
    public static final MessageLiteral STS_IMPORTING_DOCUMENTS = new MessageLiteral("MBI_TSFS_S0010",
            TibcoSpotfireServerImportLiterals.STS_IMPORTING_DOCUMENTS, MessageLiteral.MessageLevel.STATUS);
    /**
     * Identifiers 0011 to 0014 form a run of four ERROR messages, all coded E.
     */
    public static final MessageLiteral ERROR_LOADING_DOCUMENT = new MessageLiteral("MBI_TSFS_E0011",
            TibcoSpotfireServerImportLiterals.ERROR_LOADING_DOCUMENT, MessageLiteral.MessageLevel.ERROR);
    public static final MessageLiteral ERROR_AUTHENTICATION = new MessageLiteral("MBI_TSFS_E0012",
            TibcoSpotfireServerImportLiterals.ERROR_AUTHENTICATION, MessageLiteral.MessageLevel.ERROR);
    public static final MessageLiteral ERROR_PARSING_AUTHENTICATION_RESPONSE = new MessageLiteral("MBI_TSFS_E0013",
            TibcoSpotfireServerImportLiterals.ERROR_PARSING_AUTHENTICATION_RESPONSE, MessageLiteral.MessageLevel.ERROR);
    public static final MessageLiteral ERROR_BROWSING_FOLDER = new MessageLiteral("MBI_TSFS_E0014",
            TibcoSpotfireServerImportLiterals.ERROR_BROWSING_FOLDER, MessageLiteral.MessageLevel.ERROR);
    /**
     * This is the only DEBUG message in this class, which is why its code uses D.
     */
    public static final MessageLiteral DETECTED_FOLDER_ITEM = new MessageLiteral("MBI_TSFS_D0015",
            TibcoSpotfireServerImportLiterals.DETECTED_FOLDER_ITEM, MessageLiteral.MessageLevel.DEBUG);
    /**
     * At 0016, this is the highest identifier in use, so a new message would take 0017 with the
     * letter of its level.
     */
    public static final MessageLiteral LIBRARY_ITEM_NOT_FOUND = new MessageLiteral("MBI_TSFS_E0016",
            TibcoSpotfireServerImportLiterals.LIBRARY_ITEM_NOT_FOUND, MessageLiteral.MessageLevel.ERROR);


}
