package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Transformations.DataTransformation;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.ImmutableCollections.ImmutableList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemObject;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a source table's data comes from: a data source, the transformations applied to it and
 * the title the document shows for it.
 */
public class DataFlow extends DocumentNode {

	/**
	 * A missing DataSource field leaves the data source null, and a missing Transformations field
	 * leaves the list empty.
	 */
	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// DocumentTitle
		documentTitle = util.getFieldStringValue(element, "DocumentTitle");

		// DataSource
		MIRDOMElement fieldChild = util.getChildFieldObject(element, "DataSource");
		if (fieldChild != null) {
			dataSource = (DataSource)util.parseObject(fieldChild);
		}

		// Transformations, as a plain Array or as an ImmutableList object
		fieldChild = util.getChildFieldObject(element, "Transformations");
		if (fieldChild != null) {
			// An Array element fills the list that already exists. Any other element must parse to
			// an ImmutableList, whose item list then takes the place of this one.
			if (fieldChild.getTagName().equals("Array")) {
				util.parseArray(fieldChild, transformations);
			}
			else {
				SystemObject list = util.parseObject(fieldChild);
				if (list instanceof ImmutableList) {
					transformations = ((ImmutableList<DataTransformation>)list).getItems();
				}
				else {
					// Another object type is reported, and the transformations stay empty.
					util.errorParsingObjectType(fieldChild);
				}
			}
		}
	}

	private String documentTitle;
	private DataSource dataSource;
	private List<DataTransformation> transformations = new ArrayList<DataTransformation>();

	/**
	 * Empty, never null, when the DocumentTitle field is absent.
	 */
	public String getDocumentTitle() {
		return documentTitle;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	public List<DataTransformation> getTransformations() {
		return transformations;
	}
}
