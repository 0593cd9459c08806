// Stand-in for the bridge host: a model class (see MIRObject on how model classes are written).
// The value of a user-defined property on an object (made by MIRUdpLib).
package MITI.sdk;

public class MIRPropertyValue extends MIRObject
{
}
