// Stand-in for the bridge host: the base of the bridges' expression parsers. parse(map) reads the
// map's operation: for a classifier map a SQL query (through JSqlParser), for a feature map the
// column references of an expression ([Column] or [Table].[Column] in the Spotfire syntax, columns of
// a SQL expression otherwise). Each table or column name becomes an element node (75 table, 77 column
// reference) under the map; the subclass's callbacks give the model elements the nodes name and the
// destination features, and these are linked as the map's sources and destinations.
package MITI.expression.analyzer;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRObject;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.ExpressionVisitorAdapter;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.select.AllColumns;
import net.sf.jsqlparser.statement.select.AllTableColumns;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.ParenthesedSelect;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.statement.select.SetOperationList;

public abstract class MIRExpressionAnalyzer
{
	private static final short TABLE_REFERENCE = 75;
	private static final short COLUMN_REFERENCE = 77;
	/** A quoted string (passed over) or a [name], "]]" standing for "]", with "." when the name goes on. */
	private static final Pattern SPOTFIRE_NAME = Pattern.compile("'(?:[^']|'')*'|\"(?:[^\"]|\"\")*\"|\\[((?:[^\\]]|\\]\\])*)\\](\\.)?");

	/** The map being parsed: a classifier map (a query) or a feature map (an expression). */
	protected MIRClassifierMap cm;
	protected MIRFeatureMap fm;
	/** 0: SQL; any other: the Spotfire expression syntax. */
	private final int expressionType;

	public MIRExpressionAnalyzer(MIRLogger logger, int expressionType, int expressionOptions)
	{
		this.expressionType = expressionType;
	}

	/** The SQL dialect of a data store type (see MIRDataStoreVersion.getDataStoreType). */
	public static int getExpressionDatabaseType(int dataStoreType)
	{
		return dataStoreType;
	}

	/** JSqlParser reads the SQL common to the dialects (square-bracket quotes too), so the type is not kept. */
	public void setDatabaseType(int databaseType)
	{
	}

	public abstract MIRFeature getDstFeature(MIRClassifier parentElement, LookupOptions lookupOptions);

	public abstract MIRFeature getDstCondition(MIRClassifier parentElement);

	public abstract void getSrcElements(MIRElementNode node, Collection<MIRClassifier> perimeter, Collection<MIRElement> srcElements);

	public abstract boolean isStarCandidate(MIRFeature element, boolean resultExist);

	public abstract boolean isClassifierDefined(MIRClassifier element);

	/**
	 * The query's tables become the map's source classifiers; each select item's columns the sources
	 * of the destination feature found by the item's name (alias or column) or else its position; the
	 * where clause's columns the sources of the destination's condition; a star the columns of its
	 * tables. An empty operation links nothing.
	 */
	public void parse(MIRClassifierMap map) throws MIRException
	{
		if (map.getOperation().isBlank())
			return;
		cm = map;
		try
		{
			Statement statement = CCJSqlParserUtil.parse(map.getOperation(), parser -> parser.withSquareBracketQuotation(true));
			if (statement instanceof Select)
				parseSelect((Select) statement, (MIRClassifier) map.getParent());
		}
		catch (JSQLParserException e)
		{
			throw new MIRException("Unable to parse the query: " + map.getOperation(), e);
		}
		finally
		{
			cm = null;
		}
	}

	/** The expression's column references become the map's source features. */
	public void parse(MIRFeatureMap map) throws MIRException
	{
		fm = map;
		try
		{
			String text = map.getOperation();
			List<List<String>> references = new ArrayList<List<String>>();
			if (expressionType == 0 && !text.isBlank())
			{
				for (Column column : columns(CCJSqlParserUtil.parseExpression(text)))
					references.add(nameParts(column.getTable(), column.getColumnName()));
			}
			else
			{
				List<String> parts = new ArrayList<String>();
				Matcher matcher = SPOTFIRE_NAME.matcher(text);
				while (matcher.find())
					if (matcher.group(1) != null)
					{
						parts.add(matcher.group(1).replace("]]", "]"));
						if (matcher.group(2) == null || !text.startsWith("[", matcher.end()))
						{
							references.add(parts);
							parts = new ArrayList<String>();
						}
					}
			}
			for (List<String> reference : references)
				linkSources(map, reference, Collections.<MIRClassifier>emptyList());
		}
		catch (JSQLParserException e)
		{
			throw new MIRException("Unable to parse the expression: " + map.getOperation(), e);
		}
		finally
		{
			fm = null;
		}
	}

	private void parseSelect(Select select, MIRClassifier destination)
	{
		if (select instanceof SetOperationList)
		{
			for (Select part : ((SetOperationList) select).getSelects())
				parseSelect(part, destination);
		}
		else if (select instanceof ParenthesedSelect)
			parseSelect(((ParenthesedSelect) select).getSelect(), destination);
		else if (select instanceof PlainSelect)
			parsePlainSelect((PlainSelect) select, destination);
	}

