/*
 * Holds the text for one import bridge, each entry keyed by an identifier and given its English
 * text. There is a single shared collection instance, and every entry is created against it. The
 * first group sets up the user prompts: for each of server URL, login user, login password,
 * library subset and local-connection documents there is a name, a description and a default. The
 * second group holds status and error messages with numbered placeholders such as {0} and {1},
 * which callers fill in by position. Entries are created in declaration order during class
 * initialization.
 */
package MITI.literals;

import MITI.util.text.TextLiteralCollection;

/**
 * Extends the base collection so that each public static TextLiteral registers with the COLLECTION
 * instance below. Callers reach the entries only through these constants, never through an
 * instance of this class.
 */
public class TibcoSpotfireServerImportLiterals extends TextLiteralCollection
{

	// -------------------- Properties for the Bridge Prompts --------------------

	/** Default constructor */
	private TibcoSpotfireServerImportLiterals() {
		// Passes the collection name to the base class. Because the constructor is private, the
		// static COLLECTION field is the only instance that can exist.
		super("TibcoSpotfireServerImport");
	}

	/** The collection */
	private static TextLiteralCollection COLLECTION = new TibcoSpotfireServerImportLiterals();

	/**
	 * Must be declared after COLLECTION. Static fields are initialized in textual order, so if
	 * COLLECTION came later it would still be null here and the qualified inner-class creation
	 * would throw a NullPointerException. The text uses ${BridgeLib...} tokens for the bridge name
	 * and the shared section headers instead of spelling them out. It also tells the user to
	 * register an OAuth 2.0 API client, whose ID and secret are then entered in the login user and
	 * password prompts below.
	 */
	public static final TextLiteral BRIDGE_SPEC_TIBCOSPOTFIRESERVER_IMPORT_DESCRIPTION = COLLECTION.new TextLiteral(
			"bridge_spec_tibcospotfireserver_import_description",
			"This ${BridgeLib.import_bridge_name} imports from Tibco Spotfire Server.\n"
					+"\n"
					+"${BridgeLib.bridge_spec_common_requirements_header}\n"
					+"This ${BridgeLib.import_bridge_name} connects to Spotfire server using the WebService API and OAuth 2.0 protocol for authentication and authorization.\n"
					+"Before the API can be used, an OAuth 2.0 API client must be registered.\n"
					+"You must complete the following configuration steps to register an OAuth 2.0 API client in the Spotfire server:\n"
					+"- On the computer running Spotfire Server, open a command line as an administrator\n"
					+"- Change the directory to the location of the command line configuration tool (config.bat on Windows, config.sh on Linux).\n"
					+ "The default location is $server installation dir$/tomcat/bin\n"
					+"- Export the active server configuration from the Spotfire database into a local configuration.xml file by using the export-config command.\n"
					+"Example: config export-config --tool-password=mypassword\n"
					+"- Use the register-api-client command to register an OAuth API client.\n"
					+"Example: config register-api-client -n OAuthClient1 -Sapi.soap.library-service\n"
					+"All information needed to use the client, including a client ID and a client secret, will be shown after successful completion of the command.\n"
					+"For example:\n"
					+"Client ID: eeb2e41a2ae5d7df13cc600b5973727e.oauth-clients.spotfire.tibco.com\n"
					+"Client secret: 7973756103e14afc326f86cb6d2535560c46c35f5f32757fa199268ef5e71380\n"
					+"To view the full oauth client configuration, you can use the 'show-oauth2-client' command.\n"
					+" \n"
					+"${BridgeLib.bridge_spec_common_faq_header}\n"
					+"n/a\n"
					+"\n"
					+"${BridgeLib.bridge_spec_common_limitations_header}\n"
					+"\n"
					+"InformationLinks are not supported, because there is no public metadata API for them.\n"
					+"\n"
					+"${BridgeLib.bridge_spec_common_support_header}\n"
					+"To verify that the server is up and running and check the server properties, you may point your web browser to URL:\n"
					+"http://server:port/spotfire/manifest\n"
					+"\n"
					+"To verify that the WebService API is available, you may point your web browser to URL:\n"
					+"http://server:port/spotfire/api/soap/LibraryService/wsdl\n"
					+"This WebService API is available since Spotfire server version 7.13.0\n"
					+"Older versions of the WebService API are deprecated, and therefore not supported."
	);

	/** The label "Server URL" */
	public static final TextLiteral BP_SERVER_URL_NAME = COLLECTION.new TextLiteral(
			"bp_server_url_name",
			"Server URL");

