/*
 * Builds the archive in memory and writes it as a zip: parts() returns the entries by name, and
 * the analysis document in it is a serialized .NET object graph assembled from nested string
 * helpers. Every Object, Struct, Array, String and type takes its Id from the one counter next. A
 * type's first use writes a TypeObject and later uses a TypeRef. Document nodes are keyed by name,
 * so ref() and node() agree on an id whichever runs first. This state lives in the instance, so
 * write() uses a new SampleDxp for each archive.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the sample analysis file of the Document bridge's tests; its main writes it for the launcher:
 * java -cp target/test-classes MITI.bridges.TibcoSpotfire.Document.Import.SampleDxp Sales.dxp
 * <ul>
 * <li>Sales: loaded by a connector through a custom query of the data access plan's connection,
 * with the calculated column "Double Amount" = [Amount] * 2;</li>
 * <li>Customers: loaded by a database data source's SQL, then its Region column renamed by
 * Upper([%C]) and the column Label calculated from [Name] and [REGION];</li>
 * <li>Targets: loaded from an information link whose columns are library items;</li>
 * <li>Goals: loaded from an information link of its own, whose SQL has conditions;</li>
 * <li>Notes: loaded from a text file whose reader settings are not saved;</li>
 * <li>a relation Sales.Region = Customers.REGION, a document property, a script, a preview image,
 * and a page with a table (limited by [Amount] &gt; 100), a bar chart, a KPI (limited by
 * [Amount] &gt; 500) and a scatter plot whose markers are connected by lines, rotated and ordered.</li>
 * </ul>
 */
public class SampleDxp
{
	/**
	 * guidText(1) is "00000001-0000-0000-0000-000000000000", the text of the struct guid(1), which
	 * sales() uses as its connection reference, matching this DataConnection Id in the data access
	 * plan.
	 */
	public static final String CONNECTION = guidText(1);
	/**
	 * The text of guid(2), the virtual join view id of the Sales producer.
	 */
	public static final String VIEW = guidText(2);
	/**
	 * Written both in the embedded scripts part and in the document's ScriptManager, tying the
	 * two.
	 */
	public static final String SCRIPT = guidText(3);
	/** The library ids of the information link and of its column (an item of a connections list). */
	public static final String INFORMATION_LINK = guidText(4);
	/**
	 * Set as the ExternalId of the Targets column.
	 */
	public static final String TARGET_COLUMN = guidText(5);

	/**
	 * %s takes the value type; the key type is fixed as System.String.
	 */
	private static final String KEY_VALUES = "System.Collections.Generic.KeyValuePair`2[[System.String],[%s]][]";
	private static final String COLUMN_REFERENCE = "Spotfire.Dxp.Data.Columns.DataColumnReference";
	/**
	 * The third select item is an expression without an alias.
	 */
	private static final String SALES_QUERY = "SELECT o.OrderId, c.Region, o.Amount * 1 FROM dbo.Orders o"
			+ " JOIN dbo.Customers c ON o.CustomerId = c.Id WHERE o.Amount > 0";
	/**
	 * The <conditions> text passes through xml() in s(), so it is stored escaped.
	 */
	private static final String GOALS_QUERY = "SELECT G1.GOAL AS Goal FROM dbo.GOALS G1 WHERE <conditions>";

	/**
	 * Each next++ hands out a new id; it starts at 1 and only grows.
	 */
	private int next = 1;
	/**
	 * Document node keys, such as table names and "table.column", to their object ids.
	 */
	private final Map<String, Integer> ids = new HashMap<String, Integer>();
	/**
	 * Full type names to the id of their TypeObject.
	 */
	private final Map<String, Integer> types = new HashMap<String, Integer>();

	public static void main(String[] args) throws IOException
	{
		write(new File(args[0]));
	}

	/** Writes the sample without the named parts. */
	public static File write(File file, String... without) throws IOException
	{
		// A new instance per archive, so ids start again at 1 and each write gives the same
		// document.
		Map<String, String> parts = new SampleDxp().parts();
		// Names not in the map are ignored; removing a key from the key set removes its entry.
		parts.keySet().removeAll(Arrays.asList(without));
		// The LinkedHashMap keeps the order parts() put the entries in, so Metadata.xml is first
		// in the zip.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file)))
		{
			for (Map.Entry<String, String> part : parts.entrySet())
			{
				// Starting a new entry closes the previous one, and closing the stream finishes
				// the last.
				zip.putNextEntry(new ZipEntry(part.getKey()));
				zip.write(part.getValue().getBytes(StandardCharsets.UTF_8));
			}
		}
		return file;
	}

