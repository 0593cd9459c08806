package MITI.bridges.TibcoSpotfire.Document.Import.NetworkAnalytics.Tools;

/**
 * Results of a network calculation; no field of its own.
 */
public class NetworkCalculationResults extends StoredCalculationResults {
}