	/**
	 * Keys follow the pattern bp_<prompt>_name, _desc and _default, so each prompt has three
	 * entries with a shared stem. This one also explains how to add the server certificate to the
	 * Java trust store, which is needed for HTTPS connections.
	 */
	public static final TextLiteral BP_SERVER_URL_DESC = COLLECTION.new TextLiteral(
			"bp_server_url_desc",
			"Specify here the Tibco Spotfire Server URL.\n"
					+"The default URL is usually: http://localhost:8080/spotfire\n"
					+"\n"
					+"Accessing Spotfire Server via HTTPS:\n"
					+"In order to connect to the Spotfire Server via HTTPS, you need to import the server certificate into the client machine java trust store.\n"
					+"1. Copy the Spotfire Server certificate to the client machine, for example in jre\\lib\\security\\server.cer\n"
					+"2. Open a command prompt window, and set the local directory:\n"
					+"cd jre\\lib\\security\n"
					+"3. If the jssecacerts trust store is missing, make a copy of the default cacerts file:\n"
					+"copy cacerts jssecacerts\n"
					+"4. Import the server certificate file into the trust store:\n"
					+"..\\..\\bin\\keytool.exe -importcert -alias serveralias -file server.cer -keystore jssecacerts\n"
					+"Enter keystore password: changeit\n"
					+"Trust this certificate? [no]:  yes"
	);

	/**
	 * Default value for the server URL prompt. It is the same text the description above calls the
	 * usual default, so a change to one should be matched in the other.
	 */
	public static final TextLiteral BP_SERVER_URL_DEFAULT = COLLECTION.new TextLiteral(
			"bp_server_url_default",
			"http://localhost:8080/spotfire");

	/** The label "Login User" */
	public static final TextLiteral BP_LOGIN_USER_NAME = COLLECTION.new TextLiteral(
			"bp_login_user_name",
			"Login User");

	/**
	 * Although the label says user, the description maps this value to the OAuth 2.0 client ID,
	 * not to a personal account name.
	 */
	public static final TextLiteral BP_LOGIN_USER_DESC = COLLECTION.new TextLiteral(
			"bp_login_user_desc",
			"The username which the ${BridgeLib.import_bridge_name} will use to log in.  "
					+"Be sure this user name has necessary permissions to access the objects you wish to import.\n"
					+"This corresponds to the Client ID for an OAuth 2.0 authentication method.");

	/**
	 * An empty default leaves the prompt with no preset value, so the user must supply the client
	 * ID.
	 */
	public static final TextLiteral BP_LOGIN_USER_DEFAULT = COLLECTION.new TextLiteral(
			"bp_login_user_default",
			"");

	/** The label "Login password" */
	public static final TextLiteral BP_LOGIN_PASSWORD_NAME = COLLECTION.new TextLiteral(
			"bp_login_password_name",
			"Login password");

	/**
	 * The password is the OAuth 2.0 client secret that matches the client ID entered as the login
	 * user.
	 */
	public static final TextLiteral BP_LOGIN_PASSWORD_DESC = COLLECTION.new TextLiteral(
			"bp_login_password_desc",
			"The password associated with the username which the ${BridgeLib.import_bridge_name} will use to log in.\n"
					+"This corresponds to the Client secret for an OAuth 2.0 authentication method.");

	/**
	 * Empty default, so no secret is preset in the prompt.
	 */
	public static final TextLiteral BP_LOGIN_PASSWORD_DEFAULT = COLLECTION.new TextLiteral(
			"bp_login_password_default",
			"");

	/** The label "Library subset" */
	public static final TextLiteral BP_LIBRARY_SUBSET_NAME = COLLECTION.new TextLiteral(
			"bp_library_subset_name",
			"Library subset");

	/**
	 * The value is a list of IDs for reports and/or folders, separated by semicolons. For example,
	 * two IDs joined as "a;b" select two items.
	 */
	public static final TextLiteral BP_LIBRARY_SUBSET_DESC = COLLECTION.new TextLiteral(
			"bp_library_subset_desc",
			"This option is used to access objects stored in the Spotfire library.\n"
					+"You can specify here multiple IDs of reports and/or folders, to be retrieved, separated by semicolon (;) character."
	);

	/**
	 * Empty default, so no library subset is preset.
	 */
	public static final TextLiteral BP_LIBRARY_SUBSET_DEFAULT = COLLECTION.new TextLiteral(
			"bp_library_subset_default",
			"");

	/** The label "Import local connections" */
	public static final TextLiteral BP_IMPORT_LOCAL_CONNECTIONS_NAME = COLLECTION.new TextLiteral(
			"bp_import_local_connections_name",
			"Import local connections");

	/**
	 * This prompt also takes semicolon-separated IDs, but only of documents. It is a separate list
	 * from the library subset, used for documents that have local connections.
	 */
	public static final TextLiteral BP_IMPORT_LOCAL_CONNECTIONS_DESC = COLLECTION.new TextLiteral(
			"bp_import_local_connections_desc",
			"Used to select documents stored in the Spotfire library, which have local connections.\n"
					+"You can specify here multiple IDs of documents, separated by semicolon (;) character."
	);

