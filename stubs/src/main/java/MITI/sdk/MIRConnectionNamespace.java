// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

import java.util.List;

public class MIRConnectionNamespace extends MIRConnectionDataPackage
{
	@Override public short getElementType() { return 321; }
	public List<MIRNamespaceElement> getNamespaceElements() { return owned("NamespaceElement"); }
	public boolean addNamespaceElement(MIRNamespaceElement element) { return own("NamespaceElement", element); }
}
