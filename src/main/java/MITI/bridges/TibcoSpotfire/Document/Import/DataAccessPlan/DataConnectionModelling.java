package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="DataConnectionModelling">
public class DataConnectionModelling
{
	private java.util.List<DataTableSchema> tables = new java.util.ArrayList<DataTableSchema>();
	private java.util.List<VirtualJoinView> virtualJoinViews = new java.util.ArrayList<VirtualJoinView>();
	private java.util.List<DataTableSchema> customQueries = new java.util.ArrayList<DataTableSchema>();
	private java.util.List<UserDefinedRelation> userDefinedRelations = new java.util.ArrayList<UserDefinedRelation>();
	private java.util.List<DataRelationSchema> dataRelationSchemas = new java.util.ArrayList<DataRelationSchema>();

	/**
	 *  Initializes a new instance of the Dataconnectionmodelling class.
	 * 
	 * **********************************************
	 */
	public DataConnectionModelling(MIRDOMElement element)
	{
		// The table selection is not used.
		MIRDOMElement ts = element.getFirstElement("TableSelection");
		// The element is read but its content is not used.
		if (ts != null)
		{
		}


		MIRDOMElement ads = element.getFirstElement("AdapterDataSchema");
		if (ads != null)
		{
			// Parse the data schema.
			MIRDOMElement ds = ads.getFirstElement("DataSchema");
			if (ds != null)
			{
				// Parse the tables.
				MIRDOMElement tsElement = ds.getFirstElement("Tables");
				// Only tables under AdapterDataSchema/DataSchema/Tables are collected; the
				// DataTableSchema entries under CustomQueries go to a separate list.
				if (tsElement != null)
				{
					for (MIRDOMElement tElement : (java.util.List<MIRDOMElement>)tsElement.getElements("DataTableSchema"))
					{
						DataTableSchema table = new DataTableSchema(tElement);
						tables.add(table);
					}
				}


				// Parse the relations.
				MIRDOMElement relationsElement = ds.getFirstElement("Relations");
				if (relationsElement != null)
				{
					for (MIRDOMElement relationElement : (java.util.List<MIRDOMElement>)relationsElement.getElements("DataRelationSchema"))
					{
						DataRelationSchema relation = new DataRelationSchema(relationElement);
						dataRelationSchemas.add(relation);
					}
				}
			}

			// The adaptor schema info (column name mapping, stored procedures) is not used.
			MIRDOMElement asi = ads.getFirstElement("AdapterSchemaInfo");
			// Column name mapping and stored procedures are located but not stored.
			if (asi != null)
			{
				MIRDOMElement cnmElement =  asi.getFirstElement("ColumnNameMapping");
				if (cnmElement != null)
				{
				}

				MIRDOMElement storedProcedures =  asi.getFirstElement("StoredProcedures");
				if (storedProcedures != null)
				{
				}
			}
		}

		// Parse the UserDefinedRelations.
		MIRDOMElement udr = element.getFirstElement("UserDefinedRelations");
		if (udr != null)
		{
			// User-defined relations are read from Relation elements, not from DataRelationSchema
			// elements.
			for (MIRDOMElement urElement : (java.util.List<MIRDOMElement>)udr.getElements("Relation"))
			{
				UserDefinedRelation relation = new UserDefinedRelation(urElement);
				userDefinedRelations.add(relation);
			}
		}

		// Parse the virtual join views.
		MIRDOMElement join_views = element.getFirstElement("VirtualJoinViews");
		if (join_views != null)
		{
			for (MIRDOMElement jvElement : (java.util.List<MIRDOMElement>)join_views.getElements("VirtualJoinView"))
			{
				VirtualJoinView join_view = new VirtualJoinView(jvElement);
				virtualJoinViews.add(join_view);
			}
		}

		// Parse the custom queries.
		MIRDOMElement cq = element.getFirstElement("CustomQueries");
		if (cq != null)
		{
			for (MIRDOMElement pseudoTableElement : (java.util.List<MIRDOMElement>)cq.getElements("DataTableSchema"))
			{
				DataTableSchema pseudoTable = new DataTableSchema(pseudoTableElement);
				customQueries.add(pseudoTable);
			}
		}
	}

	/**
	 *  Gets the tables.
	 * 
	 *  @return  The tables.
	 * 
	 * **********************************************
	 */
	public java.util.List<DataTableSchema> getTables()
	{
		return tables;
	}

	/**
	 *  Sets the tables.
	 * 
	 *  @param pValue The tables.
	 * 
	 * **********************************************
	 */
	public void setTables(java.util.List<DataTableSchema> pValue)
	{
		tables = pValue;
	}

	/**
	 *  Gets the virtual join views.
	 * 
	 *  @return  The virtual join views.
	 * 
	 * **********************************************
	 */
	public java.util.List<VirtualJoinView> getVirtualJoinViews()
	{
		return virtualJoinViews;
	}

	/**
	 *  Sets the virtual join views.
	 * 
	 *  @param pValue The virtual join views.
	 * 
	 * **********************************************
	 */
	public void setVirtualJoinViews(java.util.List<VirtualJoinView> pValue)
	{
		virtualJoinViews = pValue;
	}

	/**
	 *  Gets the custom queries.
	 * 
	 *  @return  The custom queries.
	 * 
	 * **********************************************
	 */
	public java.util.List<DataTableSchema> getCustomQueries()
	{
		return customQueries;
	}

	/**
	 *  Sets the custom queries.
	 * 
	 *  @param pValue The custom queries.
	 * 
	 * **********************************************
	 */
	public void setCustomQueries(java.util.List<DataTableSchema> pValue)
	{
		customQueries = pValue;
	}

	/**
	 *  Gets the user defined relations.
	 * 
	 *  @return  The user defined relations.
	 * 
	 * **********************************************
	 */
	public java.util.List<UserDefinedRelation> getUserDefinedRelations()
	{
		return userDefinedRelations;
	}

	/**
	 *  Gets the relations.
	 * 
	 *  @return  The relations.
	 * 
	 * **********************************************
	 */
	public java.util.List<DataRelationSchema> getDataRelationSchemas()
	{
		return dataRelationSchemas;
	}
}
