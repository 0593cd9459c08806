/*
 * Data-on-demand variant tied to an information link. After the base class parses its part, the
 * InformationLink child, if present, is parsed into an InformationLinkElement.
 */
package MITI.bridges.TibcoSpotfire.Document.Import.Data.OnDemand;

import MITI.bridges.TibcoSpotfire.Document.Import.DOMUtil;
import MITI.bridges.TibcoSpotfire.Document.Import.Data.InformationModel.InformationLinkElement;
import MITI.bridges.dom.MIRDOMElement;

public class InformationLinkDataOnDemandImpl extends BaseDataOnDemandImpl {

	private InformationLinkElement informationLink ;

	@Override
	public void parse(MIRDOMElement docElement, DOMUtil domUtil) {
		super.parse(docElement, domUtil) ;
	
		// With no InformationLink child, the field stays null on a fresh object. A parsed object
		// of another type makes the cast throw.
		MIRDOMElement fieldElement = domUtil.getChildFieldObject(docElement, "InformationLink") ;
		if (fieldElement != null) {
			this.informationLink = (InformationLinkElement) domUtil.parseObject(fieldElement) ;
		}
	}

	public InformationLinkElement getInformationLink() {
		return informationLink;
	}

	public void setInformationLink(InformationLinkElement informationLink) {
		this.informationLink = informationLink;
	}
}
