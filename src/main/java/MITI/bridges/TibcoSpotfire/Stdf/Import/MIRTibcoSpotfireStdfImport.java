package MITI.bridges.TibcoSpotfire.Stdf.Import;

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
import MITI.util.file.FileUtil;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Java Import Bridge for TIBCO Spotfire STDF flat files.
 * 
 */
public class MIRTibcoSpotfireStdfImport extends JavaBridge implements ModelTest, ModelImport
{
	/** The bridge logger */
	private MIRLogger logger = MIRLogger.getLogger();

	/** The stdf file we are trying to parse */
	private File file;

	/** The open filehandle to read the stdf file */
	private FileInputStream fileInputStream;

	/** The reader decoding the file as UTF-8 text */
	private InputStreamReader inputStreamReader;

	/** The open filehandle to read the file */
	private LineNumberReader fileReader;

	/** The list of parsed properties */
	private List<Property> properties = new ArrayList<Property>();

	/** The model holding the parsed information */
	private MIRStoreModel model;

	/** The file format version */
	private String formatVersion = "";

	/** used to convert DataTypes */
	private MIRDataTypeConverter dataTypeConverter;

	/** The STDF 2.0 header marker */
	private static final String STDF_2_HEADER = "\\! filetype=Spotfire.DataFormat.Text; version=2.0";

	/**
	 * Prefix of property definition lines; parsePropertyDefinition drops its first two characters,
	 * the escaped "\!", before splitting on ';'.
	 */
	private static final String STDF_2_PROPERTY = "\\! property=";

	/**
	 * Defines a STDF Property class
	 */
	private static class Property
	{
		String name;
		String category;
		String values;

		/**
		 * The type is checked for presence by the caller but not stored.
		 */
		public Property(String name, String category, String type)
		{
			this.name = name;
			this.category = category;
		}

		public void setValues(String values)
		{
			this.values = values;
		}
	}

	/**
	 * Decode the java bridge options
	 */
	private void decodeOptions(BridgeOptions options) throws MIRException
	{
		String fileName = options.getValue(MBI_TISF.BP_FILE, true);
		file = new File(fileName);
	}

	/**
	 * Main entry point for the import
	 * 
	 * @see MITI.bridges.javabridge.ModelImport#run(MITI.bridges.javabridge.BridgeOptions)
	 */
	@Override public MIRStoreModel run(BridgeOptions options) throws MIRException
	{
		// The file option is required, so a missing value stops here before any file is opened.
		decodeOptions(options);

		try
		{
			open();
			parseHeader();
			parseColumns();
		}
		finally
		{
			// Closing in finally releases the file even when header parsing rejects the file.
			close();
		}

		return model;
	}

	/**
	 * The test operation
	 * @see MITI.bridges.javabridge.ModelTest#test(MITI.bridges.javabridge.BridgeOptions)
	 */
	@Override public boolean test(BridgeOptions options) throws MIRException
	{
		decodeOptions(options);

		try
		{
			open();
			// Test only validates the header and property block; no model is built.
			parseHeader();
		}
		finally
		{
			close();
		}

		return true;
	}
	
	/**
	 * Open the file for reading
	 * @throws MIRException 
	 */
	private void open() throws MIRException
	{
		try
		{
			fileInputStream = new FileInputStream(file);
			inputStreamReader = new InputStreamReader(fileInputStream, FileUtil.UTF8);
			fileReader = new LineNumberReader(inputStreamReader);
		}
		catch (IOException e)
		{
			throw new MIRException(MBI_TISF.ERR_EXCEPTION_OPENING_FILE.getMessage(file.getPath()), e);
		}
	}

	/**
	 * Close all the File handlers
	 */
	private void close()
	{
		// Each stream is closed separately and close errors are ignored, so a failure on one still
		// lets the others close.
		if (fileReader != null)
		{
			try
			{
				fileReader.close();
			}
			catch (IOException ignored)
			{
			}
		}

		if (inputStreamReader != null)
		{
			try
			{
				inputStreamReader.close();
			}
			catch (IOException ignored)
			{
			}
		}

		if (fileInputStream != null)
		{
			try
			{
				fileInputStream.close();
			}
			catch (IOException ignored)
			{
			}
		}

	}

