package MITI.bridges.TibcoSpotfire.Document.Import.Data.Producers;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.Calculation;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.ColumnProducerContext;
import MITI.bridges.dom.MIRDOMElement;

/**
  * CalculationColumnProducer
  */
public class CalculationColumnProducer extends FilteredColumnProducer {

	private ColumnProducerContext producerContext;
	/**
	 * Gets the value of the producerContext property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ColumnProducerContext }
	 *     
	 */
	public ColumnProducerContext getProducerContext() {
		return producerContext;
	}
	/**
	 * Sets the value of the producerContext property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ColumnProducerContext }
	 *     
	 */
	public void setProducerContext(ColumnProducerContext value) {
		this.producerContext = value;
	}

	private Calculation calculationExecution;
	/**
	 * Gets the value of the calculationExecution property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Calculation }
	 *     
	 */
	public Calculation getCalculationExecution() {
		return calculationExecution;
	}
	/**
	 * Sets the value of the calculationExecution property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Calculation }
	 *     
	 */
	public void setCalculationExecution(Calculation value) {
		this.calculationExecution = value;
	}
	
	@Override
	public void parse(MIRDOMElement element, DOMUtil domUtil){
		// CalculationExecution is read before ProducerContext; both are optional and are left
		// unchanged when absent.
		super.parse(element, domUtil);
		MIRDOMElement calculationExecutionElement = domUtil.getChildFieldObject(element, "CalculationExecution");
		if (calculationExecutionElement != null) {
			this.calculationExecution = (Calculation) domUtil.parseObject(calculationExecutionElement);	
		}
		MIRDOMElement producerContextElement = domUtil.getChildFieldObject(element, "ProducerContext");
		if (producerContextElement != null) {
			// The cast accepts any ColumnProducerContext subtype.
			this.producerContext = (ColumnProducerContext) domUtil.parseObject(producerContextElement);	
		}
	}
}
