package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOM;
import MITI.bridges.dom.MIRDOMElement;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * DataFunctionDefinition class.
 */
public class DataFunctionDefinition extends SystemObject
{
	private String data; //string
	
	private String description;
	private String displayName;
	private String script;
	private String managedDataConnectionId;
	private String virtualJoinViewId;
	private String promptCollectionId;
	private String assignedFilterParameters;
	private String assignedNamedParameters;
	private List<Argument> inputArguments = new ArrayList<Argument>();
	private List<Argument> outputResults = new ArrayList<Argument>();
	private String serviceType;
	private String informationLinkId;
	
	/**
	 * One input argument or output result read from the definition XML held in Data. It is a
	 * non-static inner class, so each instance is tied to its enclosing definition.
	 */
	public class Argument
	{
		private String name; //dataFunctionArgument["Name"]
		private String description; //dataFunctionArgument["Description"]
		private String displayName; //dataFunctionArgument["DisplayName"]
		private String isOptional; //dataFunctionArgument["IsOptional"]
		private String argumentType; //dataFunctionArgument["ArgumentType"]
		private String columnIds; //dataFunctionArgument node["ImplementationSpecificInformation"]/["ColumnIds"]
		private String columnNames; //dataFunctionArgument node["ImplementationSpecificInformation"]/["ColumnNames"]
		private String filterRelation; //dataFunctionArgument node["ImplementationSpecificInformation"]/["FilterRelation"]
		private List<String> allowedTypes = new ArrayList<String>(); //dataFunctionArgument node["AllowedTypes"]["DataType"]
		private String parameterType; //dataFunctionArgument node["ImplementationSpecificInformation"]/["ParameterType"]
		
		public Argument(MIRDOMElement dataFunctionArgument)
		{
			// Every field is the text of the first matching child element, so repeated elements
			// after the first are ignored.
			name = dataFunctionArgument.getFirstElementValue("Name");
			description = dataFunctionArgument.getFirstElementValue("Description");
			displayName = dataFunctionArgument.getFirstElementValue("DisplayName");
			isOptional = dataFunctionArgument.getFirstElementValue("IsOptional");
			argumentType = dataFunctionArgument.getFirstElementValue("ArgumentType");
			// The column ids and names, filter relation and parameter type are all optional;
			// without ImplementationSpecificInformation they stay null.
			MIRDOMElement implementationSpecificInformation = dataFunctionArgument.getFirstElement("ImplementationSpecificInformation");
			if (implementationSpecificInformation!=null)
			{
				columnIds = implementationSpecificInformation.getFirstElementValue("ColumnIds");
				columnNames = implementationSpecificInformation.getFirstElementValue("ColumnNames");
				filterRelation = implementationSpecificInformation.getFirstElementValue("FilterRelation");
				parameterType = implementationSpecificInformation.getFirstElementValue("ParameterType");				
			}
			MIRDOMElement allowedTypesElement = dataFunctionArgument.getFirstElement("AllowedTypes");
			if (allowedTypesElement!=null)
			{
				// Each DataType under AllowedTypes adds one entry in document order; duplicates
				// are kept. Without AllowedTypes the list stays empty.
				List<MIRDOMElement> dataTypes = (List<MIRDOMElement>)(List)allowedTypesElement.getElements("DataType");
				for (MIRDOMElement dataTypeElement:dataTypes)
				{
					allowedTypes.add(dataTypeElement.getValue());
				}
			}
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @param name the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * @return the description
		 */
		public String getDescription() {
			return description;
		}

		/**
		 * @param description the description to set
		 */
		public void setDescription(String description) {
			this.description = description;
		}

		/**
		 * @return the displayName
		 */
		public String getDisplayName() {
			return displayName;
		}

		/**
		 * @param displayName the displayName to set
		 */
		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		/**
		 * @return the isOptional
		 */
		public String getIsOptional() {
			return isOptional;
		}

		/**
		 * @param isOptional the isOptional to set
		 */
		public void setIsOptional(String isOptional) {
			this.isOptional = isOptional;
		}

		/**
		 * @return the argumentType
		 */
		public String getArgumentType() {
			return argumentType;
		}

		/**
		 * @param argumentType the argumentType to set
		 */
		public void setArgumentType(String argumentType) {
			this.argumentType = argumentType;
		}

		/**
		 * @return the columnIds
		 */
		public String getColumnIds() {
			return columnIds;
		}

		/**
		 * @param columnIds the columnIds to set
		 */
		public void setColumnIds(String columnIds) {
			this.columnIds = columnIds;
		}

		/**
		 * @return the columnNames
		 */
		public String getColumnNames() {
			return columnNames;
		}

		/**
		 * @param columnNames the columnNames to set
		 */
		public void setColumnNames(String columnNames) {
			this.columnNames = columnNames;
		}

		/**
		 * @return the filterRelation
		 */
		public String getFilterRelation() {
			return filterRelation;
		}

		/**
		 * @param filterRelation the filterRelation to set
		 */
		public void setFilterRelation(String filterRelation) {
			this.filterRelation = filterRelation;
		}

		/**
		 * @return the allowedTypes
		 */
		public List<String> getAllowedTypes() {
			return allowedTypes;
		}

		/**
		 * @param allowedTypes the allowedTypes to set
		 */
		public void setAllowedTypes(List<String> allowedTypes) {
			this.allowedTypes = allowedTypes;
		}

		/**
		 * @return the parameterType
		 */
		public String getParameterType() {
			return parameterType;
		}

		/**
		 * @param parameterType the parameterType to set
		 */
		public void setParameterType(String parameterType) {
			this.parameterType = parameterType;
		}
	}
    
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
	@Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
	{
		// Only the raw Data string is stored here. The structured fields stay unset until
		// parseData is called.
		super.parse(parentNode,util);
		data = util.getFieldStringValue(parentNode,"Data");	
	}	
	
