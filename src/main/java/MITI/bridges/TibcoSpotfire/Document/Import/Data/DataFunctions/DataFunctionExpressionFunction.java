package MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.TypeIdentifier;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

/**
 * DataFunctionExpressionFunction class.
 */
public class DataFunctionExpressionFunction extends SystemObject
{
    private String script; //String
    private String name; //string
    private String description; //string
    private String section; //string
    private DataType returnType; //DataType
    private TypeIdentifier typeIdentifier; //TypeIdentifier
    private boolean aggregation; //bool
    
	/* (non-Javadoc)
	 * @see MITI.bridges.TibcoSpotfire.Document.Import.Framework.IParseNode#parse(MITI.bridges.dom.MIRDOMElement, MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil)
	 */
	@Override
	public void parse(MIRDOMElement parentNode,DOMUtil util)
	{
		super.parse(parentNode,util);
		MIRDOMElement child;
		
		// Field names here are lowercase, unlike the capitalized names used by the other nodes in
		// this package.
		script = util.getFieldStringValue(parentNode,"script");
		name = util.getFieldStringValue(parentNode,"name");
		description = util.getFieldStringValue(parentNode,"description");
		section = util.getFieldStringValue(parentNode,"section");
		
		// Both the return type and the type identifier are optional and stay null when their child
		// is missing.
		child = util.getChildFieldObject(parentNode,"returnType");
        if (child!=null)
        {
        	returnType = (DataType)util.parseObject(child);
        }
		
		child = util.getChildFieldObject(parentNode,"typeIdentifier");
        if (child!=null)
        {
        	typeIdentifier = (TypeIdentifier)util.parseObject(child);
        }
		
		// The aggregation flag is read whether or not the optional object fields were present.
		aggregation = util.getFieldBooleanValue(parentNode,"aggregation");
		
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
	 * @return the section
	 */
	public String getSection() {
		return section;
	}

	/**
	 * @param section the section to set
	 */
	public void setSection(String section) {
		this.section = section;
	}

	/**
	 * @return the returnType
	 */
	public DataType getReturnType() {
		return returnType;
	}

	/**
	 * @param returnType the returnType to set
	 */
	public void setReturnType(DataType returnType) {
		this.returnType = returnType;
	}

	/**
	 * @return the typeIdentifier
	 */
	public TypeIdentifier getTypeIdentifier() {
		return typeIdentifier;
	}

	/**
	 * @param typeIdentifier the typeIdentifier to set
	 */
	public void setTypeIdentifier(TypeIdentifier typeIdentifier) {
		this.typeIdentifier = typeIdentifier;
	}

	/**
	 * @return the aggregation
	 */
	public boolean getAggregation() {
		return aggregation;
	}

	/**
	 * @param aggregation the aggregation to set
	 */
	public void setAggregation(boolean aggregation) {
		this.aggregation = aggregation;
	}	
}
