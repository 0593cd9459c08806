// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
package MITI.sdk;

public abstract class MIRNamespaceElement extends MIRElement
{
}
