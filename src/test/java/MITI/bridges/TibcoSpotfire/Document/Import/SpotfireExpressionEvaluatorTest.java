package MITI.bridges.TibcoSpotfire.Document.Import;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * Column-rename expressions, once [%C] is replaced by the quoted column name, evaluated with the
 * Spotfire text functions of /JavascriptFunctions.js.
 */
public class SpotfireExpressionEvaluatorTest
{
	@Test
	public void renameExpressionsAreEvaluated() throws Exception
	{
		SpotfireExpressionEvaluator evaluator = new SpotfireExpressionEvaluator();
		evaluator.configure();

		assertEquals("REGION", evaluator.evaluateExpression("Upper('Region')"));
		// Left('Region', 1) gives "R" and Len('Region') gives 6, so the three parts join to "R-6".
		assertEquals("R-6", evaluator.evaluateExpression("Concatenate(Left('Region', 1), '-', Len('Region'))"));
		// An empty expression gives an empty name, not null.
		assertEquals("", evaluator.evaluateExpression(""));
		// an expression that does not evaluate gives no name
		assertNull(evaluator.evaluateExpression("Upper('Region'"));
	}
}
