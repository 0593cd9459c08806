/*
 * Keeps the Spotfire library items needed to resolve dependencies, grouped by kind, and
 * round-trips them through an XML file. add indexes every item by id and also appends it to the
 * list for its concrete kind, so getItemById and the per-kind lists share the same objects.
 * saveToFile writes a Library root with five group elements in a fixed order, and each child
 * element carries id and name attributes, plus connectorType for the two connection kinds.
 * loadFromFile reads the same groups back and passes each rebuilt item through add, so loading
 * into a list that already has items appends to them.
 */
package MITI.bridges.TibcoSpotfire.Server.Common;

import MITI.MIRException;
import MITI.bridges.dom.MIRDOM;
import MITI.bridges.dom.MIRDOMElement;
import MITI.sdk.mix.MIRXmlStreamWriter;
import MITI.util.file.FileUtil;
import MITI.util.log.MIRLogger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class is used to store all the connections on the Spotfire Server as this is needed for bridge to connect to DXP items.
 * It can also save this information in XML file and load in from the file so that when the bridge is rerun later,
 * already downloaded connections can be used to map DXPs to their dependent DataSources and DataConnections.
 */
public class ConnectionsList {

	/**
	 * One list per kind that gets its own XML group; add puts each item into at most one of them,
	 * and items of other kinds, such as Dxp or Folder, go into none.
	 */
	private List<ConnectionDataSource> connectionDataSources = new ArrayList<ConnectionDataSource>();
	private List<DataConnection> dataConnections = new ArrayList<DataConnection>();
	private List<DataSource> dataSources = new ArrayList<DataSource>();
	private List<Query> queries = new ArrayList<Query>();
	private List<Column> columns = new ArrayList<Column>();
	
	/**
	 * Id index over every added item, whatever its kind; a later item with the same id replaces
	 * the earlier entry here while the lists keep both. Because the TreeMap uses natural ordering,
	 * a null id throws NullPointerException.
	 */
	private Map<String, Item> itemsById = new TreeMap<String, Item>();

	/**
	 * Element names of the XML layout; saveToFile and loadFromFile must use the same names, or a
	 * saved file will not reload. The root name itself is written but never checked on load.
	 */
	final private static String ROOT = "Library";
	final private static String DATACONNECTION = "DataConnection";
	final private static String DATACONNECTIONS = "DataConnections";
	final private static String DATASOURCE = "DataSource";
	final private static String DATASOURCES = "DataSources";
	final private static String CONNECTIONDATASOURCE = "ConnectionDataSource";
	final private static String CONNECTIONDATASOURCES = "ConnectionDataSources";
	final private static String QUERY = "Query";
	final private static String QUERIES = "Queries";
	final private static String COLUMN = "Column";
	final private static String COLUMNS = "Columns";
	
	/**
	 * Add to the connections list
	 * @param item
	 */
	public void add(Item item){
		// The item is indexed before the type checks, so an item matching none of the five kinds
		// can still be reached through getItemById.
		itemsById.put(item.getId(), item);
		if (item instanceof ConnectionDataSource) {
			connectionDataSources.add((ConnectionDataSource)item);
		} else if (item instanceof DataConnection) {
			dataConnections.add((DataConnection)item);
		} else if (item instanceof DataSource) {
			dataSources.add((DataSource)item);			
		} else if (item instanceof Query) {
			queries.add((Query)item);			
		} else if (item instanceof Column){
			columns.add((Column)item);
		}
	}
	  
