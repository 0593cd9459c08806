/*
 * Links a visualization to its data: the DataTable, a where clause held as a ManagedExpression, a
 * QualifiedNameMapper read alongside it, and a collection of filtering references. parse reads
 * each of the four as an optional child field object, in the order table, where clause, name
 * mapper, filterings. It sets a field only when its child exists, so fields with an absent child
 * keep their previous value, which is null on a fresh object.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.DataTable;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.ManagedExpression;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.QualifiedNameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

public class VisualizationData extends DocumentNode
{
	public void parse(MIRDOMElement parent, DOMUtil util)
	{
		super.parse(parent,util);
		
		MIRDOMElement fieldObject = util.getChildFieldObject(parent,"DataTable");
		if (fieldObject != null) this.setDataTable((DataTable) util.parseObject(fieldObject));
		
		fieldObject = util.getChildFieldObject(parent,"WhereClauseExpression");
		// The where clause expression and its name mapper are separate children, so either can be
		// present without the other. Code that uses them together must check both for null.
		if (fieldObject != null) this.setWhereClauseExpression((ManagedExpression) util.parseObject(fieldObject));
		
		fieldObject = util.getChildFieldObject(parent,"WhereClauseNameMapper");
		if (fieldObject != null) this.setWhereClauseNameMapper((QualifiedNameMapper) util.parseObject(fieldObject));

		fieldObject = util.getChildFieldObject(parent,"Filterings");
		if (fieldObject != null) this.setFilterings((VisualizationFilteringCollection) util.parseObject(fieldObject));
	}
	
	private VisualizationFilteringCollection filterings;
	
	public VisualizationFilteringCollection getFilterings() { return filterings; }
	public void setFilterings(VisualizationFilteringCollection c) { filterings = c; }

	private DataTable dataTable;
	
	public DataTable getDataTable() { return dataTable; }
	public void setDataTable(DataTable dt) { dataTable = dt; }

	private ManagedExpression whereClauseExpression;
	
	public ManagedExpression getWhereClauseExpression() { return whereClauseExpression; }
	public void setWhereClauseExpression(ManagedExpression e) { whereClauseExpression = e; }

	private QualifiedNameMapper whereClauseNameMapper;
	
	public QualifiedNameMapper getWhereClauseNameMapper() { return whereClauseNameMapper; }
	public void setWhereClauseNameMapper(QualifiedNameMapper m) { whereClauseNameMapper = m; }
}
