// Stand-in for the bridge host: the base of the bridges' expression parsers. A subclass gives the
// model elements an expression names (its callbacks); parse takes a map whose operation holds the
// expression. The analysis of the operation text comes with the lineage issue; until then parse
// only takes the map and links nothing.
package MITI.expression.analyzer;

import MITI.MIRException;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.util.log.MIRLogger;

import java.util.Collection;

public abstract class MIRExpressionAnalyzer
{
	protected final MIRLogger logger;
	protected final int expressionType;
	protected final int expressionOptions;
	protected int databaseType;
	/** The map being parsed: a classifier map (a query) or a feature map (an expression). */
	protected MIRClassifierMap cm;
	protected MIRFeatureMap fm;

	public MIRExpressionAnalyzer(MIRLogger logger, int expressionType, int expressionOptions)
	{
		this.logger = logger;
		this.expressionType = expressionType;
		this.expressionOptions = expressionOptions;
	}

	/** The SQL dialect of a data store type (see MIRDataStoreVersion.getDataStoreType). */
	public static int getExpressionDatabaseType(int dataStoreType)
	{
		return dataStoreType;
	}

	public void setDatabaseType(int databaseType)
	{
		this.databaseType = databaseType;
	}

	public void parse(MIRClassifierMap map) throws MIRException
	{
		cm = map;
		fm = null;
	}

	public void parse(MIRFeatureMap map) throws MIRException
	{
		cm = null;
		fm = map;
	}

	public abstract MIRFeature getDstFeature(MIRClassifier parentElement, LookupOptions lookupOptions);

	public abstract MIRFeature getDstCondition(MIRClassifier parentElement);

	public abstract void getSrcElements(MIRElementNode node, Collection<MIRClassifier> perimeter, Collection<MIRElement> srcElements);

	public abstract boolean isStarCandidate(MIRFeature element, boolean resultExist);

	public abstract boolean isClassifierDefined(MIRClassifier element);
}
