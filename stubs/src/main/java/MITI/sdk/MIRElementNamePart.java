// Stand-in for the bridge host.
package MITI.sdk;

public class MIRElementNamePart
{
}
