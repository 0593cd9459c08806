package MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.CalculationResults;

/**
 * Results kept in the document; adds nothing to the column-result pairs parsed by
 * CalculationResults.
 */
public class StoredCalculationResults extends CalculationResults {
}
