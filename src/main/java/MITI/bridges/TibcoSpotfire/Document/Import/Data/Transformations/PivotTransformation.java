package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="PivotTransformation">
// <xs:sequence>
// <xs:element name="CategoryColumns"
// type="d4p1:ArrayOfDataColumnSignature"/>
// <xs:element name="IdentityColumns"
// type="d4p1:ArrayOfDataColumnSignature"/>
// <xs:element name="TransferColumns"
// type="d4p1:ArrayOfColumnAggregation"/>
// <xs:element name="ValueColumns"
// type="d4p1:ArrayOfColumnAggregation"/>
// <xs:element minOccurs="0" name="ResultNamingExpression"
// nillable="true" type="xs:string"/>
// <xs:element minOccurs="0" name="TransferNamingExpression"
// nillable="true" type="xs:string"/>
// <xs:element minOccurs="0" name="CategorySeparator"
// nillable="true" type="xs:string"/>
// <xs:element minOccurs="0" ref="c:Id"/>
// </xs:sequence>
// </xs:complexType>
public class PivotTransformation extends DataTransformation
{
	private java.util.List<DataColumnSignature> categoryColumns = new java.util.ArrayList<DataColumnSignature>();
	private java.util.List<DataColumnSignature> identityColumns = new java.util.ArrayList<DataColumnSignature>();
	private java.util.List<ColumnAggregation> transferColumns = new java.util.ArrayList<ColumnAggregation>();
	private java.util.List<ColumnAggregation> valueColumns = new java.util.ArrayList<ColumnAggregation>();
	private String resultNamingExpression;
	private String transferNamingExpression;
	private String categorySeparator;

	/**
	 *  Initializes a new instance of the PivotTransformation class.
	 * 
	 * **********************************************
	 */
	public PivotTransformation()
	{
	}

	/**
	 * Each list keeps its empty default when its element is absent, so the getters never return
	 * null after parse.
	 */
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		// The base class parses the shared transformation fields first, before the pivot-specific
		// elements.
		super.parse(element, util);

		// Parse the category columns.
		MIRDOMElement categoryColumnsElement = util.getChildFieldObject(element, "CategoryColumns");
		if (categoryColumnsElement != null)
		{
			String type = util.getObjectType(categoryColumnsElement);
			// Both substrings must appear in the serialized type name, so a generic list of any
			// other element type is reported rather than parsed.
			if (type.contains("System.Collections.Generic.List`1") && type.contains("Spotfire.Dxp.Data.DataColumnSignature"))
			{
				GenericList<DataColumnSignature> categoryColumnsList = new GenericList<DataColumnSignature>();
				categoryColumnsList.parse(categoryColumnsElement, util);
				categoryColumns = categoryColumnsList.getItems();
			}
			else
			{
				// On a type mismatch the list stays at its previous value and parsing goes on with
				// the next element.
				util.errorParsingObjectType(categoryColumnsElement);
			}
		}


		// Parse the identity columns.
		MIRDOMElement identityColumnsElement = util.getChildFieldObject(element, "IdentityColumns");
		if (identityColumnsElement != null)
		{
			String type = util.getObjectType(identityColumnsElement);
			if (type.contains("System.Collections.Generic.List`1") && type.contains("Spotfire.Dxp.Data.DataColumnSignature"))
			{
				GenericList<DataColumnSignature> identityColumnsList = new GenericList<DataColumnSignature>();
				identityColumnsList.parse(identityColumnsElement, util);
				identityColumns = identityColumnsList.getItems();
			}
			else
			{
				util.errorParsingObjectType(identityColumnsElement);
			}
		}


