/*
 * Resolves column references in expressions to model features, in the same way as the SQL parser
 * but without creating schemas or tables. Columns are matched either against each classifier of
 * the lookup perimeter, creating missing ones on tables, or, in the other branch, against the data
 * set given by setContext. That data set must therefore be set before the second branch is
 * reached. Destination lookups use a 1-based position or an exact feature name, and an unknown
 * name yields null.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.expression.analyzer.LookupOptions;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRDataSet;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRFeature;
import MITI.util.log.MIRLogger;

import java.util.Collection;
import java.util.List;

/**
 * Instances of SpotfireExpressionParser are able to parse Spotfire expressions 
 * found in Spotfire model and generate the corresponding relationship in the Metamodel.<br/>
 * This class extends {@link MIRExpressionAnalyzer}
 */
public class SpotfireExpressionParser extends MIRExpressionAnalyzer
{

	private MIRTibcoSpotfireImport bridge = null;
	/**
	 * Data set searched for column names in the branch that does not iterate the perimeter; null
	 * until setContext is called.
	 */
	private MIRDataSet contextDataSet = null;
	
	
	/**
	 * Constructor
	 * 
	 * @param logger a logger
	 * @param bridge the parent bridge
	 */
	public SpotfireExpressionParser(MIRLogger logger, MIRTibcoSpotfireImport bridge)
	{
		super(logger, 25, 9);
		this.bridge = bridge;
	}
	
	/**
	 * Set the context
	 *
	 * @param dataset the context data set
	 */
	public void setContext(MIRDataSet dataset) 
	{
		contextDataSet = dataset;
	}	
	
	/*
	 * Overriden methods
	 */
	@Override
	public MIRFeature getDstFeature(MIRClassifier parentElement, LookupOptions lookupOptions)
	{
		MIRFeature answer = null;
		
		if(lookupOptions.isPositionBased())
		{
			List<MIRFeature> features = parentElement.getFeatureByPosition();
			// Same 1-based position rule as the SQL parser.
			if(features.size() >= lookupOptions.getPosition())
			{
				answer = features.get(lookupOptions.getPosition() - 1);
			}
		}
		else
		{
			// Plain name lookup; unlike the SQL parser, nothing is created when it misses.
			answer = parentElement.getFeature(lookupOptions.getName());
		}
		
		return answer;
	}
	
	@Override
	public MIRFeature getDstCondition(MIRClassifier parentElement)
	{
		MIRFeature result = parentElement.getFeature("SQL CONDITION");
		// 84: condition element type
		if(result==null || !result.isInstanceOf((short) 84))
		{
			result = new MIRCondition();
			result.setName("SQL CONDITION");
			
			parentElement.addFeatureUniqueName(result, '_');
			result.setPosition((short)(parentElement.getFeatureCount()));
		}
		return result;
	}
	
	
	@Override
	public void getSrcElements(MIRElementNode node, Collection<MIRClassifier> perimeter, Collection<MIRElement> srcElements)
	{
		String column;

		List<MIRElementNamePart> nameParts = node.getElementNamePartByPosition();
		int nameSize = nameParts.size();
		

		// 77: column reference
		if (node.getDestinationElementType() == 77) {
			column = "";
		

			// The second part is taken as the column, so [T].[C] yields C; any third part is
			// ignored, and no parts leave the column empty.
			if (nameSize > 1) {
				column = nameParts.get(1).getName();
			} else if (nameSize == 1) {
				column = nameParts.get(0).getName();
			}
			
			if (cm != null) {
				for(MIRClassifier parentElement : perimeter)
				{
					MIRFeature feature = parentElement.getFeature(column);
					// 13: table
					if(feature == null && parentElement.getElementType() == 13)
					{
						feature = bridge.createColumn(parentElement, column, null);
					}
					
					if(feature != null)
					{
						srcElements.add(feature);
					}
				} 
			} else if (fm != null) {
				// Searched on the context data set only, and nothing is created if the name is
				// absent.
				MIRFeature feature = contextDataSet.getFeature(column);
				if(feature != null)
				{
					srcElements.add(feature);
				}	
			}
		}
	}
	
	@Override
	public boolean isStarCandidate(MIRFeature element, boolean resultExist)
	{	
		boolean result = false;
		boolean calc = bridge.isCalculated(element);
		// Calculated features and conditions are kept out of star expansion.
		boolean condition = (element.getElementType() == 84);
		
		result = !calc && !condition;  
		
		return result;
	}
	
	@Override
	public boolean isClassifierDefined(MIRClassifier element) {
		return false;
	}
}