	private Map<String, String> parts()
	{
		Map<String, String> parts = new LinkedHashMap<String, String>();
		// The metadata's Contents point to AnalysisDocument.xml as the analysis document.
		parts.put("Metadata.xml", "<FileMetadata><Contents><Property ArchiveElementType=\"AnalysisDocument\" Version=\"28\""
				+ " ArchiveElementPath=\"AnalysisDocument.xml\"/></Contents><Properties>"
				+ "<Property Key=\"SavedByAssemblyFileVersion\" Value=\"11.4.0.12\"/></Properties></FileMetadata>");
		parts.put("AnalysisDocument.xml", "<Root>" + document() + "</Root>");
		// The connection's Id is CONNECTION, its name SalesDB and its server db1; the virtual join
		// view VIEW is named Sales.
		parts.put("DataArchive/DataAccessPlan.xml", "<DataAccessPlan><DataConnections><DataConnection Id=\"" + CONNECTION
				+ "\" Name=\"SalesDB\"><DataConnectionLink><DataSource><DataSourceLink AdapterTypeId=\"Spotfire.SqlServerAdapter\">"
				+ "<DataAdapter><Server>db1</Server></DataAdapter></DataSourceLink></DataSource><DataConnectionModelling>"
				+ "<VirtualJoinViews><VirtualJoinView><Id>" + VIEW + "</Id><Name>Sales</Name></VirtualJoinView></VirtualJoinViews>"
				+ "</DataConnectionModelling></DataConnectionLink></DataConnection></DataConnections></DataAccessPlan>");
		// The resource entry points at the scripts part by its archive path.
		parts.put("EmbeddedResources.xml", "<EmbeddedResources><EmbeddedResource Id=\"1\" Name=\"EmbeddedScripts.xml\""
				+ " ArchiveElementPath=\"Scripts/EmbeddedScripts.xml\"/></EmbeddedResources>");
		parts.put("Scripts/EmbeddedScripts.xml", "<EmbeddedScripts><EmbeddedScript ManagedScriptId=\"" + SCRIPT + "\">"
				+ "<ScriptDefinition Name=\"Refresh\" LanguageName=\"IronPython\" LanguageVersion=\"2.7\" WrapScript=\"false\">"
				+ "<Description>Refreshes the data</Description><ScriptCode>Document.Data.Tables.RefreshAll()</ScriptCode>"
				+ "</ScriptDefinition></EmbeddedScript></EmbeddedScripts>");
		parts.put("Preview.png", "preview");
		return parts;
	}

