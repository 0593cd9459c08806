/*
 * Reads one data property: its name, description, flag set, declared data type, value type name
 * and current value. The Attributes child arrives as one string, and each boolean flag is set by
 * testing whether that string contains the flag's name. The Value child becomes a SystemObject
 * through a branch chosen by its tag and type name; types outside the listed ones are only logged.
 * The getters and setters expose every part, and toString returns the name.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;
import MITI.messages.MIRModelBridge.BLIB;

public class DataProperty extends DocumentNode
{
   private String name;
   private String description;
   private String valueType;
   private SystemObject value;
   private String attributes;
   
   /**
    * All flags start false and keep that value when the Attributes child is absent, since only the
    * Attributes block in parse assigns them.
    */
   private boolean isStandard = false;
   private boolean isPersistent = false;
   private boolean isVisible = false;
   private boolean isEditable = false;
   private boolean isListValued = false;
   private boolean isCalculated = false;
   private boolean isPropagated = false;
   private boolean hasInheritedType = false;
   private boolean isSearchable = false;

   private DataType datatype;

   public void parse(MIRDOMElement element, DOMUtil util)
   {
      super.parse(element,  util);
      
      name = util.getFieldStringValue(element, "Name");
      description = util.getFieldStringValue(element, "Description");
      
      MIRDOMElement attributesE = util.getChildFieldObject(element, "Attributes");
      if(attributesE != null)
      {
         // The raw string is kept in attributes, so callers can still see flags that have no
         // boolean field below.
         attributes = attributesE.getAttribute("Value");

         // The spelling of each test must match the document exactly, because contains is case
         // sensitive: every flag name starts with a capital letter.
         isStandard = attributes.contains("IsStandard");
         isPersistent = attributes.contains("IsPersistent");
         
         isVisible = attributes.contains("IsVisible");
         isEditable = attributes.contains("IsEditable");
         
         isListValued = attributes.contains("IsListValued");
         isCalculated = attributes.contains("IsCalculated");
         
         isPropagated = attributes.contains("IsPropagated");
         hasInheritedType = attributes.contains("HasInheritedType");
         
         isSearchable = attributes.contains("IsSearchable");
      }
      
      MIRDOMElement datatypeE = util.getChildFieldObject(element, "DataType");
      if(datatypeE != null)
      {
         datatype =  (DataType) util.parseObject(datatypeE);
      }
      
      MIRDOMElement valueTypeE = util.getChildFieldObject(element, "ValueType");
      if(valueTypeE != null)
      {
         // Only the full type name is kept, not the parsed type object. Because this runs before
         // the Value block, the log messages there show the value type; without a ValueType child
         // they show null.
         this.valueType = util.parseTypeObject(valueTypeE).getFullTypeName();
      }
      
      MIRDOMElement valueE = util.getChildFieldObject(element, "Value");
      if(valueE != null)
      {
         // TODO this is a very incomplete switch...
         if(valueE.getTagName().equals("Object"))
         {
            String typeName = util.getObjectType(valueE);
            // These tests use exact equality, so a type string with any extra text falls through
            // to the list tests and then to the log. All branches up to the list tests make the
            // same util.parseObject call and act as a list of accepted type names.
            if(typeName.equals("System.Boolean"))
            {
               value = util.parseObject(valueE);
            }
            else
            if(typeName.equals("Spotfire.Dxp.Data.BinaryLargeObject"))
            {
               value = util.parseObject(valueE);
            }
            else
            if(typeName.equals("Spotfire.Dxp.Data.DataColumnType"))
            {
               value = util.parseObject(valueE);
            }
            else
            if(typeName.equals("Spotfire.Dxp.Data.DataType"))
            {
               value = util.parseObject(valueE);
            }
            else
            if(typeName.equals("System.DateTime") || 
               typeName.equals("System.Decimal") || 
               typeName.equals("System.Double") ||
               typeName.equals("System.Drawing.Color") ||
               typeName.equals("System.Int32") ||
               typeName.equals("System.Int64") ||
               typeName.equals("System.TimeSpan") ||
               typeName.equals("System.Single") ||
               typeName.equals("System.String")
                 )
            {
               value = util.parseObject(valueE);
            }
            else
            if(typeName.contains("System.Collections.Generic.List`1") && typeName.contains("System.Object"))
            {
               // The list is built and parsed here directly rather than through parseObject, so
               // its element type comes from this branch.
               GenericList<SystemObject> values = new GenericList<>();
               values.parse(valueE, util);
               value = values;
            }
            else
            if(typeName.contains("System.Collections.Generic.List`1") && typeName.contains("System.String"))
            {
               GenericList<SystemString> values = new GenericList<>();
               values.parse(valueE, util);
               value = values;
            }
            else
            {
               // Unlisted Object types are only logged at debug level; value keeps its earlier
               // content, null on a fresh object.
               BLIB.DBG_DEBUG.log("Unsupported DataProperty valueType: " + this.valueType);
            }
         }
         else
         if(valueE.getTagName().equals("String"))
         {
            // A String tag carries its text in the Value attribute, so no util call is needed; the
            // text is wrapped to fit the SystemObject field.
            String strValue = valueE.getAttribute("Value");
            SystemString str = new SystemString();
            str.setValue(strValue);
            value = str;
         }
         else
         {
            BLIB.DBG_DEBUG.log("Unsupported DataProperty valueType: " + this.valueType);
         }
      }
      
   }

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public SystemObject getValue()
   {
      return value;
   }

   public void setValue(SystemObject value)
   {
      this.value = value;
   }

	/**
	 * No setter exists for valueType; only parse sets it.
	 */
	public String getValueType()
	{
		return valueType;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getAttributes()
	{
		return attributes;
	}

	public void setAttributes(String attributes)
	{
		this.attributes = attributes;
	}

	public DataType getDatatype()
	{
		return datatype;
	}

	public void setDatatype(DataType datatype)
	{
		this.datatype = datatype;
	}
	
	public String toString()
	{
	   // Returns the name alone, so two properties with the same name print the same; null before
	   // parse or setName gives one.
	   return name;
	}
	
   public boolean isStandard()
   {
      return isStandard;
   }

   public void setStandard(boolean isStandard)
   {
      this.isStandard = isStandard;
   }

   public boolean isPersistent()
   {
      return isPersistent;
   }

   public void setPersistent(boolean isPersistent)
   {
      this.isPersistent = isPersistent;
   }

   public boolean isVisible()
   {
      return isVisible;
   }

   public void setVisible(boolean isVisible)
   {
      this.isVisible = isVisible;
   }

   public boolean isEditable()
   {
      return isEditable;
   }

   public void setEditable(boolean isEditable)
   {
      this.isEditable = isEditable;
   }

   public boolean isPropagated()
   {
      return isPropagated;
   }

   public void setPropagated(boolean isPropagated)
   {
      this.isPropagated = isPropagated;
   }

   public boolean isSearchable()
   {
      return isSearchable;
   }

   public void setSearchable(boolean isSearchable)
   {
      this.isSearchable = isSearchable;
   }

   public boolean isListValued()
   {
      return isListValued;
   }

   public void setListValued(boolean isListValued)
   {
      this.isListValued = isListValued;
   }

   public boolean isCalculated()
   {
      return isCalculated;
   }

   public void setCalculated(boolean isCalculated)
   {
      this.isCalculated = isCalculated;
   }

   public boolean isHasInheritedType()
   {
      return hasInheritedType;
   }

   public void setHasInheritedType(boolean hasInheritedType)
   {
      this.hasInheritedType = hasInheritedType;
   }
   
}