	/**
	 * Last of the prompt entries, with an empty default. The message entries that follow use
	 * positional placeholders. For example, the connection error fills {0} with the server and {1}
	 * with the failure text, and the folder-item message takes four arguments, {0} through {3}.
	 */
	public static final TextLiteral BP_IMPORT_LOCAL_CONNECTIONS_DEFAULT = COLLECTION.new TextLiteral(
			"bp_import_local_connections_default",
			"");

	// ----------------------
	// Dynamic texts
	// ----------------------

	/** 'An error occurred while downloading file from '{0}'' */
	public static final TextLiteral ERR_ERROR_DOWNLOADING_FILE
		= COLLECTION.new TextLiteral(
			"err_error_downloading_file",
			"An error occurred while downloading file from '{0}'"
		);

	/** 'The specified URL is invalid: '{0}'' */
	public static final TextLiteral ERR_INVALID_URL
		= COLLECTION.new TextLiteral(
			"err_invalid_url",
			"The specified URL is invalid: '{0}'"
		);

	/** 'Could not retrieve document '{0}'' */
	public static final TextLiteral ERR_ERROR_DOWNLOADING_DOCUMENT
		= COLLECTION.new TextLiteral(
			"err_error_downloading_document",
			"Could not retrieve document '{0}'"
		);

	/** 'An error occurred while connecting to '{0}': {1}' */
	public static final TextLiteral ERR_ERROR_CONNECTING_TO_SERVER
		= COLLECTION.new TextLiteral(
			"err_error_connecting_to_server",
			"An error occurred while connecting to '{0}': {1}"
		);

	/** 'Detected server version {0} ({1})' */
	public static final TextLiteral STS_CONNECTED_TO_SERVER
		= COLLECTION.new TextLiteral(
			"sts_connected_to_server",
			"Detected server version {0} ({1})"
		);

	/** 'Importing document '{0}' ({1})' */
	public static final TextLiteral STS_IMPORTING_DOCUMENT
			= COLLECTION.new TextLiteral(
		"sts_importing_document",
		"Importing document '{0}' ({1})"
	);

	/** 'An error occured while importing document '{0}' ({1})' */
	public static final TextLiteral ERR_IMPORTING_DOCUMENT
		= COLLECTION.new TextLiteral(
			"err_importing_document",
			"An error occured while importing document '{0}' ({1})"
	);

	/** 'Browsing library...' */
	public static final TextLiteral STS_BROWSING_LIBRARY
		= COLLECTION.new TextLiteral(
			"sts_browsing_library",
			"Browsing library..."
	);

	/** 'Downloading documents...' */
	public static final TextLiteral STS_DOWNLOADING_DOCUMENTS
		= COLLECTION.new TextLiteral(
			"sts_downloading_documents",
			"Downloading documents..."
	);

	/** 'Importing documents...' */
	public static final TextLiteral STS_IMPORTING_DOCUMENTS
		= COLLECTION.new TextLiteral(
			"sts_importing_documents",
			"Importing documents..."
	);

	/** 'An error occured while loading document '{0}'. {1}' */
	public static final TextLiteral ERROR_LOADING_DOCUMENT
		= COLLECTION.new TextLiteral(
			"error_loading_document",
			"An error occured while loading document '{0}'. {1}"
	);

	/** 'An error occured while authenticating with '{0}'. {1}' */
	public static final TextLiteral ERROR_AUTHENTICATION
		= COLLECTION.new TextLiteral(
			"error_authentication",
			"An error occured while authenticating with '{0}'. {1}"
	);

	/** 'An error occured while processing authentication response '{0}'. {1}' */
	public static final TextLiteral ERROR_PARSING_AUTHENTICATION_RESPONSE
		= COLLECTION.new TextLiteral(
			"error_parsing_authentication_response",
			"An error occured while processing authentication response '{0}'. {1}"
	);

	/** 'An error occured while querying items of folder '{0}'. {1}' */
	public static final TextLiteral ERROR_BROWSING_FOLDER
		= COLLECTION.new TextLiteral(
			"error_browsing_folder",
			"An error occured while querying items of folder '{0}'. {1}"
	);

	/** 'Folder '{0}' contains item '{1}' of type '{2}' ({3})' */
	public static final TextLiteral DETECTED_FOLDER_ITEM
		= COLLECTION.new TextLiteral(
			"detected_folder_item",
			"Folder '{0}' contains item '{1}' of type '{2}' ({3})"
	);

	/** 'Could not find library item '{0}'' */
	public static final TextLiteral LIBRARY_ITEM_NOT_FOUND
		= COLLECTION.new TextLiteral(
			"library_item_not_found",
			"Could not find library item '{0}'"
	);

}
