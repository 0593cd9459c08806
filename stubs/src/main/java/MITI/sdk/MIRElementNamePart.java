// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
// One part of a qualified name ("schema", "table", "column").
package MITI.sdk;

public class MIRElementNamePart extends MIRModelObject
{
}
