/*
 * Reads the data part of a Spotfire document from its DOM form into one node that holds the
 * tables, property registry, markings, filterings, special selections, relations, data access
 * plan, data functions and on-demand settings. parse first lets DocumentNode read the shared node
 * fields. It then looks up each named child field, hands it to DOMUtil.parseObject and casts the
 * result to the expected type. Every child is optional: a missing one leaves its field untouched,
 * so on a fresh object the matching getter returns null. The getters and setters then expose the
 * parsed parts to the rest of the import.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Access.Modeling.ManagedDataAccessPlan;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataFunctions.DataFunctionExpressionFunctionCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand.DataOnDemandCollection;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Persistence.PersistentDataContainer;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.EmbeddedResource;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.Persistence.ObjectReference;
import MITI.bridges.dom.MIRDOMElement;

public class DataManager extends DocumentNode
{
   /**
    * Each field below gets no default value and stays null until parse or its setter fills it.
    */
   private PersistentDataContainer persistentData;
   private DataPropertyRegistry dataPropertyRegistry;
   private DataTableCollection tables;
   private DataFilteringSelectionCollection filterings;
   private DataRelationCollection dataRelations;
   private ColumnRelationCollection columnRelations;
   private DataMarkingSelectionCollection markings;
   private ManagedDataAccessPlan managedDataAccessPlan;
   private DataFunctionCollection dataFunctions;
   private DataOnDemandCollection dataOnDemand;
   private HighlightSelection highlight;
   /**
    * allRows and NoRows share the type DataSpecialSelection and are told apart only by the child
    * field they come from, AllRows or NoRows.
    */
   private DataSpecialSelection allRows;
   private DataSpecialSelection NoRows;
   
   /**
    * Unlike the other parts, this reference is not built by util.parseObject but created in parse
    * and filled by its own parse, so its generic type is checked by name first.
    */
   private ObjectReference<EmbeddedResource> embeddedBuffers;
   private DataFunctionExpressionFunctionCollection expressionFunctions;

   public void parse(MIRDOMElement element, DOMUtil util)
   {
      // Runs first so the DocumentNode fields are set before any child is read; the child blocks
      // below do not depend on each other.
      super.parse(element,  util);
      
      MIRDOMElement embeddedBuffersE = util.getChildFieldObject(element, "EmbeddedBuffers");
      if(embeddedBuffersE != null)
      {
         String embeddedBuffersType = util.getObjectType(embeddedBuffersE);
         // Both names must appear somewhere in the type string, in any order; a type naming
         // ObjectReference`1 over some other resource type passes the first test, fails the second
         // and is reported, and embeddedBuffers stays unset.
         if(embeddedBuffersType.contains("Spotfire.Dxp.Framework.Persistence.ObjectReference`1") && embeddedBuffersType.contains("Spotfire.Dxp.Framework.Persistence.EmbeddedResource"))
         {
            this.embeddedBuffers = new ObjectReference<EmbeddedResource>();
            this.embeddedBuffers.parse(embeddedBuffersE, util);
         }
         else
         {
            // The mismatched element goes to util.errorParsingObjectType and no reference is
            // created.
            util.errorParsingObjectType(embeddedBuffersE);
         }
      }
      
      MIRDOMElement persistentDataE = util.getChildFieldObject(element, "PersistentData");
      if(persistentDataE != null)
      {
         // The cast assumes parseObject built a PersistentDataContainer. If the element names
         // another type, the cast throws ClassCastException and parse stops there, unlike the
         // EmbeddedBuffers block, which tests the type first. Every cast below behaves the same
         // way.
         this.persistentData = (PersistentDataContainer) util.parseObject(persistentDataE);
      }
      
      MIRDOMElement tablesE = util.getChildFieldObject(element, "Tables");
      if(tablesE != null)
      {
         this.tables = (DataTableCollection) util.parseObject(tablesE);
      }
      
      MIRDOMElement propertyRegistryE = util.getChildFieldObject(element, "PropertyRegistry");
      if(propertyRegistryE != null)
      {
         this.dataPropertyRegistry = (DataPropertyRegistry) util.parseObject(propertyRegistryE);
      }     
      
      MIRDOMElement markingsE = util.getChildFieldObject(element, "Markings");
      if(markingsE != null)
      {
         this.markings = (DataMarkingSelectionCollection) util.parseObject(markingsE);
      }     
      
      MIRDOMElement filteringsE = util.getChildFieldObject(element, "Filterings");
      if(filteringsE != null)
      {
         this.filterings = (DataFilteringSelectionCollection) util.parseObject(filteringsE);
      }
   
      
      MIRDOMElement highlightE = util.getChildFieldObject(element, "Highlight");
      if(highlightE != null)
      {
         this.highlight = (HighlightSelection) util.parseObject(highlightE);
      }
      
      MIRDOMElement allRowsE = util.getChildFieldObject(element, "AllRows");
      if(allRowsE != null)
      {
         this.allRows = (DataSpecialSelection) util.parseObject(allRowsE);
      }
      
      MIRDOMElement noRowsE = util.getChildFieldObject(element, "NoRows");
      if(noRowsE != null)
      {
         this.NoRows = (DataSpecialSelection) util.parseObject(noRowsE);
      }

      MIRDOMElement relationsE = util.getChildFieldObject(element, "Relations");
      if(relationsE != null)
      {
         // Relations fills dataRelations; ColumnRelations, read just below, goes to a separate
         // collection of its own type.
         this.dataRelations = (DataRelationCollection) util.parseObject(relationsE);
      }
      
      MIRDOMElement columnRelationsE = util.getChildFieldObject(element, "ColumnRelations");
      if(columnRelationsE != null)
      {
         this.columnRelations = (ColumnRelationCollection) util.parseObject(columnRelationsE);
      }
      
      MIRDOMElement managedDataAccessPlanE = util.getChildFieldObject(element, "ManagedDataAccessPlan");
      if(managedDataAccessPlanE != null)
      {
         this.managedDataAccessPlan = (ManagedDataAccessPlan) util.parseObject(managedDataAccessPlanE);
      }
      
      MIRDOMElement dataFunctionsE = util.getChildFieldObject(element, "DataFunctions");
      if(dataFunctionsE != null)
      {
         this.dataFunctions = (DataFunctionCollection) util.parseObject(dataFunctionsE);
      }
      
      MIRDOMElement expressionFunctionsE = util.getChildFieldObject(element, "ExpressionFunctions");
      if(expressionFunctionsE != null)
      {
         this.expressionFunctions = (DataFunctionExpressionFunctionCollection) util.parseObject(expressionFunctionsE);
      }
      
      MIRDOMElement dataOnDemandE = util.getChildFieldObject(element, "DataOnDemand");
      if(dataOnDemandE != null)
      {
         this.dataOnDemand = (DataOnDemandCollection) util.parseObject(dataOnDemandE);
      }
      
   }

   /**
    * Returns null if the document had no PropertyRegistry child. No setter exists for this field,
    * so its value can only come from parse.
    */
   public DataPropertyRegistry getPropertyRegistry()
   {
      return dataPropertyRegistry;
   }

   /**
    * Like every getter here, returns the stored reference as is, or null when neither parse nor
    * the setter supplied one.
    */
   public ColumnRelationCollection getColumnRelations()
   {
      return columnRelations;
   }
   
   /**
    * Setters overwrite without checks; a later parse with a matching child replaces the value
    * again, while a parse without that child keeps it.
    */
   public void setColumnRelations(ColumnRelationCollection columnRelations)
   {
      this.columnRelations = columnRelations;
   }

   public DataMarkingSelectionCollection getMarkings()
   {
      return markings;
   }

   public void setMarkings(DataMarkingSelectionCollection markings)
   {
      this.markings = markings;
   }

	public DataRelationCollection getDataRelations()
	{
		return dataRelations;
	}

	public void setDataRelations(DataRelationCollection dataRelations)
	{
		this.dataRelations = dataRelations;
	}

	public DataTableCollection getTables()
	{
		return tables;
	}

	public void setTables(DataTableCollection tables)
	{
		this.tables = tables;
	}

	public ManagedDataAccessPlan getManagedDataAccessPlan()
	{
		return managedDataAccessPlan;
	}

	public void setManagedDataAccessPlan(
			ManagedDataAccessPlan managedDataAccessPlan)
	{
		this.managedDataAccessPlan = managedDataAccessPlan;
	}

	public PersistentDataContainer getPersistentData()
	{
		return persistentData;
	}

	public void setPersistentData(PersistentDataContainer persistentData)
	{
		this.persistentData = persistentData;
	}

	public DataFunctionCollection getDataFunctions()
	{
		return dataFunctions;
	}

	public void setDataFunctions(DataFunctionCollection dataFunctions)
	{
		this.dataFunctions = dataFunctions;
	}

	public DataOnDemandCollection getDataOnDemand()
	{
		return dataOnDemand;
	}

	public void setDataOnDemand(DataOnDemandCollection dataOnDemand)
	{
		this.dataOnDemand = dataOnDemand;
	}

	public DataFilteringSelectionCollection getFilterings()
	{
		return filterings;
	}

	public void setFilterings(DataFilteringSelectionCollection filterings)
	{
		this.filterings = filterings;
	}

	public HighlightSelection getHighlight()
	{
		return highlight;
	}

	public void setHighlight(HighlightSelection highlight)
	{
		this.highlight = highlight;
	}

	/**
	 * allRows and NoRows come from separate children, so either may be null while the other is
	 * set.
	 */
	public DataSpecialSelection getAllRows()
	{
		return allRows;
	}

	public void setAllRows(DataSpecialSelection allRows)
	{
		this.allRows = allRows;
	}

	public DataSpecialSelection getNoRows()
	{
		return NoRows;
	}

	public void setNoRows(DataSpecialSelection noRows)
	{
		NoRows = noRows;
	}

	/**
	 * Null both when the EmbeddedBuffers child is absent and when its type test failed during
	 * parse.
	 */
	public ObjectReference<EmbeddedResource> getEmbeddedBuffers()
	{
		return embeddedBuffers;
	}

	public void setEmbeddedBuffers(ObjectReference<EmbeddedResource> embeddedBuffers)
	{
		this.embeddedBuffers = embeddedBuffers;
	}

	public DataFunctionExpressionFunctionCollection getExpressionFunctions()
	{
		return expressionFunctions;
	}

	public void setExpressionFunctions(
			DataFunctionExpressionFunctionCollection expressionFunctions)
	{
		this.expressionFunctions = expressionFunctions;
	}
}