	private String document()
	{
		// Arguments are built before the call that takes them, so inner objects get lower ids than
		// the objects holding them. The order of the helpers here therefore fixes every id in the
		// file. The page holds four visuals: a table limited by [Amount] > 100, a bar chart, a KPI
		// whose miniature is limited by [Amount] > 500, and a scatter plot whose layer has a line
		// connection, marker rotation and drawing order, each axis mapping one Sales column.
		return node("document", "Spotfire.Dxp.Application.Document",
			f("DataManager", node("data", "Spotfire.Dxp.Data.DataManager",
				f("PersistentData", o("Spotfire.Dxp.Data.Persistence.PersistentDataContainer")),
				f("Tables", node("tables", "Spotfire.Dxp.Data.DataTableCollection", f("Items", nodes("Spotfire.Dxp.Data.DataTable",
					sales(), customers(), targets(), goals(), notes())))),
				f("PropertyRegistry", node("registry", "Spotfire.Dxp.Data.DataPropertyRegistry", f("AnalysisProperties",
					o("Spotfire.Dxp.Data.DataPropertyClass", f("Properties", array(null,
						property("Region", "West", null), property("Preview.Thumb", "", "IsPersistent"))))))),
				f("Relations", node("relations", "Spotfire.Dxp.Data.DataRelationCollection", f("Items", array(null,
					node("relation", "Spotfire.Dxp.Data.DataRelation",
						f("Expression", s("[Sales].[Region] = [Customers].[REGION]")),
						f("LeftTableName", s("Sales")), f("RightTableName", s("Customers")),
						f("LeftMapper", mapper("Sales.Region")), f("RightMapper", mapper("Customers.REGION")),
						f("TableMapper", o("Spotfire.Dxp.Data.Expressions.TableMapper", f("Items",
							array(String.format(KEY_VALUES, "Spotfire.Dxp.Data.NameMappers.DataTableReference"),
								keyValue(s("Sales"), o("Spotfire.Dxp.Data.NameMappers.DataTableReference", f("Reference", ref("Sales")))),
								keyValue(s("Customers"), o("Spotfire.Dxp.Data.NameMappers.DataTableReference", f("Reference", ref("Customers"))))))))))))))),
			f("Pages", node("pages", "Spotfire.Dxp.Application.PageManager", f("Pages",
				node("pageList", "Spotfire.Dxp.Application.PageCollection", f("Items", array(null,
					node("page", "Spotfire.Dxp.Application.Page", f("Title", s("Overview")), f("Visuals",
						node("visuals", "Spotfire.Dxp.Application.VisualCollection", f("Items", array(null,
							node("tableVisual", "Spotfire.Dxp.Application.Visual", f("Title", s("Large orders")), f("InternalContent",
								node("table", "Spotfire.Dxp.Application.Visuals.TablePlot", f("Data", data("Sales", "[Amount] > 100")),
									f("TableColumns", o("Spotfire.Dxp.Application.Visuals.TableColumnCollection", f("Items",
										array(null, ref("Sales.OrderId"), ref("Sales.Region"), ref("Sales.Double Amount")))))))),
							node("barVisual", "Spotfire.Dxp.Application.Visual", f("Title", s("Amount by region")), f("InternalContent",
								node("bar", "Spotfire.Dxp.Application.Visuals.BarChart", f("Data", data("Sales", null)),
									f("Trellis", o("Spotfire.Dxp.Application.Visuals.Trellis")),
									f("X", axis("ScaleAxis", "<[Region]>", "Sales.Region")),
									f("Y", axis("ScaleAxis", "Sum([Double Amount])", "Sales.Double Amount"))))),
							node("kpiVisual", "Spotfire.Dxp.Application.Visual", f("Title", s("Orders")), f("InternalContent",
								node("kpi", "Spotfire.Dxp.Application.Visuals.KpiChart", f("KpiCollection", o("Spotfire.Dxp.Application.Visuals.KpiCollection",
									f("Items", array(null, node("kpiContent", "Spotfire.Dxp.Application.Visuals.KpiContent",
										f("TitleExpression", o("Spotfire.Dxp.Data.Expressions.PreprocessorNode", f("PreProcessedExpression", s("Orders over 500")))),
										f("MiniatureVisualization", o("Spotfire.Dxp.Application.Visuals.KpiVisualization",
											f("Data", data("Sales", "[Amount] > 500")))))))))))),
							node("scatterVisual", "Spotfire.Dxp.Application.Visual", f("Title", s("Orders by region")), f("InternalContent",
								node("scatter", "Spotfire.Dxp.Application.Visuals.ScatterPlot", f("Data", data("Sales", null)),
									f("Trellis", o("Spotfire.Dxp.Application.Visuals.Trellis")),
									f("ScatterLayer", o("Spotfire.Dxp.Application.Visuals.ScatterLayer",
										f("LineConnection", o("Spotfire.Dxp.Application.Visuals.LineConnection",
											f("Line", axis("CategoricalAxis", "<[Region]>", "Sales.Region")),
											f("Order", axis("ContinuousAxis", "[OrderId]", "Sales.OrderId")))),
										f("MarkerRotation", axis("MarkerRotationAxis", "Sum([Amount])", "Sales.Amount")),
										f("DrawingOrder", axis("OrderByAxis", "[Double Amount]", "Sales.Double Amount")))))))))))))))))),
			f("ScriptManager", node("scripts", "Spotfire.Dxp.Application.Scripting.ScriptManager", f("ManagedScripts", array(null,
				node("script", "Spotfire.Dxp.Application.Scripting.ManagedScriptDefinition", f("Id", s(SCRIPT))))))));
	}

