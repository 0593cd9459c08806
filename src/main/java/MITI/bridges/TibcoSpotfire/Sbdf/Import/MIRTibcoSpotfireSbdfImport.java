/*
 * Reads an SBDF file and builds a store model of its single table and columns. run decodes the
 * file option, opens the file, parses it and closes it in a finally block; test does only the
 * decode, open and close steps. parseFile sets up the model, its two packages and the metadata
 * origin, then reads the header and table metadata from the shared BinaryReader, and importTable
 * and importColumn add one class and one attribute per column, typed through parseDataType and
 * getBaseType.
 */
package MITI.bridges.TibcoSpotfire.Sbdf.Import;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.bridges.datatypelib.MIRDataStoreVersion;
import MITI.bridges.datatypelib.MIRDataTypeConverter;
import MITI.bridges.datatypelib.MIRDataTypeLib;
import MITI.bridges.javabridge.BridgeOptions;
import MITI.bridges.javabridge.JavaBridge;
import MITI.bridges.javabridge.ModelImport;
import MITI.bridges.javabridge.ModelTest;
import MITI.bridges.profiles.ProfileIds;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRFileDirectory;
import MITI.sdk.MIRMetadataOrigin;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRType;
import MITI.util.log.MIRLogger;

import com.spotfire.sbdf.BinaryReader;
import com.spotfire.sbdf.ColumnMetadata;
import com.spotfire.sbdf.FileHeader;
import com.spotfire.sbdf.TableMetadata;
import com.spotfire.sbdf.ValueType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class
MIRTibcoSpotfireSbdfImport extends JavaBridge implements ModelTest, ModelImport
{
	private MIRLogger logger;
	private File file;
	private FileInputStream fileInputStream;
	private BinaryReader binaryReader;
	private MIRStoreModel model;
	private MIRDataTypeConverter dataTypeConverter;
	/**
	 * Stays null when no header is read, and that null is then written to the metadata origin.
	 */
	private String formatVersion;

	/**
	 * Constructor
	 */
	public
	MIRTibcoSpotfireSbdfImport()
	{
		logger = MIRLogger.getLogger();
	}
	
	/**
	 * Decode the options
	 */
	private void
	decodeOptions(BridgeOptions options) throws MIRException
	{
		String fileValue = options.getValue(MBI_TISF.BP_FILE, true);
		
		// Nothing checks the path here; a missing or unreadable file surfaces in open as a
		// MIRException naming the path.
		file = new File(fileValue);
	}

	/**
	 * Run the java bridge
	 */
	public MIRStoreModel
	run(BridgeOptions options) throws MIRException 
	{
		decodeOptions(options);
		
		try
		{
			open();
			
			parseFile();
		}
		finally
		{
			close();
		}
		
		return model;
	}

	/**
	 * Test the java bridge
	 */
	public boolean
	test(BridgeOptions options) throws MIRException 
	{
		decodeOptions(options);
		
		try
		{
			// The test only checks that the file opens and a reader can be created; any failure
			// throws rather than returning false.
			open();
		}
		finally
		{
			close();
		}
		
		return true;
	}
	
	/**
	 * Open the file
	 * @throws MIRException 
	 */
	private void
	open() throws MIRException
	{
		try
		{
			fileInputStream = new FileInputStream(file);
			
			// If the reader constructor throws, the stream is already stored in its field, so the
			// close in the caller's finally block still releases it.
			binaryReader = new BinaryReader(fileInputStream);
		}
		catch (IOException ex)
		{
			throw new MIRException(MBI_TISF.ERR_EXCEPTION_OPENING_FILE.getMessage(file.getPath()), ex);
		}
	}
	
	/**
	 * Close the file
	 */
	private void
	close()
	{
		// Close failures are ignored so one failing close neither skips the other nor hides an
		// earlier exception.
		if (binaryReader != null)
		{
			try
			{
				binaryReader.close();
			}
			catch (IOException e)
			{
			}
		}
		
		if (fileInputStream != null)
		{
			try
			{
				fileInputStream.close();
			}
			catch (IOException e)
			{
			}
		}
	}
	
	/**
	 * Parse the file
	 */
	private void
	parseFile() throws MIRException
	{
		MIRDataStoreVersion dataType = new MIRDataStoreVersion("TIBCO_SPOTFIRE", 1, 0, 0);
		
		dataTypeConverter = new MIRDataTypeConverter(dataType, "TIBCO_SPOTFIRE");
		
		model = new MIRStoreModel();
		// The model takes the bare file name, for example "sales.sbdf", which importTable reuses
		// as the table name.
		model.setName(file.getName());
		MIRDataTypeLib.setDataStore(model, dataType);
		model.setStoreType((byte)2);

		MIRDesignPackage designPackage = new MIRDesignPackage();
		// Both packages take the parent directory path; a bare file name with no directory part
		// takes the parent of its absolute path.
		File parentDir = (file.getParentFile() != null) ? file.getParentFile() : file.getAbsoluteFile().getParentFile();
		designPackage.setName(parentDir.getPath());
		model.addDesignPackage(designPackage);
		
		MIRFileDirectory dataPackage = new MIRFileDirectory();
		dataPackage.setName(parentDir.getPath());
		model.addDataPackage(dataPackage);

		// The header is read before the table metadata because both come sequentially from the
		// same reader.
		FileHeader header = FileHeader.read(binaryReader);
		
		if (header != null)
		{
			// For example major version 1 and minor version 0 give "1.0".
			formatVersion = header.getMajorVersion() + "." + header.getMinorVersion();
		}
		
		MIRMetadataOrigin metadataOrigin = generateMetadataOrigin();
		metadataOrigin.setEncoding("UTF-8");
		metadataOrigin.setFormatName("SBDF");
		metadataOrigin.setFormatVersion(formatVersion);
		metadataOrigin.setSource(file.getPath());
		metadataOrigin.setProfileId(ProfileIds.FILE_SYSTEM__FILE);
		model.addMetadataOrigin(metadataOrigin);
		
		TableMetadata tableMetadata = TableMetadata.read(binaryReader);
		
		// Without table metadata the model keeps only its packages and metadata origin, with no
		// table.
		if (tableMetadata != null)
		{
			importTable(tableMetadata, dataPackage, designPackage);
		}
		
		MIRTypeLib.factorizeTypes(model);
	}
	
	/**
	 * Import a table
	 */
	private void
	importTable(TableMetadata tableMetadata, MIRFileDirectory dataPackage, MIRDesignPackage designPackage) throws MIRException
	{
		// The table is registered in both packages, as an imported element of the file directory
		// and as a namespace element of the design package.
		MIRClassifier table = new MIRClass();
		table.setName(model.getName());
		
		dataPackage.addImportedNamespaceElement(table);
		designPackage.addNamespaceElement(table);
		
		ColumnMetadata[] columnMetadataArray = tableMetadata.getColumns();
		
		if (columnMetadataArray != null)
		{
			for (ColumnMetadata columnMetadata : columnMetadataArray)
			{
				importColumn(columnMetadata, table);
			}
		}
	}

	/**
	 * Import a column
	 * @throws MIRException 
	 */
	private void
	importColumn(ColumnMetadata columnMetadata, MIRClassifier table) throws MIRException
	{
		String name = columnMetadata.getName();
		
		ValueType dataType = columnMetadata.getDataType();
		
		MIRAttribute attribute = new MIRAttribute();
		attribute.setName(name);
		attribute.setOptional(true);
		attribute.setNativeType("Field");
		table.addFeature(attribute);
		// The position is read from the feature count after the attribute is added, so it follows
		// the order in which importTable passes the columns.
		attribute.setPosition((short)table.getFeatureCount());

		attribute.addType(parseDataType(dataType.toString()));
	}
	
	/**
	 * Parse the data type
	 */
	private MIRType
	parseDataType(String typeName)
	{
		MIRDerivedType type = dataTypeConverter.getImportType(typeName, 0, 0, typeName);
		
		// An unknown type is only logged at debug level; the undefined type is still added to the
		// model and attached to the attribute.
		if (type.getDataType().equals("undefined"))
		{
			BLIB.DBG_DEBUG.log(logger, "Unknown datatype: " + typeName);
		}
		
		// The base type is found by the logical name of the converted data type, so columns of the
		// same kind share one base type.
		MIRBaseType baseType = getBaseType(MIRBaseTypeList.getLogicalName(type.getDataType()));

		model.addType(type);
		type.addDerivedFromConcreteType(baseType);

		return type;
	}
	
	/**
	 * Get the base type
	 */
	private MIRBaseType
	getBaseType(String baseTypeName)
	{
		// Looks the name up in the model first and only creates and adds a base type when none is
		// found, so repeated calls for one name return the same object.
		MIRType baseType = MIRTypeLib.getType(model, baseTypeName, (short)4);
		if (baseType == null)
		{
			baseType = MIRTypeLib.createBaseType(baseTypeName);
			model.addType(baseType);
		}
		
		return (MIRBaseType)baseType;
	}
}