		// Parse the transfer columns.
		MIRDOMElement transferColumnsElement = util.getChildFieldObject(element, "TransferColumns");
		if (transferColumnsElement != null)
		{
			String type = util.getObjectType(transferColumnsElement);
			// Transfer and value columns are checked against ColumnAggregation, not
			// DataColumnSignature as the category and identity lists are.
			if (type.contains("System.Collections.Generic.List`1") && type.contains("Spotfire.Dxp.Data.Transformations.ColumnAggregation"))
			{
				GenericList<ColumnAggregation> transferColumnsList = new GenericList<ColumnAggregation>();
				transferColumnsList.parse(transferColumnsElement, util);
				transferColumns = transferColumnsList.getItems();
			}
			else
			{
				util.errorParsingObjectType(transferColumnsElement);
			}
		}


		// Parse the value columns.
		MIRDOMElement valueColumnsElement = util.getChildFieldObject(element, "ValueColumns");
		if (valueColumnsElement != null)
		{
			String type = util.getObjectType(valueColumnsElement);
			if (type.contains("System.Collections.Generic.List`1") && type.contains("Spotfire.Dxp.Data.Transformations.ColumnAggregation"))
			{
				GenericList<ColumnAggregation> valueColumnsList = new GenericList<ColumnAggregation>();
				valueColumnsList.parse(valueColumnsElement, util);
				valueColumns = valueColumnsList.getItems();
			}
			else
			{
				util.errorParsingObjectType(valueColumnsElement);
			}
		}


		// Each of these three strings is optional and nillable in the schema; the field holds
		// whatever getFieldStringValue returns when it is missing.
		this.resultNamingExpression = util.getFieldStringValue(element, "ResultNamingExpression");
		this.transferNamingExpression = util.getFieldStringValue(element, "TransferNamingExpression");
		this.categorySeparator = util.getFieldStringValue(element, "CategorySeparator");
	}

	/**
	 *  Gets the category columns.
	 * 
	 *  @return  The category columns.
	 * 
	 * **********************************************
	 */
	public java.util.List<DataColumnSignature> getCategoryColumns()
	{
		return categoryColumns;
	}

	/**
	 *  Gets the identity columns.
	 * 
	 *  @return  The identity columns.
	 * 
	 * **********************************************
	 */
	public java.util.List<DataColumnSignature> getIdentityColumns()
	{
		return identityColumns;
	}

	/**
	 *  Get the transfer columns.
	 * 
	 *  @return  The transfer columns.
	 * 
	 * **********************************************
	 */
	public java.util.List<ColumnAggregation> getTransferColumns()
	{
		return transferColumns;
	}

	/**
	 *  Gets the value columns.
	 * 
	 *  @return  The value columns.
	 * 
	 * **********************************************
	 */
	public java.util.List<ColumnAggregation> getValueColumns()
	{
		return valueColumns;
	}

	/**
	 *  Gets the result naming expression.
	 * 
	 *  @return  The result naming expression.
	 * 
	 * **********************************************
	 */
	public String getResultNamingExpression()
	{
		return resultNamingExpression;
	}

	/**
	 *  Sets the result naming expression.
	 * 
	 *  @param pValue The result naming expression.
	 * 
	 * **********************************************
	 */
	public void setResultNamingExpression(String pValue)
	{
		resultNamingExpression = pValue;
	}

	/**
	 *  Gets the transfer naming expression.
	 * 
	 *  @return  The transfer naming expression.
	 * 
	 * **********************************************
	 */
	public String getTransferNamingExpression()
	{
		return transferNamingExpression;
	}

	/**
	 *  Sets the transfer naming expression.
	 * 
	 *  @param pValue The transfer naming expression.
	 * 
	 * **********************************************
	 */
	public void setTransferNamingExpression(String pValue)
	{
		transferNamingExpression = pValue;
	}

	/**
	 *  Gets the category separator.
	 * 
	 *  @return  The category separator.
	 * 
	 * **********************************************
	 */
	public String getCategorySeparator()
	{
		return categorySeparator;
	}

	/**
	 *  Sets the category separator.
	 * 
	 *  @param pValue The category separator.
	 * 
	 * **********************************************
	 */
	public void setCategorySeparator(String pValue)
	{
		categorySeparator = pValue;
	}
}
