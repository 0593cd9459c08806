package MITI.bridges.TibcoSpotfire.Document.Import.DataAccessPlan;

import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemGuid;
import MITI.bridges.dom.MIRDOMElement;

// <xs:complexType name="DataConnection">
public class DataConnection
	implements
		Comparable<DataConnection>
{
	private String id;
	private String name;
	private String description;
	private DataConnectionLink dataConnectionLink;
	private LibraryItem libraryItem;

	/**
	 *  Initializes a new instance of the DataConnection class.
	 * 
	 * **********************************************
	 */
	public DataConnection(MIRDOMElement element)
	{
		// Populate the members.
		id = element.getAttribute("Id");
		name = element.getAttribute("Name");
		description = element.getFirstElementValue("Description");

		// Parse the Library Item.
		MIRDOMElement libraryItemElement = element.getFirstElement("LibraryItem");
		if (libraryItemElement != null)
		{
			libraryItem = new LibraryItem();
			libraryItem.parse(libraryItemElement);
		}

		// Parse the DataConnectionLink.
		MIRDOMElement dataConnectionLinkElement = element.getFirstElement("DataConnectionLink");
		if (dataConnectionLinkElement != null)
		{
			dataConnectionLink = new DataConnectionLink(dataConnectionLinkElement);
		}
	}

	/**
	 *  Gets the Id.
	 * 
	 *  @return  The Id.
	 * 
	 * **********************************************
	 */
	public String getId()
	{
		return id;
	}

	/**
	 *  Gets the Description.
	 * 
	 *  @return  The Description value.
	 * 
	 * **********************************************
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 *  Gets the Name property.
	 * 
	 *  @return  The Name property.
	 * 
	 * **********************************************
	 */
	public String getName()
	{
		return name;
	}

	/**
	 *  Gets the DataConnectionLink.
	 * 
	 *  @return  The DataConnectionLink.
	 * 
	 * **********************************************
	 */
	public DataConnectionLink getDataConnectionLink()
	{
		return dataConnectionLink;
	}

	/**
	 *  Gets the LibraryItem.
	 * 
	 *  @return The LibraryItem value.
	 * 
	 * **********************************************
	 */
	public LibraryItem getLibraryItem()
	{
		return libraryItem;
	}

	/**
	 *  Gets a virtual join view by ID (guid).
	 * 
	 *  @param id The join view id.
	 * 
	 *  @return  The VirtualJoinView instance.
	 * 
	 * **********************************************
	 */
	public VirtualJoinView getVirtualJoinView(SystemGuid id)
	{
		VirtualJoinView jv = null;
		if (id != null)
		{
			// The guid is compared through its string form against the join view ids.
			jv = getVirtualJoinView(id.toString());
		}

		return jv;
	}

	/**
	 *  Gets a virtual join view by ID.
	 * 
	 *  @param id The join view id.
	 * 
	 *  @return  The VirtualJoinView instance.
	 * 
	 * **********************************************
	 */
	public VirtualJoinView getVirtualJoinView(String id)
	{
		VirtualJoinView jv = null;
		// Null is returned when there is no link, no modelling, no match, or a null id.
		if (dataConnectionLink != null && id != null)
		{
			DataConnectionModelling modelling = dataConnectionLink.getDataConnectionModelling();
			if (modelling != null)
			{
				for (VirtualJoinView vjv : modelling.getVirtualJoinViews())
				{
					if (vjv.getId() != null && vjv.getId().equals(id))
					{
						// Found the data join view.
						jv = vjv;
						break;
					}
				}
			}
		}


		return jv;
	}

	/**
	 *  Gets a user defined relation by name.
	 * 
	 *  @param name The relation name.
	 * 
	 *  @return  The UserDefinedRelation instance.
	 * 
	 * **********************************************
	 */
	public UserDefinedRelation getUserDefinedRelation(String name)
	{
		UserDefinedRelation relation = null;
		if (dataConnectionLink != null)
		{
			DataConnectionModelling modelling = dataConnectionLink.getDataConnectionModelling();
			if (modelling != null)
			{
				for (UserDefinedRelation r : modelling.getUserDefinedRelations())
				{
					// A null name never matches, since only non-null stored names are compared.
					if (r.getName() != null && r.getName().equals(name))
					{
						// Found the user defined relation.
						relation = r;
						break;
					}
				}
			}
		}


		return relation;
	}

	/**
	 *  Gets a data relation schema by name.
	 * 
	 *  @param name The data relation schema's name.
	 * 
	 *  @return  The relation schema.
	 * 
	 * **********************************************
	 */
	public DataRelationSchema getDataRelationSchema(String name)
	{
		DataRelationSchema schema = null;
		if (dataConnectionLink != null)
		{
			DataConnectionModelling modelling = dataConnectionLink.getDataConnectionModelling();
			if (modelling != null)
			{
				for (DataRelationSchema s : modelling.getDataRelationSchemas())
				{
					if (s.getName() != null && s.getName().equals(name))
					{
						// Found the data relation schema.
						schema = s;
						break;
					}
				}
			}
		}


		return schema;
	}

	/**
	 *  Gets the DataTableSchema matching the specified table name.
	 * 
	 *  @param tableName The table name to search for.
	 * 
	 *  @return  The DataTableSchema object.
	 * 
	 * **********************************************
	 */
	public DataTableSchema getTable(String tableName)
	{
		// Regular tables are searched before custom queries, so a regular table shadows a custom
		// query with the same name.
		if (dataConnectionLink != null)
		{
			DataConnectionModelling modelling = dataConnectionLink.getDataConnectionModelling();
			if (modelling != null)
			{
				// Search the normal tables list.
				for (DataTableSchema table : modelling.getTables())
				{
					// A table without a name throws NullPointerException here.
					if (table.getName().equals(tableName))
					{
						return table;
					}
				}

				// Not found in the normal tables collection.  Search the pseudo-tables
				// (aka custom queries collection).
				for (DataTableSchema pseudoTable : modelling.getCustomQueries())
				{
					if (pseudoTable.getName().equals(tableName))
					{
						return pseudoTable;
					}
				}
			}
		}

		return null;
	}

	/**
	 *  Compare one DataConnection object to another by id.
	 * 
	 *  @return Relative ordering of one DataConnection with another. 
	 * 
	 * **********************************************
	 */
	public int compareTo(DataConnection other)
	{
		int ret = 0;

		if (this == other)
		{
			ret = 0;
		}
		else
		{
			// Ordering is by id string; a null id on either side throws NullPointerException.
			ret = this.getId().compareTo(other.getId());
		}

		return ret;
	}
}