	/**
	 * Parses the XML text held in Data into the description, script, ids and argument lists. It
	 * must run after parse, because parse is what sets Data. If the root element is not
	 * FunctionDefinition, nothing is changed.
	 */
	public void parseData(MIRLogger logger) throws MIRException
	{
		//Data holds an xml document with definition. Parse here into this class.
		
		MIRDOM mirdom = new MIRDOM(logger);
		// A null data value, or text that is not XML, reaches the MIRDOM parser unchecked.
		MIRDOMElement dataNode = mirdom.parseString(data);
		
		if (dataNode.getTagName().equals("FunctionDefinition"))
		{
			description = dataNode.getFirstElementValue("Description");
			displayName = dataNode.getFirstElementValue("DisplayName");
			MIRDOMElement implementationSpecificInformation = dataNode.getFirstElement("ImplementationSpecificInformation");
			if (implementationSpecificInformation!=null)
			{
				// The lowercase "script" element is tried first; "Script" is only read when the
				// lowercase one is absent.
				MIRDOMElement scriptElement = implementationSpecificInformation.getFirstElement("script");
				if (scriptElement==null) scriptElement = implementationSpecificInformation.getFirstElement("Script");
				if (scriptElement!=null)
				{
					// Special characters in the script text are replaced before it is stored, so
					// getScript never returns the raw element value.
					script = DOMUtil.replaceSpecialCharacters(scriptElement.getValue());
				}
				managedDataConnectionId = implementationSpecificInformation.getFirstElementValue("ManagedDataConnectionId");
				virtualJoinViewId = implementationSpecificInformation.getFirstElementValue("VirtualJoinViewId");
				promptCollectionId = implementationSpecificInformation.getFirstElementValue("PromptCollectionId");
				informationLinkId = implementationSpecificInformation.getFirstElementValue("InformationLinkId");
				assignedFilterParameters = implementationSpecificInformation.getFirstElementValue("AssignedFilterParameters");
				assignedNamedParameters = implementationSpecificInformation.getFirstElementValue("AssignedNamedParameters");
			}
			
			MIRDOMElement inputArgumentsElement = dataNode.getFirstElement("InputArguments");
			if (inputArgumentsElement!=null)
			{
				List<MIRDOMElement> inputArgumentElements = (List<MIRDOMElement>)(List)inputArgumentsElement.getElements("InputArgument");
				// Arguments are appended to the existing list. A second parseData call on the same
				// instance duplicates every input argument.
				for (MIRDOMElement inputArgumentElement:inputArgumentElements)
				{
					Argument argument = new Argument(inputArgumentElement);
					inputArguments.add(argument);
				}
			}
			
			MIRDOMElement outputResultsElement = dataNode.getFirstElement("OutputResults");
			if (outputResultsElement!=null)
			{
				List<MIRDOMElement> outputResultElements = (List<MIRDOMElement>)(List)outputResultsElement.getElements("OutputResult");
				// As with inputs, results are appended, so repeated calls duplicate them.
				for (MIRDOMElement outputResultElement:outputResultElements)
				{
					Argument argument = new Argument(outputResultElement);
					outputResults.add(argument);	
				}
			}
			
			MIRDOMElement serviceTypeElement = dataNode.getFirstElement("ServiceType");
			if (serviceTypeElement!=null)
			{
				// The service type holds the DisplayName nested under ServiceType, not the
				// ServiceType element's own text.
				serviceType = serviceTypeElement.getFirstElementValue("DisplayName");
			}
		}	
	}

