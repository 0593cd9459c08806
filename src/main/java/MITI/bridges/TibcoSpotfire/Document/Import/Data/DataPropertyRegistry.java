/*
 * Gathers the document's data properties into three lists, one each for columns, tables and the
 * analysis. parse handles the three sections the same way: it finds the section child, then that
 * child's Properties child, and passes that array element with the matching list to
 * util.parseArray.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class DataPropertyRegistry extends DocumentNode
{
   private List<DataProperty> columnProperties;
   private List<DataProperty> tableProperties;
   private List<DataProperty> analysisProperties;

   public DataPropertyRegistry()
   {
      super();
      
      // The lists are created up front so the getters never return null, even when a section or
      // its Properties child is missing and the list stays empty.
      columnProperties = new ArrayList<>();
      tableProperties = new ArrayList<>();
      analysisProperties = new ArrayList<>();
   }

   public void parse(MIRDOMElement element, DOMUtil util)
   {
      super.parse(element,  util);
      
      MIRDOMElement columnPropertiesE = util.getChildFieldObject(element, "ColumnProperties");
      if(columnPropertiesE != null)
      {
         MIRDOMElement properties = util.getChildFieldObject(columnPropertiesE, "Properties");
         if(properties != null)
            util.parseArray(properties, columnProperties);
      }
      
      MIRDOMElement tablePropertiesE = util.getChildFieldObject(element, "TableProperties");
      if(tablePropertiesE != null)
      {
         MIRDOMElement properties = util.getChildFieldObject(tablePropertiesE, "Properties");
         if(properties != null)
            util.parseArray(properties, tableProperties);
      }
      
      MIRDOMElement analysisPropertiesE = util.getChildFieldObject(element, "AnalysisProperties");
      if(analysisPropertiesE != null)
      {
         MIRDOMElement properties = util.getChildFieldObject(analysisPropertiesE, "Properties");
         if(properties != null)
            util.parseArray(properties, analysisProperties);
      }
   }

   /**
    * Returns the live list, not a copy, so changes a caller makes alter the registry.
    */
   public List<DataProperty> getColumnProperties()
   {
      return columnProperties;
   }
   
   public List<DataProperty> getTableProperties()
   {
      return tableProperties;
   }
   
   public List<DataProperty> getAnalysisProperties()
   {
      return analysisProperties;
   }
}
