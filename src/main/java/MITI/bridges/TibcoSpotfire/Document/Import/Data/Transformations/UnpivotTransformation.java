package MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataColumnSignature;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataType;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="UnpivotTransformation">
// <xs:sequence>
// <xs:element name="IdentityColumns"
// type="d4p1:ArrayOfDataColumnSignature"/>
// <xs:element name="ValueColumns"
// type="d4p1:ArrayOfDataColumnSignature"/>
// <xs:element minOccurs="0" name="CategoryName"
// nillable="true" type="xs:string"/>
// <xs:element minOccurs="0" name="CategoryType"
// type="d4p1:DataType"/>
// <xs:element minOccurs="0" name="ResultName" nillable="true"
// type="xs:string"/>
// <xs:element minOccurs="0" name="ResultType"
// type="d4p1:DataType"/>
// <xs:element minOccurs="0" ref="c:Id"/>
// </xs:sequence>
// </xs:complexType>
public class UnpivotTransformation extends DataTransformation
{
	private java.util.List<DataColumnSignature> identityColumns = new java.util.ArrayList<DataColumnSignature>();
	private java.util.List<DataColumnSignature> valueColumns = new java.util.ArrayList<DataColumnSignature>();
	private String categoryName;
	private DataType categoryType;
	private String resultName;
	private DataType resultType;

	/**
	 *  Initializes a new instance of the UnpivotTransformation class.
	 * 
	 * **********************************************
	 */
	public UnpivotTransformation()
	{
	}

	/**
	 * The list fields keep their empty defaults when absent, while the two DataType fields stay
	 * null unless their elements are present.
	 */
	public void parse(MIRDOMElement element, DOMUtil util)
	{
		super.parse(element, util);

		// Parse the identity columns.
		MIRDOMElement identityColumnsElement = util.getChildFieldObject(element, "IdentityColumns");
		if (identityColumnsElement != null)
		{
			String type = util.getObjectType(identityColumnsElement);
			// Both identity and value columns must be lists of DataColumnSignature; any other list
			// type is reported and skipped.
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


		// Parse the value columns.
		MIRDOMElement valueColumnsElement = util.getChildFieldObject(element, "ValueColumns");
		if (valueColumnsElement != null)
		{
			String type = util.getObjectType(valueColumnsElement);
			if (type.contains("System.Collections.Generic.List`1") && type.contains("Spotfire.Dxp.Data.DataColumnSignature"))
			{
				GenericList<DataColumnSignature> valueColumnsList = new GenericList<DataColumnSignature>();
				valueColumnsList.parse(valueColumnsElement, util);
				valueColumns = valueColumnsList.getItems();
			}
			else
			{
				util.errorParsingObjectType(valueColumnsElement);
			}
		}


		categoryName = util.getFieldStringValue(element, "CategoryName");

		MIRDOMElement categoryTypeElement =  util.getChildFieldObject(element, "CategoryType");
		if (categoryTypeElement != null)
		{
			// The cast fails with ClassCastException if the parsed object is not a DataType.
			categoryType = (DataType)util.parseObject(categoryTypeElement);
		}

		resultName = util.getFieldStringValue(element, "ResultName");

		MIRDOMElement resultTypeElement =  util.getChildFieldObject(element, "ResultType");
		if (resultTypeElement != null)
		{
			resultType = (DataType)util.parseObject(resultTypeElement);
		}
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
	 *  Gets the value columns.
	 * 
	 *  @return  The value columns.
	 * 
	 * **********************************************
	 */
	public java.util.List<DataColumnSignature> getValueColumns()
	{
		return valueColumns;
	}

	/**
	 *  Gets the category name.
	 * 
	 *  @return  The category name.
	 * 
	 * **********************************************
	 */
	public String getCategoryName()
	{
		return categoryName;
	}

	/**
	 *  Sets the category name.
	 * 
	 *  @param pValue The category name.
	 * 
	 * **********************************************
	 */
	public void setCategoryName(String pValue)
	{
		categoryName = pValue;
	}

	/**
	 *  Gets the category type.
	 * 
	 *  @return  The category type.
	 * 
	 * **********************************************
	 */
	public DataType getCategoryType()
	{
		return categoryType;
	}

	/**
	 *  Sets the category type.
	 * 
	 *  @param pValue The category type.
	 * 
	 * **********************************************
	 */
	public void setCategoryType(DataType pValue)
	{
		categoryType = pValue;
	}

	/**
	 *  Gets the result name.
	 * 
	 *  @return  The result name.
	 * 
	 * **********************************************
	 */
	public String getResultName()
	{
		return resultName;
	}

	/**
	 *  Sets the result name.
	 * 
	 *  @param pValue The result name.
	 * 
	 * **********************************************
	 */
	public void setResultName(String pValue)
	{
		resultName = pValue;
	}

	/**
	 *  Gets the result type.
	 * 
	 *  @return  The result type.
	 * 
	 * **********************************************
	 */
	public DataType getResultType()
	{
		return resultType;
	}

	/**
	 *  Sets the result type.
	 * 
	 *  @param pValue The result type.
	 * 
	 * **********************************************
	 */
	public void setResultType(DataType pValue)
	{
		resultType = pValue;
	}
}