	/**
	 * Save the connections list to a file
	 * @param file
	 * @throws MIRException
	 */
	public void saveToFile(File file) throws MIRException {
		// The stream is opened on its own so the finally block can close it even when setting up
		// the writer or writing fails; an unopenable path surfaces as MIRException.
		FileOutputStream osw;
		try {
			osw = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			throw new MIRException(e);
		}
		try {
			// Output is UTF-8 through a 500-character buffer layered over the file stream.
			MIRXmlStreamWriter xmlWriter = new MIRXmlStreamWriter(new BufferedWriter(new OutputStreamWriter(osw, FileUtil.UTF8), 500), false, "  ");
			xmlWriter.writeStartDocument();
			xmlWriter.writeComment(" This file contains metadata about Spotfire library items ");				
			xmlWriter.writeStartElement(ROOT);
			
			// Each group element is written even when its list is empty, so a saved file always
			// has all five groups.
			xmlWriter.writeStartElement(CONNECTIONDATASOURCES);
			for (ConnectionDataSource item : connectionDataSources) {
				ConnectionsList.saveToFile(item, xmlWriter);
			}
			xmlWriter.writeEndElement();

			xmlWriter.writeStartElement(DATACONNECTIONS);				
			for (DataConnection item : dataConnections) {
				ConnectionsList.saveToFile(item, xmlWriter);
			}
			xmlWriter.writeEndElement();

			xmlWriter.writeStartElement(DATASOURCES);				
			for (DataSource item : dataSources) {
				ConnectionsList.saveToFile(item, xmlWriter);
			}
			xmlWriter.writeEndElement();
			
			xmlWriter.writeStartElement(QUERIES);				
			for (Query item : queries) {
				ConnectionsList.saveToFile(item, xmlWriter);
			}
			xmlWriter.writeEndElement();

			xmlWriter.writeStartElement(COLUMNS);				
			for (Column item : columns) {
				ConnectionsList.saveToFile(item, xmlWriter);
			}
			xmlWriter.writeEndElement();
			xmlWriter.writeEndElement();
			
			// Flushing before close pushes the buffered output into the file; a failure here is
			// rethrown as MIRException.
			try {xmlWriter.flush(); xmlWriter.close();} catch (IOException e) {throw new MIRException(e);}
		} catch (UnsupportedEncodingException e) {
			throw new MIRException(e.getMessage(), e);
		} catch (IOException e) {
			throw new MIRException(e);
		} finally {
			// An error from this second close is swallowed so it cannot replace an exception that
			// is already being thrown.
			try {osw.close();} catch (IOException e) {}
		}
	}

	/**
	 * Writes the attributes shared by all kinds onto the element the caller has just opened. It
	 * opens no element itself, so it must only be called between writeStartElement and
	 * writeEndElement.
	 */
	private static void saveToFile(Item item, MIRXmlStreamWriter xmlStreamWriter) throws IOException {
			xmlStreamWriter.writeAttribute("id", item.getId());
			xmlStreamWriter.writeAttribute("name", item.getName());
	}
	
	/**
	 * Java picks this overload from the static type in the typed loop. The cast to Item on the
	 * next line is needed to reach the shared-attribute helper; without it the call would resolve
	 * back to this method.
	 */
	private static void saveToFile(ConnectionDataSource dataSource, MIRXmlStreamWriter xmlStreamWriter) throws IOException {
		xmlStreamWriter.writeStartElement(CONNECTIONDATASOURCE);
		saveToFile((Item)dataSource, xmlStreamWriter);
		// A null connector type is written as an empty string rather than omitting the attribute.
		xmlStreamWriter.writeAttribute("connectorType", dataSource.getConnectorType() != null ? dataSource.getConnectorType() : "");
		xmlStreamWriter.writeEndElement();
	}
	
	private static void saveToFile(DataConnection dataConnection, MIRXmlStreamWriter xmlStreamWriter) throws IOException {
		xmlStreamWriter.writeStartElement(DATACONNECTION);
		saveToFile((Item)dataConnection, xmlStreamWriter);
		xmlStreamWriter.writeAttribute("connectorType", dataConnection.getConnectorType() != null ? dataConnection.getConnectorType() : "");
		xmlStreamWriter.writeEndElement();
	}

	/**
	 * Data sources, queries and columns carry only the shared id and name attributes.
	 */
	private static void saveToFile(DataSource datasource, MIRXmlStreamWriter xmlStreamWriter) throws IOException {
		xmlStreamWriter.writeStartElement(DATASOURCE);
		saveToFile((Item)datasource, xmlStreamWriter);
		xmlStreamWriter.writeEndElement();
	}

