/*
 * Resolves the names found in SQL expressions into model elements, creating missing schemas,
 * tables and columns through the parent bridge. setConnection must be called before table
 * references are resolved, since new schemas and tables are made under that connection.
 * Destination features are found by 1-based position, or by name, with two bridge lookups and then
 * creation of a column as fallbacks. Each classifier holds at most one reused condition feature
 * named SQL CONDITION.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.expression.analyzer.LookupOptions;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConnectionDataPackage;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRStoreConnection;
import MITI.util.log.MIRLogger;

import java.util.Collection;
import java.util.List;

/**
 * Instances of SQLExpressionParser are able to parse SQL expressions 
 * found in Spotfire model and generate the corresponding relationship in the Metamol model.<br/>
 * This class extends {@link MIRExpressionAnalyzer}
 */
public class SQLExpressionParser extends MIRExpressionAnalyzer
{
	private MIRTibcoSpotfireImport bridge = null;
	/**
	 * Connection under which referenced schemas and tables are created; null until setConnection
	 * is called.
	 */
	private MIRStoreConnection 		connection;
	
	/**
	 * Constructor
	 * 
	 * @param logger a logger
	 * @param bridge the parent bridge
	 */
	public SQLExpressionParser(MIRLogger logger, MIRTibcoSpotfireImport bridge)
	{
		// Both extra analyzer arguments are zero here, whereas the Spotfire expression parser
		// passes 25 and 9.
		super(logger, 0, 0);
		this.bridge = bridge;
	}
	
	/**
	 * Set the connection
	 *
	 * @param connection the connection
	 */
	public void setConnection(MIRStoreConnection connection) 
	{
		this.connection = connection;
	}	
	
	/*
	 * Overriden methods
	 */
	@Override
	public MIRFeature getDstFeature(MIRClassifier parentElement, LookupOptions lookupOptions)
	{		
		MIRFeature answer = null;
		
		// The position is taken as 1-based, hence the minus one below.
		if(lookupOptions.isPositionBased())
		{
			List<MIRFeature> features = parentElement.getFeatureByPosition();
			// Example: with 3 features, position 3 reads index 2, while position 4 leaves the
			// answer null.
			if(features.size() >= lookupOptions.getPosition())
			{
				answer = features.get(lookupOptions.getPosition() - 1);
			}
		}
		else
		{
			// The bridge lookup is tried with true, then false, and only if both miss is a new
			// column created under the parent.
			answer = bridge.getFeatureByName(parentElement, lookupOptions.getName(), true);
			
			if (answer == null)
				answer = bridge.getFeatureByName(parentElement, lookupOptions.getName(), false);
			
			if(answer == null)
			{
				answer = bridge.createColumn(parentElement, lookupOptions.getName(), null);
			}
		}
		return answer;
	}
	
	@Override
	public MIRFeature getDstCondition(MIRClassifier parentElement)
	{
		// An existing condition feature is reused; a same-named feature that is not a condition is
		// left alone, and the new one gets a unique name using an underscore separator.
		MIRFeature result = parentElement.getFeature("SQL CONDITION");
		// 84: condition element type
		if(result==null || !result.isInstanceOf((short) 84))
		{
			result = new MIRCondition();
			result.setName("SQL CONDITION");
			
			parentElement.addFeatureUniqueName(result, '_');
			// Position equals the count after adding, so the new condition is placed last.
			result.setPosition((short)(parentElement.getFeatureCount()));
		}
		return result;
	}
	
	
	@Override
	public void getSrcElements(MIRElementNode node, Collection<MIRClassifier> perimeter, Collection<MIRElement> srcElements)
	{
		String schema;
		String table;
		String column;

		List<MIRElementNamePart> nameParts = node.getElementNamePartByPosition();
		int nameSize = nameParts.size();
		
		// 75: table reference, 77: column reference
		if (node.getDestinationElementType() == 75) {
			schema = "";
			table = "";

			// Parts are read from the right: a.b.c gives schema b and table c, ignoring a; b.c
			// gives schema b; c alone leaves the schema empty; four or more parts leave both
			// empty.
			if (nameSize == 3) {
				schema = nameParts.get(1).getName();
				table = nameParts.get(2).getName();
			} else if (nameSize == 2) {
				schema = nameParts.get(0).getName();
				table = nameParts.get(1).getName();
			} else if (nameSize == 1) {
				table = nameParts.get(0).getName();
			}
			
			MIRConnectionDataPackage dataPackage = bridge.createSchema(connection, schema);
			MIRClassifier tableClassfier = bridge.createTable(connection, dataPackage, table, null);
			// A null table from the bridge is simply not added.
			if(tableClassfier != null)
			{
				srcElements.add(tableClassfier);
			}
		} else if (node.getDestinationElementType() == 77) {
			column = "";
			
			
			if (nameSize > 0) {
				// Only the last part is used, so t.col and s.t.col both resolve to col.
				column = nameParts.get(nameSize - 1).getName();
			}
			
			if (cm != null) {
				// Every perimeter classifier that lacks the column gets one created if it is a
				// table or view; other classifiers contribute only an existing feature.
				for(MIRClassifier parentElement : perimeter)
				{
					MIRFeature feature = parentElement.getFeature(column);
					// 13: table, 209: view
					if(feature == null && (parentElement.getElementType() == 13 ||
							               parentElement.getElementType() == 209))
					{
						feature = bridge.createColumn(parentElement, column, null);
					}
					
					if(feature != null)
					{
						srcElements.add(feature);
					}
				} 
			} else if (fm != null) {
			}
		}
	}
	
	@Override
	public boolean isStarCandidate(MIRFeature element, boolean resultExist)
	{	
		boolean result = false;
		boolean calc = bridge.isCalculated(element);
		boolean condition = (element.getElementType() == 84);
		
		// Only features that are neither calculated nor conditions expand under a star;
		// resultExist is not consulted.
		result = !calc && !condition;  
		
		return result;
	}
	
	@Override
	public boolean isClassifierDefined(MIRClassifier element) {
		return false;
	}
}