	/**
	 * This parses the STDF file header defining the properties before the value
	 * @throws MIRException 
	 */
	private void parseHeader() throws MIRException
	{
		try
		{
			String line = null;
			line = fileReader.readLine();
			int index = 0;

			// Does the file get marked as be an STDF 2.0
			if (line == null || !line.contains(STDF_2_HEADER))
				throw new MIRException(MBI_TISF.NOT_STDF_FORMAT.getMessage(file.getPath()));

			// The format version is 2
			formatVersion = "2.0";

			// Parse the properties before the values
			do
			{
				line = fileReader.readLine();

				// Property definitions come first, followed by one value line per property
				if (line != null)
				{
					if (line.startsWith(STDF_2_PROPERTY))
					{
						Property property = parsePropertyDefinition(line);
						// Definitions lacking property, category or type are dropped, so they take
						// no value line.
						if (property != null)
							properties.add(property);
					}
					else
					{
						// Value lines are paired with properties in definition order. With no
						// properties, or once every property has a value, the first extra line
						// ends the header, so for three properties the fourth non-definition line
						// stops parsing.
						if (properties.isEmpty() || index >= properties.size())
							break;

						properties.get(index).setValues(line);
						++index;
					}

				}
			}
			while (line != null);

		}
		catch (IOException e)
		{
			throw new MIRException(MBI_TISF.ERR_EXCEPTION_OPENING_FILE.getMessage(file.getPath()), e);
		}
	}

	/**
	 * Check if a string is empty
	 * 
	 * @param text
	 * @return true if the string is empty
	 */
	private static boolean isEmpty(String text)
	{
		return (text == null || text.isEmpty());
	}

	private Property parsePropertyDefinition(String line)
	{
		Map<String, String> propDefMap = new LinkedHashMap<String, String>();

		// remove the leading 2 characters leaving the name value pairs
		String propDefLine = line.substring(2);
		String[] propDefPairs = propDefLine.split(";");

		// build a hashmap with the name/value pairs
		if (propDefPairs != null)
		{
			for (String propDefPair : propDefPairs)
			{
				int equalsIndex = propDefPair.indexOf("=");
				String name = null;
				String value = "";
				// if we have an equal sign
				if (equalsIndex >= 0)
				{
					// read the name/value pairs
					name = propDefPair.substring(0, equalsIndex).trim();
					value = propDefPair.substring(equalsIndex + 1).trim();
				}
				else
				{
					// no equal between name value so we will make the whole chunk the name and a blank value
					name = propDefPair.trim();
				}

				// A repeated key overwrites the earlier value; a chunk without '=' is stored with
				// an empty value.
				propDefMap.put(name, value);
			}
		}

		// get the property ,category, type match expected format
		String name = propDefMap.get("property");
		String category = propDefMap.get("category");
		String type = propDefMap.get("type");

		// All three keys must be non-empty, e.g. "property=Name;category=Column;type=String"
		// passes.
		if (!isEmpty(name) && !isEmpty(category) && !isEmpty(type))
			return new Property(name, category, type);
		else
			return null;
	}