	private String sales()
	{
		// The schema is XML text kept in a String field. The query is escaped once by xml() for
		// its attribute here, and s() escapes the whole schema again, so a reader must unescape
		// twice to get the SQL.
		String schema = "<DataTableSchema Name=\"Sales query\" DisplayName=\"Sales query\"><Columns>"
				+ "<DataColumnSchema Name=\"OrderId\" ValueType=\"Integer\"/><DataColumnSchema Name=\"Region\" ValueType=\"String\"/>"
				+ "<DataColumnSchema Name=\"Amount\" ValueType=\"Real\"/></Columns><Attributes>"
				+ "<Attribute Key=\"IsCustomQuery\" Value=\"true\"/><Attribute Key=\"CustomQuery\" Value=\"" + xml(SALES_QUERY) + "\"/>"
				+ "</Attributes></DataTableSchema>";
		// The table's id struct is guid(11). The producer reads through guid(1) and guid(2), whose
		// texts are CONNECTION and VIEW.
		return table("Sales", 11, node("Sales.producer", "Spotfire.Dxp.Data.Producers.ConnectorImportColumnProducer",
				f("DataConnectionReference", o("Spotfire.Dxp.Data.Access.Modeling.ManagedDataConnection", f("Id", guid(1)))),
				f("TableSchema", o("Spotfire.Dxp.Data.Producers.ImmutableDataTableSchema", f("Xml", s(schema)))),
				f("VirtualJoinViewId", guid(2))),
			column("Sales", "OrderId", "Integer"), column("Sales", "Region", "String"), column("Sales", "Amount", "Real"),
			column("Sales", "Double Amount", "Real", f("Source", o("Spotfire.Dxp.Data.CalculatedColumnImpl", f("OwnedColumnProducer",
				o("Spotfire.Dxp.Data.Producers.CalculatedColumnProducer", f("Expression", s("[Amount] * 2")), f("Mapper", mapper("Sales.Amount"))))))));
	}

	private String customers()
	{
		// The data source loads SELECT * from dbo.Customers. Then the first transformation renames
		// Region through Upper([%C]) and the second adds Label. The listed columns carry the names
		// after both, REGION and Label.
		return table("Customers", 12, source(o("Spotfire.Dxp.Data.Import.DatabaseDataSource", f("DocumentTitle", s("Customers")),
				f("Settings", o("Spotfire.Dxp.Data.Import.DatabaseDataSourceSettings", f("Provider", s("System.Data.SqlClient")),
					f("ConnectionString", s("Server=db1;Database=Sales")), f("SqlStatement", s("SELECT * FROM dbo.Customers"))))),
				transformation("ChangeNameTransformation", 13, "Change column names", f("Replaced",
					o("Spotfire.Dxp.Data.Transformations.ColumnReplacementCollection", f("Items", list("Spotfire.Dxp.Data.Transformations.ColumnReplacement",
						o("Spotfire.Dxp.Data.Transformations.ColumnReplacement", f("Selection", o("Spotfire.Dxp.Data.Transformations.ColumnSelection",
								f("Signatures", list("Spotfire.Dxp.Data.DataColumnSignature", o("Spotfire.Dxp.Data.DataColumnSignature",
									f("Name", s("Region")), f("DataType", dataType("String"))))))),
							f("Expression", s("[%C]")), f("NameExpression", s("Upper([%C])")))))))),
				transformation("AddCalculatedColumnTransformation", 14, "Calculate new column", f("Added",
					o("Spotfire.Dxp.Data.Transformations.ColumnAdditionCollection", f("Items", list("Spotfire.Dxp.Data.Transformations.ColumnAddition",
						o("Spotfire.Dxp.Data.Transformations.ColumnAddition", f("Expression", s("Concatenate([Name], ' (', [REGION], ')')")),
							f("ColumnNameExpression", s("Label"))))))))),
			column("Customers", "Id", "Integer"), column("Customers", "Name", "String"), column("Customers", "REGION", "String"),
			column("Customers", "Label", "String"));
	}

	private String targets()
	{
		// The data source names the link by id and path only; the column's ExternalId is what a
		// connections list holding TARGET_COLUMN matches.
		return table("Targets", 15, source(o("Spotfire.Dxp.Data.Import.InformationLinkDataSource", f("DocumentTitle", s("Targets")),
				f("InformationLinkId", s(INFORMATION_LINK)), f("Path", s("/Sales/Targets")))),
			column("Targets", "Target", "Real", f("Source", o("Spotfire.Dxp.Data.SourceColumnImpl")), f("ExternalId", s(TARGET_COLUMN))));
	}

	private String goals()
	{
		// Unlike Targets, the information link element is embedded here with its own id guid(6)
		// and its SQL.
		return table("Goals", 16, source(o("Spotfire.Dxp.Data.Import.InformationLinkDataSource", f("DocumentTitle", s("Goals")),
				f("InformationLink", o("Spotfire.Dxp.Data.InformationModel.InformationLinkElement", f("id", guid(6)), f("name", s("Goals")),
					f("sql", list("Spotfire.Dxp.Data.InformationModel.InformationLinkSql",
						o("Spotfire.Dxp.Data.InformationModel.InformationLinkSql", f("generatedQuery", s(GOALS_QUERY))))))))),
			column("Goals", "Goal", "Real"));
	}