	private void parsePlainSelect(PlainSelect select, MIRClassifier destination)
	{
		// the tables by alias (or name), in lower case
		Map<String, MIRClassifier> tables = new LinkedHashMap<String, MIRClassifier>();
		List<FromItem> fromItems = new ArrayList<FromItem>();
		fromItems.add(select.getFromItem());
		if (select.getJoins() != null)
			for (Join join : select.getJoins())
				fromItems.add(join.getFromItem());
		for (FromItem item : fromItems)
			if (item instanceof Table)
			{
				Table table = (Table) item;
				String key = unquote(table.getAlias() != null ? table.getAlias().getName() : table.getName()).toLowerCase();
				for (MIRElement element : resolve(cm, TABLE_REFERENCE, nameParts(table, null), Collections.<MIRClassifier>emptyList()))
					if (element instanceof MIRClassifier)
					{
						MIRBridgeLib.addSourceClassifier(cm, (MIRClassifier) element);
						tables.put(key, (MIRClassifier) element);
					}
			}

		int position = 0;
		for (SelectItem<?> item : select.getSelectItems())
		{
			position++;
			Expression expression = item.getExpression();
			if (expression instanceof AllColumns)
			{
				Table table = (expression instanceof AllTableColumns) ? ((AllTableColumns) expression).getTable() : null;
				expandStar(destination, perimeter(tables, table));
			}
			else if (item.getAlias() != null)
				linkFeature(getDstFeature(destination, new LookupOptions(unquote(item.getAlias().getName()), 0)), expression, tables);
			else if (expression instanceof Column)
				linkFeature(getDstFeature(destination, new LookupOptions(unquote(((Column) expression).getColumnName()), 0)), expression, tables);
			else
				linkFeature(getDstFeature(destination, new LookupOptions(null, position)), expression, tables);
		}

		if (select.getWhere() != null)
			linkFeature(getDstCondition(destination), select.getWhere(), tables);
	}

	/**
	 * Unless a table is defined (all its columns known) or the destination has no features, the
	 * destination's star candidates are looked up by name in the tables; otherwise the tables' star
	 * candidates give the destination features by name.
	 */
	private void expandStar(MIRClassifier destination, List<MIRClassifier> perimeter)
	{
		boolean defined = false;
		for (MIRClassifier table : perimeter)
			defined |= isClassifierDefined(table);
		List<MIRFeature> features = destination.getFeatureByPosition();
		if (!defined && !features.isEmpty())
		{
			for (MIRFeature feature : features)
				if (isStarCandidate(feature, true))
				{
					MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
					map.setOperation("*");
					linkSources(map, Collections.singletonList(feature.getName()), perimeter);
				}
		}
		else
			for (MIRClassifier table : perimeter)
				for (MIRFeature column : table.getFeatureByPosition())
					if (isStarCandidate(column, false))
					{
						MIRFeature feature = getDstFeature(destination, new LookupOptions(column.getName(), 0));
						if (feature != null)
						{
							MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
							map.setOperation("*");
							MIRBridgeLib.addSourceFeature(map, column);
						}
					}
	}

	private void linkFeature(MIRFeature feature, Expression expression, Map<String, MIRClassifier> tables)
	{
		if (feature == null)
			return;
		MIRFeatureMap map = MIRBridgeLib.getDestinationOfFeatureMap(feature, true);
		map.setOperation(expression.toString());
		for (Column column : columns(expression))
			linkSources(map, nameParts(column.getTable(), column.getColumnName()), perimeter(tables, column.getTable()));
	}

	private void linkSources(MIRFeatureMap map, List<String> nameParts, List<MIRClassifier> perimeter)
	{
		for (MIRElement element : resolve(map, COLUMN_REFERENCE, nameParts, perimeter))
			if (element instanceof MIRFeature)
				MIRBridgeLib.addSourceFeature(map, (MIRFeature) element);
	}

	/** Adds the element node of a name under the map and asks the subclass for the elements it names. */
	private Collection<MIRElement> resolve(MIRObject map, short type, List<String> nameParts, List<MIRClassifier> perimeter)
	{
		MIRElementNode node = new MIRElementNode();
		node.setName(String.join(".", nameParts));
		node.setDestinationElementType(type);
		for (String name : nameParts)
		{
			MIRElementNamePart part = new MIRElementNamePart();
			part.setName(name);
			node.addElementNamePart(part);
		}
		map.own("ElementNode", node);
		Collection<MIRElement> elements = new LinkedHashSet<MIRElement>();
		getSrcElements(node, perimeter, elements);
		for (MIRElement element : elements)
			node.addElement(element);
		return elements;
	}

	/** The table a qualifier names, or every table when it names none. */
	private static List<MIRClassifier> perimeter(Map<String, MIRClassifier> tables, Table qualifier)
	{
		MIRClassifier table = (qualifier == null || qualifier.getName() == null) ? null : tables.get(unquote(qualifier.getName()).toLowerCase());
		return table != null ? Collections.singletonList(table) : new ArrayList<MIRClassifier>(new LinkedHashSet<MIRClassifier>(tables.values()));
	}

	/** The columns an expression reads; the parser gives TRUE and FALSE as columns, but they are literals. */
	private static List<Column> columns(Expression expression)
	{
		List<Column> columns = new ArrayList<Column>();
		expression.accept(new ExpressionVisitorAdapter()
		{
			@Override public void visit(Column column)
			{
				if (column.getTable() != null || !column.getColumnName().matches("(?i)true|false"))
					columns.add(column);
			}
		});
		return columns;
	}

	/** The database, schema and table names given, then the column name if any, unquoted. */
	private static List<String> nameParts(Table table, String column)
	{
		List<String> parts = new ArrayList<String>();
		if (table != null)
		{
			if (table.getDatabase() != null && table.getDatabase().getDatabaseName() != null)
				parts.add(unquote(table.getDatabase().getDatabaseName()));
			if (table.getSchemaName() != null)
				parts.add(unquote(table.getSchemaName()));
			if (table.getName() != null)
				parts.add(unquote(table.getName()));
		}
		if (column != null)
			parts.add(unquote(column));
		return parts;
	}

	private static String unquote(String name)
	{
		if (name.length() > 1 && "\"`[".indexOf(name.charAt(0)) >= 0 && "\"`]".indexOf(name.charAt(name.length() - 1)) >= 0)
			return name.substring(1, name.length() - 1);
		return name;
	}
}