	private static void saveToFile(Query query, MIRXmlStreamWriter xmlStreamWriter) throws IOException {
		xmlStreamWriter.writeStartElement(QUERY);
		saveToFile((Item)query, xmlStreamWriter);
		xmlStreamWriter.writeEndElement();
	}

	private static void saveToFile(Column column, MIRXmlStreamWriter xmlStreamWriter) throws IOException {
		xmlStreamWriter.writeStartElement(COLUMN);
		saveToFile((Item)column, xmlStreamWriter);
		xmlStreamWriter.writeEndElement();
	}

	/**
	 * Load the connections list from a file
	 * @param file
	 * @throws MIRException
	 */
	public void loadFromFile(File file) throws MIRException {		
		// Parses the whole file into a DOM; only the five group children of the root are looked
		// up.
		MIRDOM dom = new MIRDOM(MIRLogger.getLogger());		
		MIRDOMElement rootElement = dom.parseFile(file);		

		// Groups are read in the same order they are saved, and a missing group is skipped. Each
		// child element becomes a fresh item passed through add, so an id that is already present
		// is replaced in the index but duplicated in its list.
		MIRDOMElement connectionDataSourcesElement = rootElement.getFirstElement(CONNECTIONDATASOURCES);
		if (connectionDataSourcesElement != null) {
			for (MIRDOMElement element : connectionDataSourcesElement.getElements(CONNECTIONDATASOURCE)) {
				ConnectionDataSource item = new ConnectionDataSource();
				loadFromFile(item, element);
				add(item);
			}
		}
		MIRDOMElement dataConnectionsElement = rootElement.getFirstElement(DATACONNECTIONS);
		if (dataConnectionsElement != null) {
			for (MIRDOMElement element : dataConnectionsElement.getElements(DATACONNECTION)) {
				DataConnection item = new DataConnection();
				loadFromFile(item, element);
				add(item);
			}
		}
		MIRDOMElement dataSourcesElement = rootElement.getFirstElement(DATASOURCES);
		if (dataSourcesElement != null) {
			for (MIRDOMElement element : dataSourcesElement.getElements(DATASOURCE)) {
				DataSource item = new DataSource();
				loadFromFile(item, element);
				add(item);				
			}
		}		
		MIRDOMElement queriesElement = rootElement.getFirstElement(QUERIES);
		if (queriesElement != null) {
			for (MIRDOMElement element : queriesElement.getElements(QUERY)) {
				Query item = new Query();
				loadFromFile(item, element);
				add(item);				
			}
		}		
		MIRDOMElement columnsElement = rootElement.getFirstElement(COLUMNS);
		if (columnsElement != null) {
			for (MIRDOMElement element : columnsElement.getElements(COLUMN)) {
				Column item = new Column();
				loadFromFile(item, element);
				add(item);				
			}
		}		
	}

	/**
	 * Restores only id and name; the overloads below also restore connectorType for the two
	 * connection kinds.
	 */
	private static void loadFromFile(Item item, MIRDOMElement saveItem) {
		String name = saveItem.getAttribute("name");
		String id = saveItem.getAttribute("id");
		
		item.setId(id);
		item.setName(name);		
	}

	private static void loadFromFile(ConnectionDataSource item, MIRDOMElement saveItem) {
		// The cast selects the shared overload; without it this call would resolve to this same
		// method.
		loadFromFile((Item)item, saveItem);
		item.setConnectorType(saveItem.getAttribute("connectorType"));		
	}

	private static void loadFromFile(DataConnection item, MIRDOMElement saveItem) {
		loadFromFile((Item)item, saveItem);
		item.setConnectorType(saveItem.getAttribute("connectorType"));
	}
	private static void loadFromFile(DataSource item, MIRDOMElement saveItem) {
		loadFromFile((Item)item, saveItem);
	}

	private static void loadFromFile(Query item, MIRDOMElement saveItem) {
		loadFromFile((Item)item, saveItem);
	}

	private static void loadFromFile(Column item, MIRDOMElement saveItem) {
		loadFromFile((Item)item, saveItem);
	}

	/**
	 * Returns null for an id that was never added; a null id throws from the TreeMap lookup.
	 */
	public Item getItemById(String id) {
		return itemsById.get(id);
	}
	
}