	private String notes()
	{
		// Only the file path is set; no reader settings are written.
		return table("Notes", 17, source(o("Spotfire.Dxp.Data.Import.TextFileDataSource", f("DocumentTitle", s("Notes")),
				f("FilePath", s("C:\\Data\\Notes.txt")))),
			column("Notes", "Note", "String"));
	}

	private String table(String name, int guid, String producer, String... columns)
	{
		// The node key is the table's name, the key that ref("Sales") and the relation's table
		// mapper use.
		return node(name, "Spotfire.Dxp.Data.DataTable", f("Name", s(name)), f("Id", guid(guid)),
			f("Columns", node(name + ".columns", "Spotfire.Dxp.Data.DataColumnCollection", f("Items", nodes("Spotfire.Dxp.Data.DataColumn", columns)))),
			f("ColumnProducer", producer));
	}

	/** A column; its source is a plain source column unless given with more fields. */
	private String column(String table, String name, String type, String... more)
	{
		// Extra fields replace the default Source entirely, so a caller adding fields gives its
		// own Source, as targets() does.
		return node(table + "." + name, "Spotfire.Dxp.Data.DataColumn", f("Name", s(name)), f("DataType", dataType(type)),
			more.length == 0 ? f("Source", o("Spotfire.Dxp.Data.SourceColumnImpl")) : String.join("", more));
	}

	/** A producer reading a data flow from the data source through the transformations. */
	private String source(String dataSource, String... transformations)
	{
		// With no transformations the array is written empty.
		return o("Spotfire.Dxp.Data.Producers.SourceColumnProducer", f("DataFlow", o("Spotfire.Dxp.Data.DataFlow",
			f("DataSource", dataSource), f("Transformations", array(null, transformations)))));
	}

	private String transformation(String kind, int guid, String name, String change)
	{
		// The display name becomes the transformation's name and guid(n) its id; the change is
		// wrapped in an ExpressionTransformation.
		return o("Spotfire.Dxp.Data.Transformations." + kind,
			f("TypeId", o("Spotfire.Dxp.Framework.DocumentModel.TypeIdentifier", f("DisplayName", s(name)))), f("id", guid(guid)),
			f("ExpressionTransformation", o("Spotfire.Dxp.Data.Transformations.ExpressionTransformation", change)));
	}

	private String property(String name, String value, String attributes)
	{
		// A null attributes leaves out the Attributes field.
		return node("property." + name, "Spotfire.Dxp.Data.DataProperty", f("Name", s(name)), f("DataType", dataType("String")),
			f("Value", s(value)), attributes == null ? "" : f("Attributes", "<Enum Value=\"" + attributes + "\"/>"));
	}

	/** The data of a visualization, limited by an expression of one column, [Amount] in the samples, if given. */
	private String data(String table, String where)
	{
		// The else branch of the ternary is both fields joined, so a null where leaves out the
		// where clause and its name mapper together. The mapper's single QualifiedName key has no
		// fields and maps to table.Amount.
		String limit = where == null ? "" : f("WhereClauseExpression", o("Spotfire.Dxp.Data.Expressions.ManagedExpression",
				f("Expression", s(where)), f("PreProcessedExpression", s(where))))
			+ f("WhereClauseNameMapper", o("Spotfire.Dxp.Data.Expressions.QualifiedNameMapper", f("Columns",
				array("System.Collections.Generic.KeyValuePair`2[[Spotfire.Dxp.Data.Expressions.QualifiedName],[" + COLUMN_REFERENCE + "]][]",
					keyValue(o("Spotfire.Dxp.Data.Expressions.QualifiedName"), columnReference(table + ".Amount"))))));
		return o("Spotfire.Dxp.Application.Visuals.VisualizationData", limit, f("DataTable", ref(table)),
			f("Filterings", o("Spotfire.Dxp.Application.Visuals.VisualizationFilteringCollection")));
	}

	private String axis(String type, String expression, String column)
	{
		return o("Spotfire.Dxp.Application.Visuals." + type, f("Expression", s(expression)), f("NameMapper", mapper(column)));
	}

