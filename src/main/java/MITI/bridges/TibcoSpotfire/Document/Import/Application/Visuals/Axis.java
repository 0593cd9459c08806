/*
 * Reads what visualization axes share: the expression text and the two mappers that resolve the
 * names used in it. parse lets DocumentNode read its fields first, then takes the ExpressionTexts,
 * QualifiedNameMapper and NameMapper children through DOMUtil.parseObject. CategoricalAxisBase,
 * ContinuousAxisBase and ColorAxis reach this code through super.parse and add no fields of their
 * own.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Visuals;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.NameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.PreprocessorNode;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Expressions.QualifiedNameMapper;
import MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel.DocumentNode;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Base of every visualization axis: its expression and the mappers that resolve the names in it.
 */
public class Axis extends DocumentNode {
	private PreprocessorNode expressionTexts;
	private NameMapper nameMapper;
	private QualifiedNameMapper qualifiedNameMapper;

	@Override
	public void parse(MIRDOMElement containerElement, DOMUtil reader) {
		super.parse(containerElement, reader);

		// As for expression columns, a plain Expression field is wrapped when ExpressionTexts is
		// absent, so expressionTexts is never null after parse.
		MIRDOMElement expressionTextsObject = reader.getChildFieldObject(containerElement, "ExpressionTexts");
		if (expressionTextsObject != null) {
			expressionTexts = (PreprocessorNode)reader.parseObject(expressionTextsObject);
		} else {
			// Fallback for elements with only a plain Expression string: it becomes the
			// pre-processed expression of a new node, so callers read both layouts through the
			// same getter.
			expressionTexts = new PreprocessorNode();
			expressionTexts.setPreProcessedExpression(reader.getFieldStringValue(containerElement, "Expression"));
		}

		// Each mapper stays null when its field is absent, so callers must check before resolving
		// names through it.
		MIRDOMElement qualifiedNameMapperObject = reader.getChildFieldObject(containerElement, "QualifiedNameMapper");
		if (qualifiedNameMapperObject != null) {
			qualifiedNameMapper = (QualifiedNameMapper)reader.parseObject(qualifiedNameMapperObject);
		}

		MIRDOMElement nameMapperObject = reader.getChildFieldObject(containerElement, "NameMapper");
		if (nameMapperObject != null) {
			nameMapper = (NameMapper)reader.parseObject(nameMapperObject);
		}
	}

	public PreprocessorNode getExpressionTexts() {
		return expressionTexts;
	}

	public NameMapper getNameMapper() {
		return nameMapper;
	}

	public QualifiedNameMapper getQualifiedNameMapper() {
		return qualifiedNameMapper;
	}
}
