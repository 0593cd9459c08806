// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public class MIRDesignPackage extends MIRNamespaceElement
{
	public boolean addNamespaceElement(MIRNamespaceElement element) { return own("NamespaceElement", element); }
	public void setUserDefined(boolean userDefined) { set("UserDefined", userDefined); }
	public boolean addNamespaceElementUniqueName(MIRNamespaceElement element) { return ownUniqueName("NamespaceElement", element, '_'); }
	public boolean addNamespaceElementUniqueName(MIRNamespaceElement element, char separator) { return ownUniqueName("NamespaceElement", element, separator); }
	public MIRNamespaceElement getNamespaceElement(String name) { return find("NamespaceElement", name); }
}