	/** A name mapper of the columns (table.column keys). */
	private String mapper(String... columns)
	{
		String[] items = new String[columns.length];
		for (int i = 0; i < columns.length; i++)
			items[i] = keyValue(s(columns[i].substring(columns[i].indexOf('.') + 1)), columnReference(columns[i]));
		return o("Spotfire.Dxp.Data.Expressions.NameMapper", f("Columns", array(String.format(KEY_VALUES, COLUMN_REFERENCE), items)));
	}

	private String columnReference(String column)
	{
		return o(COLUMN_REFERENCE, f("Reference", ref(column)));
	}

	private String dataType(String name)
	{
		return o("Spotfire.Dxp.Data.DataType", f("Name", s(name)));
	}

	private String nodes(String type, String... nodes)
	{
		// The element type goes into the generic collection's type name; the nodes go into an
		// untyped array.
		return o("Spotfire.Dxp.Framework.DocumentModel.PersistedZombieCollection`1[[" + type + "]]", f("Nodes", array(null, nodes)));
	}

	private String list(String type, String... items)
	{
		return o("System.Collections.Generic.List`1[[" + type + "]]", f("_items", array(null, items)));
	}

	private String keyValue(String key, String value)
	{
		// The struct's id is taken after its key and value were built, so it is higher than
		// theirs.
		return "<Struct Id=\"" + next++ + "\">" + type("System.Collections.Generic.KeyValuePair`2") + "<Fields>" + f("key", key)
				+ f("value", value) + "</Fields></Struct>";
	}

	/** A System.Guid struct whose text is guidText(n). */
	private String guid(int n)
	{
		// _a holds n and every other field is a Short 0, so guids differ only in their first
		// group.
		StringBuilder fields = new StringBuilder(f("_a", "<Int Value=\"" + n + "\"/>"));
		for (String name : new String[] { "_b", "_c", "_d", "_e", "_f", "_g", "_h", "_i", "_j", "_k" })
			fields.append(f(name, "<Short Value=\"0\"/>"));
		return "<Struct Id=\"" + next++ + "\">" + type("System.Guid") + "<Fields>" + fields + "</Fields></Struct>";
	}

	private static String guidText(int n)
	{
		// Lower-case hex padded to eight digits: 11 gives "0000000b".
		return String.format("%08x-0000-0000-0000-000000000000", n);
	}

	/** A document node: an object whose DocumentNodeId is its key, which refs name. */
	private String node(String key, String type, String... fields)
	{
		// computeIfAbsent keeps an id that ref() already gave the key, so a reference built before
		// its node still points at it.
		return object(ids.computeIfAbsent(key, k -> next++), type, f("DocumentNodeId", s(key)) + String.join("", fields));
	}

	private String o(String type, String... fields)
	{
		// The id is fresh and not keyed, so ref() cannot name such an object.
		return object(next++, type, String.join("", fields));
	}

	private String object(int id, String type, String fields)
	{
		// type() runs here, after the fields were built, so if a nested object used the same type
		// first, the TypeObject is in its text, deeper than this element.
		return "<Object Id=\"" + id + "\">" + type(type) + "<Fields>" + fields + "</Fields></Object>";
	}

	private String type(String name)
	{
		Integer id = types.get(name);
		if (id != null)
			return "<Type><TypeRef Value=\"" + id + "\"/></Type>";
		// The id is recorded before next moves on, so later TypeRefs match this TypeObject.
		types.put(name, next);
		return "<Type><TypeObject Id=\"" + next++ + "\" FullTypeName=\"" + xml(name) + "\"/></Type>";
	}

	private String array(String type, String... elements)
	{
		// Without a type the array has no Type element, as for most arrays here.
		return "<Array Id=\"" + next++ + "\">" + (type == null ? "" : type(type)) + "<Elements>" + String.join("", elements) + "</Elements></Array>";
	}

	private String ref(String key)
	{
		// If the node is not built yet, the key takes the next id now and node() reuses it.
		return "<ObjectRef Value=\"" + ids.computeIfAbsent(key, k -> next++) + "\"/>";
	}

	private String s(String value)
	{
		return "<String Id=\"" + next++ + "\" Value=\"" + xml(value) + "\"/>";
	}

	private static String f(String name, String value)
	{
		return "<Field Name=\"" + name + "\">" + value + "</Field>";
	}

	private static String xml(String text)
	{
		// & is replaced first so the & of the entities added next is not escaped again; "[Amount]
		// > 100" becomes "[Amount] &gt; 100". Single quotes are left as they are.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
