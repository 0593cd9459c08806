/*
 * Runs the import end to end. Each test writes SampleDxp's archive into a temporary folder and
 * calls run() with options; run() hands the archive to MIRTibcoSpotfireImportInterface and parses
 * the model file it writes. The test then checks that model with XPath. The helpers value, names,
 * linked and sources all read the model set by the last run(), so they must follow a run in the
 * same test.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import MITI.MIRException;
import MITI.bridges.TibcoSpotfire.Server.Common.Column;
import MITI.bridges.TibcoSpotfire.Server.Common.ConnectionsList;
import MITI.bridges.javabridgeinterface.BridgeEnvironment;
import MITI.messages.MIRTibcoSpotfire.MBI_TISF;
import MITI.bridges.javabridgeinterface.MimbOptions;
import MITI.util.log.MIRLogger;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Runs the Document bridge through its interface, as the host's launcher does, on SampleDxp's file
 * and reads the model file.
 */
public class MIRTibcoSpotfireImportRunTest
{
	/**
	 * The custom query's dataset takes the schema Name given in SampleDxp.
	 */
	private static final String QUERY = "//DataSet[@Name='Sales query']";

	/**
	 * JUnit gives each test a new empty folder; the sample, model and connections list files all
	 * go there.
	 */
	@TempDir
	Path dir;

	private final XPath xpath = XPathFactory.newInstance().newXPath();
	private Document model;

	/** Runs the bridge on the file with the options (Id, value, ...) and reads the model. */
	private void run(File dxp, String... options) throws Exception
	{
		MimbOptions mimbOptions = new MimbOptions();
		mimbOptions.setOptionValue("File", dxp.getPath());
		// Options after the file come as Id, value pairs; an odd count reads past the end of the
		// array and throws.
		for (int i = 0; i < options.length; i += 2)
			mimbOptions.setOptionValue(options[i], options[i + 1]);
		// Every run writes the same model.xml, so a second run in one test replaces the first
		// model.
		File file = dir.resolve("model.xml").toFile();
		new MIRTibcoSpotfireImportInterface().run("test", file, mimbOptions, new BridgeEnvironment(dir.toFile()), MIRLogger.getLogger());
		model = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
	}

	private File sample(String... without) throws Exception
	{
		// Always the same Sales.dxp, written whole except for this call's own list, so removals do
		// not carry over between calls.
		return SampleDxp.write(dir.resolve("Sales.dxp").toFile(), without);
	}

	private String value(String path) throws Exception
	{
		return xpath.evaluate(path, model);
	}