	/**
	 * parse the column metadata into the model
	 * @throws MIRException 
	 */
	private void parseColumns() throws MIRException
	{
		MIRDataStoreVersion dsVersion = new MIRDataStoreVersion("TIBCO_SPOTFIRE", 1, 0, 0);
		dataTypeConverter = new MIRDataTypeConverter(dsVersion, "TIBCO_SPOTFIRE");
		// Create Model and Tables
		model = new MIRStoreModel();
		model.setName(file.getName());
		MIRDataTypeLib.setDataStore(model, dsVersion);
		model.setStoreType((byte) 2);

		// add a metadata origin for the file
		MIRMetadataOrigin mo = generateMetadataOrigin();
		mo.setEncoding("UTF-8");
		mo.setFormatName("STDF");
		mo.setFormatVersion(formatVersion);
		mo.setSource(file.getPath());
		mo.setProfileId(ProfileIds.FILE_SYSTEM__FILE);
		model.addMetadataOrigin(mo);

		// add a Design package for the store that is the path of the directory containing the STDF file
		MIRDesignPackage mirdp = new MIRDesignPackage();
		// A file given without a parent directory uses the directory of its absolute path.
		File parentDir = (file.getParentFile() != null) ? file.getParentFile() : file.getAbsoluteFile().getParentFile();
		mirdp.setName(parentDir.getPath());
		model.addDesignPackage(mirdp);

		// add a Data Package for the store to match the design package
		MIRFileDirectory mirdpkg = new MIRFileDirectory();
		mirdpkg.setName(parentDir.getPath());
		model.addDataPackage(mirdpkg);

		// add a Class to represent the STDF file itself
		MIRClassifier mirclass = new MIRClass();
		mirclass.setName(file.getName());
		mirdpkg.addImportedNamespaceElement(mirclass); // set the import of the dataPackage on the class
		mirdp.addNamespaceElement(mirclass); // And add the class to the design package matching the data package

		// keep explicit references to the column property lists so that names and data types match up by index

		Property columnNameprop = null;
		Property columnDataTypeProp = null;
		Property columnAxesProp = null;

		for (Property property : properties)
		{
			if (property.name.equals("Name") && property.category.equals("Column"))
				columnNameprop = property;
			else if (property.name.equals("DataType") && property.category.equals("Column"))
				columnDataTypeProp = property;
			else if (property.name.equals("axes") && property.category.equals("Column"))
				columnAxesProp = property;

		}

		/***************************************
		 * The columns can only be constructed if the file has all the required column properties in it. If any of them are missing
		 * then the columns cannot be constructed
		 ***************************************/

		if ((columnNameprop != null) && (columnDataTypeProp != null) && (columnAxesProp != null))
		{
			// Values hold one entry per column separated by ';'; a property that never received a
			// value line leaves values null and this split would fail.
			String[] columnNames = columnNameprop.values.split(";");
			String[] columnDataTypes = columnDataTypeProp.values.split(";");

			for (int i = 0; i < columnNames.length; i++)
			{
				String columnName = columnNames[i];
				// When fewer data types than names are given, the extra columns get "Undefined".
				String datatype = (i < columnDataTypes.length) ? columnDataTypes[i] : "Undefined";

				// add each column as an attribute of the class
				MIRAttribute attr = new MIRAttribute();
				attr.setName(columnName);
				attr.setOptional(true);
				attr.setNativeType("Field");
				mirclass.addFeature(attr);
				// Position is taken after adding, so the first column is 1, the second 2.
				attr.setPosition(Integer.valueOf(mirclass.getFeatureCount()).shortValue());

				// parse the dataType for the column
				attr.addType(parseDataType(datatype));
			}
		}

		// map basetypes and create any necessary implicit types

		MIRTypeLib.factorizeTypes(model);
	}

	private MIRType parseDataType(String dataTypeDesc)
	{

		MIRDerivedType type = dataTypeConverter.getImportType(dataTypeDesc, 0, 0, dataTypeDesc);
		// Unrecognised types are only logged at debug level and still imported.
		if (type.getDataType().equals("undefined"))
		{
			BLIB.DBG_DEBUG.log(logger, "Unknown datatype: " + dataTypeDesc);
		}

		String abstractType = MIRBaseTypeList.getLogicalName(type.getDataType());
		MIRBaseType baseType = getBaseType(abstractType);

		model.addType(type);
		type.addDerivedFromConcreteType(baseType);
		return type;
	}

	/**
	 * Get a base type from the model
	 * 
	 * @param type
	 * @return the base type (if it does not exist it will created and added the the model)
	 */
	private MIRBaseType getBaseType(String type)
	{
		// Base types are reused by name so each logical type is added to the model once.
		MIRType t = MIRTypeLib.getType(model, type, (short) 4);
		if (t == null)
		{
			t = MIRTypeLib.createBaseType(type);
			model.addType(t);
		}
		return (MIRBaseType)t;
	}
}
