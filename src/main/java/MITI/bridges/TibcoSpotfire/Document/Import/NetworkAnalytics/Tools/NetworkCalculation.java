package MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations.Calculation;

/**
 * A network calculation; settings and results are read by the base class.
 */
public class NetworkCalculation extends Calculation<NetworkCalculationSettings, StoredCalculationResults> {
}
