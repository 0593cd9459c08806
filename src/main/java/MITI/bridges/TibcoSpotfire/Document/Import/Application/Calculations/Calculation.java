/*
 * Reads a calculation node's optional CalculationSettings and CalculationResults children into
 * typed fields, after the Data-package calculation base has parsed the same element. Subclasses
 * fix both type parameters, so callers get settings and results without casting.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Application.Calculations;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.dom.MIRDOMElement;

/**
 * Base class for calculations holding their typed settings and results.
 *
 * @param <TSettings> type of the calculation settings
 * @param <TResults> type of the calculation results
 */
public abstract class Calculation<TSettings extends CalculationSettings, TResults extends CalculationResults>
        extends MITI.bridges.TibcoSpotfire.Document.Import.Data.Calculation
{

    private TSettings calculationSettings;
    private TResults calculationResults;

    /**
     * The base parse runs before either child is read. Each child is optional: a missing one
     * leaves its field at its earlier value, which is null on a fresh instance.
     */
    @Override
    public void parse(MIRDOMElement element, DOMUtil util)
    {
        // parse base class
        super.parse(element, util);
        // load Settings
        MIRDOMElement calculationSettingsObject = util.getChildFieldObject(element, "CalculationSettings");
        if (calculationSettingsObject != null)
        {
            // Because of erasure, the runtime check here is against CalculationSettings, not the
            // concrete subclass bound to TSettings.
            this.calculationSettings = (TSettings) util.parseObject(calculationSettingsObject);
        }
        MIRDOMElement calculationResultsObject = util.getChildFieldObject(element, "CalculationResults");
        if (calculationResultsObject != null)
        {
            this.calculationResults = (TResults) util.parseObject(calculationResultsObject);
        }
    }
    public TSettings getCalculationSettings()
    {
        return calculationSettings;
    }
    
    public void setCalculationSettings(TSettings calculationSettings)
    {
        this.calculationSettings = calculationSettings;
    }
    
    public TResults getCalculationResults()
    {
        return calculationResults;
    }
    
    public void setCalculationResults(TResults calculationResults)
    {
        this.calculationResults = calculationResults;
    }


}
