// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public abstract class MIRDataPackage extends MIRNamespaceElement
{
	public boolean addImportedNamespaceElement(MIRNamespaceElement element) { return link("ImportedNamespaceElement", element, null); }
	public boolean addNamespaceElementUniqueName(MIRNamespaceElement element) { return ownUniqueName("NamespaceElement", element, '_'); }
	public MIRNamespaceElement getNamespaceElement(String name) { return find("NamespaceElement", name); }
}