	/** The names of the elements, in order. */
	private String names(String path) throws Exception
	{
		// Attribute nodes come back in document order; no match gives an empty list, joined as "".
		NodeList nodes = (NodeList) xpath.evaluate(path + "/@Name", model, XPathConstants.NODESET);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < nodes.getLength(); i++)
			names.add(nodes.item(i).getNodeValue());
		return String.join(", ", names);
	}

	/** The linked objects of a role, as "package/owner.name". */
	private String linked(String path, String role) throws Exception
	{
		NodeList refs = (NodeList) xpath.evaluate(path + "/link[@role='" + role + "']/@ref", model, XPathConstants.NODESET);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < refs.getLength(); i++)
		{
			// The linked element is found by id anywhere in the model; its parent is the owner and
			// the owner's parent the package. For example, DataAttribute Region in DataSet Sales
			// under DesignPackage Tables gives "Tables/Sales.Region". An absent Name reads as "",
			// as in "/Targets.TARGET_AMOUNT".
			Element target = (Element) xpath.evaluate("//*[@id='" + refs.item(i).getNodeValue() + "']", model, XPathConstants.NODE);
			Element owner = (Element) target.getParentNode();
			names.add(((Element) owner.getParentNode()).getAttribute("Name") + "/" + owner.getAttribute("Name") + "." + target.getAttribute("Name"));
		}
		return String.join(", ", names);
	}

	private String sources(String feature) throws Exception
	{
		// Lineage sits on the FeatureMap child of a feature, through its SourceFeature links.
		return linked(feature + "/FeatureMap", "SourceFeature");
	}

	@Test
	public void runImportsTheDocument() throws Exception
	{
		run(sample());

		assertEquals("Sales", value("/Model/StoreModel/@Name"));
		assertEquals("Tables, Custom Queries, Report, DataProducers, Views, DataSources", names("/Model/StoreModel/DesignPackage"));
		// The relation is its own child of Tables, named by its expression, after the five data
		// sets.
		assertEquals("Sales, Customers, Targets, Goals, Notes, [Sales].[Region] = [Customers].[REGION]", names("//DesignPackage[@Name='Tables']/*"));
		assertEquals("OrderId, Region, Amount, Double Amount", names("//DesignPackage[@Name='Tables']/DataSet[@Name='Sales']/DataAttribute"));
		// Finds the DerivedType whose id is the Type link of the Double Amount column.
		assertEquals("DOUBLE", value("//DerivedType[@id=//DataAttribute[@Name='Double Amount']/link[@role='Type']/@ref]/@DataType"));
		// SalesDB and db1 come from the data access plan's connection; Orders and Customers come
		// from the custom query's FROM and JOIN.
		assertEquals("Orders, Customers", names("//StoreConnection[@Name='SalesDB' and @Connection='db1']/ConnectionPackage[@Name='dbo']/Class"));
		assertEquals("OrderId, Amount", names("//StoreConnection[@Name='SalesDB']//Class[@Name='Orders']/Attribute"));
		// The relation's condition reads one column on each side.
		assertEquals("Tables/Sales.Region, Tables/Customers.REGION", sources("//Join/Condition"));

		assertEquals("Scripts, Document Properties, [Amount] > 100, Expressions, [Amount] > 500, Overview", names("//Report/*"));
		assertEquals("Refresh", names("//ReportDataSet[@Name='Scripts']/ReportAttribute"));
		// The document property Region, West in the sample, keeps its value as the operation of
		// its feature map.
		assertEquals("West", value("//ReportAttribute[@Name='Region']/FeatureMap/@Operation"));
		assertEquals("Tables/Sales.Amount", sources("//Filter[@Name='[Amount] > 100']/Condition"));
		assertEquals("Large orders, Amount by region, Orders, Orders by region", names("//ReportPage/ReportBlock"));
		// The string value of a node set is that of its first node, here the condition of the
		// first filter, [Amount] > 100, which the table visual links to.
		assertEquals(value("//Filter/Condition/@id"), value("//ReportBlock[@Name='Large orders']/link[@role='Condition']/@ref"));
		// the data limit of a KPI's visualization, under the KPI
		assertEquals(value("//Filter[@Name='[Amount] > 500']/Condition/@id"), value("//ReportRectangle[@Name='Orders over 500']/link[@role='Condition']/@ref"));
		// a scatter layer's marker rotation, drawing order and line connection
		assertEquals("Rotation, Drawing Order, Line by, Order by", names("//ReportBlock[@Name='Orders by region']/ReportAxis"));
		assertEquals("Category Axis, Value axis", names("//ReportBlock[@Name='Amount by region']/ReportAxis"));
		assertEquals("Tables/Sales.Double Amount", sources("//ReportAttribute[@Name='Sum([Double Amount])']"));
	}

	@Test
	public void queriesAndExpressionsGiveTheLineage() throws Exception
	{
		run(sample());

		// the custom query: its tables, its columns by name or, for the last one, by position, its where clause
		assertEquals("SalesDB/dbo.Orders, SalesDB/dbo.Customers", linked(QUERY + "/ClassifierMap", "SourceClassifier"));
		assertEquals("dbo/Orders.OrderId", sources(QUERY + "/DataAttribute[@Name='OrderId']"));
		assertEquals("dbo/Customers.Region", sources(QUERY + "/DataAttribute[@Name='Region']"));
		assertEquals("dbo/Orders.Amount", sources(QUERY + "/DataAttribute[@Name='Amount']"));
		assertEquals("o.Amount > 0", value(QUERY + "/Condition[@Name='SQL CONDITION']/FeatureMap/@Operation"));
		assertEquals("dbo/Orders.Amount", sources(QUERY + "/Condition"));
		// an information link's own SQL, whose conditions read no column
		assertEquals("dbo/GOALS.GOAL", sources("//DataSet[@NativeType='DataSource' and @Name='Goals']/DataAttribute"));
		assertEquals("GOAL", names("//Class[@Name='GOALS']/Attribute"));
		// the data source's SELECT *: each of its columns from the same-named column of the table
		assertEquals("dbo/Customers.Id", sources("//DataSet[@NativeType='DataSource' and @Name='Customers']/DataAttribute[@Name='Id']"));
		// a calculated column and a calculated column transformation: the columns they name
		assertEquals("Tables/Sales.Amount", sources("//DataAttribute[@Name='Double Amount']"));
		// The Label column is traced to the two columns its Concatenate expression names.
		assertEquals("DataSources/Calculate new column.Name, DataSources/Calculate new column.REGION", sources("//DataSet[@Name='Calculate new column']/DataAttribute[@Name='Label']"));
		// a column renamed by Upper([%C]): the column it renames
		assertEquals("DataSources/Customers.Region", sources("//DataSet[@Name='Change column names']/DataAttribute[@Name='REGION']"));
	}

	@Test
	public void miscellaneousOptionsAndDocumentName() throws Exception
	{
		// Arguments follow run's Id, value pairs: one Miscellaneous option string and a Document
		// name.
		run(sample(), "Miscellaneous", "-r -pi -connection.cast Targets=ORACLE", "Document name", "Q3");

		// The Document name replaces the file's name as model and report name.
		assertEquals("Q3", value("/Model/StoreModel/@Name"));
		assertEquals("Q3", value("//Report/@Name"));
		assertEquals("0", value("count(//ReportPage)"));
		assertEquals("cHJldmlldw==", value("//PropertyValue[link/@ref=//PropertyType[@Name='Preview']/@id]/@Value"));
		assertEquals("ORACLE", value("//StoreConnection[@Name='Targets']/@SystemType"));
	}

	@Test
	public void connectionsListNamesTheInformationLinkColumns() throws Exception
	{
		Column column = new Column();
		// The id matches the ExternalId of the Targets column in the sample.
		column.setId(SampleDxp.TARGET_COLUMN);
		column.setName("TARGET_AMOUNT");
		ConnectionsList list = new ConnectionsList();
		list.add(column);
		File file = dir.resolve("connections.xml").toFile();
		list.saveToFile(file);

		String target = "//DataSet[@NativeType='DataSource' and @Name='Targets']/DataAttribute[@Name='Target']";
		run(sample());
		// Without the list the Targets column has no source.
		assertEquals("", sources(target));
		// This second run replaces the model that sources reads.
		run(sample(), "Connections list", file.getPath());
		// the column of the information link's query, in the connection's unnamed query folder
		assertEquals("/Targets.TARGET_AMOUNT", sources(target));
	}

	@Test
	public void missingPartsOfTheFile() throws Exception
	{
		File noDocument = sample("AnalysisDocument.xml");
		MIRException e = assertThrows(MIRException.class, () -> run(noDocument));
		// The message names the file path and the missing part.
		assertEquals(MBI_TISF.NOT_DXP_FORMAT.getMessage(noDocument.getPath(), "AnalysisDocument.xml"), e.getMessage());

		// without Metadata.xml the format version stays unknown
		run(sample("Metadata.xml"));
		assertEquals("", value("//MetadataOrigin/@FormatVersion"));
		// Only DataSet children are listed, so the relation of Tables is not among them.
		assertEquals("Sales, Customers, Targets, Goals, Notes", names("//DesignPackage[@Name='Tables']/DataSet"));
	}
}