	/**
	 * @return the data
	 */
	public String getData() {
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(String data) {
		this.data = data;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the script
	 */
	public String getScript() {
		return script;
	}

	/**
	 * @param script the script to set
	 */
	public void setScript(String script) {
		this.script = script;
	}

	/**
	 * @return the managedDataConnectionId
	 */
	public String getManagedDataConnectionId() {
		return managedDataConnectionId;
	}

	/**
	 * @param managedDataConnectionId the managedDataConnectionId to set
	 */
	public void setManagedDataConnectionId(String managedDataConnectionId) {
		this.managedDataConnectionId = managedDataConnectionId;
	}

	/**
	 * @return the virtualJoinViewId
	 */
	public String getVirtualJoinViewId() {
		return virtualJoinViewId;
	}

	/**
	 * @param virtualJoinViewId the virtualJoinViewId to set
	 */
	public void setVirtualJoinViewId(String virtualJoinViewId) {
		this.virtualJoinViewId = virtualJoinViewId;
	}

	/**
	 * @return the promptCollectionId
	 */
	public String getPromptCollectionId() {
		return promptCollectionId;
	}

	/**
	 * @param promptCollectionId the promptCollectionId to set
	 */
	public void setPromptCollectionId(String promptCollectionId) {
		this.promptCollectionId = promptCollectionId;
	}

	/**
	 * @return the assignedFilterParameters
	 */
	public String getAssignedFilterParameters() {
		return assignedFilterParameters;
	}

	/**
	 * @param assignedFilterParameters the assignedFilterParameters to set
	 */
	public void setAssignedFilterParameters(String assignedFilterParameters) {
		this.assignedFilterParameters = assignedFilterParameters;
	}

	/**
	 * @return the assignedNamedParameters
	 */
	public String getAssignedNamedParameters() {
		return assignedNamedParameters;
	}

	/**
	 * @param assignedNamedParameters the assignedNamedParameters to set
	 */
	public void setAssignedNamedParameters(String assignedNamedParameters) {
		this.assignedNamedParameters = assignedNamedParameters;
	}

	/**
	 * @return the inputArguments
	 */
	public List<Argument> getInputArguments() {
		return inputArguments;
	}

	/**
	 * @param inputArguments the inputArguments to set
	 */
	public void setInputArguments(List<Argument> inputArguments) {
		this.inputArguments = inputArguments;
	}
	
	/**
	 * Returns the first input argument whose name equals the given one, or null when none matches.
	 * It is a linear scan in list order.
	 */
	public Argument getInputArgument(String name)
	{
		for (Argument argument:inputArguments)
		{
			// An argument parsed without a Name element has a null name, and calling equals on it
			// throws.
			if (argument.getName().equals(name))
			{
				return argument;
			}
		}
		return null;
	}

	/**
	 * @return the outputResults
	 */
	public List<Argument> getOutputResults() {
		return outputResults;
	}

	/**
	 * @param outputResults the outputResults to set
	 */
	public void setOutputResults(List<Argument> outputResults) {
		this.outputResults = outputResults;
	}

	/**
	 * @return the serviceType
	 */
	public String getServiceType() {
		return serviceType;
	}

	/**
	 * @param serviceType the serviceType to set
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * @return the informationLinkId
	 */
	public String getInformationLinkId() {
		return informationLinkId;
	}

	/**
	 * @param informationLinkId the informationLinkId to set
	 */
	public void setInformationLinkId(String informationLinkId) {
		this.informationLinkId = informationLinkId;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName the displayName to set
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}	
}
