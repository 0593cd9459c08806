/*
 * A named view over a base data table. parse reads a list of column expression strings, the Name,
 * the BaseTable and a NameMapper; all except Name are read only when their child field exists. The
 * expressions are built through a GenericList of SystemString created here, not through
 * util.parseObject, after the element's declared type is checked.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Collections.Generic.GenericList;
import MITI.bridges.TibcoSpotfire.Document.Import.System.SystemString;
import MITI.bridges.dom.MIRDOMElement;

import java.util.ArrayList;
import java.util.List;

public class PersistentDataView extends DocumentNode {

	public void parse(MIRDOMElement element, DOMUtil util) {
		super.parse(element, util);

		// ColumnExpressions
		MIRDOMElement dataFC = util.getChildFieldObject(element, "ColumnExpressions");
		if (dataFC != null) {
			String objectType = util.getObjectType(dataFC);

			// The type name must contain both the generic List`1 marker and System.String. For
			// example, a list of strings passes, while a list of another element type is reported
			// through errorParsingObjectType and columnExpressions stays as it was.
			if (objectType.contains("System.Collections.Generic.List`1") && objectType.contains("System.String")) {
				GenericList<SystemString> genericList = new GenericList<SystemString>();
				genericList.parse(dataFC, util);
				// This replaces the initial empty list with the items the GenericList collected.
				columnExpressions = genericList.getItems();
			}
			else {
				util.errorParsingObjectType(dataFC);
			}		
		}

		// Name
		name = util.getFieldStringValue(element, "Name");

		// BaseTable
		dataFC = util.getChildFieldObject(element, "BaseTable");
		if (dataFC != null) {
			baseTable = (DataTable)util.parseObject(dataFC);
		}

		// Mapper
		dataFC = util.getChildFieldObject(element, "Mapper");
		if (dataFC != null) {
			mapper = (NameMapper)util.parseObject(dataFC);
		}
	}

	private String name;
	private DataTable baseTable;
	private List<SystemString> columnExpressions = new ArrayList<SystemString>();
	private NameMapper mapper;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DataTable getBaseTable() {
		return baseTable;
	}

	public void setBaseTable(DataTable baseTable) {
		this.baseTable = baseTable;
	}

	public NameMapper getMapper() {
		return mapper;
	}

	public void setMapper(NameMapper mapper) {
		this.mapper = mapper;
	}

	public List<SystemString> getColumnExpressions() {
		return columnExpressions;
	}

	public void setColumnExpressions(List<SystemString> columnExpressions) {
		this.columnExpressions = columnExpressions;
	}
}
