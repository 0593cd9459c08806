/*
 * Memberless Item subtype; ConnectionsList indexes it by id but keeps no list for it.
 */
package MITI.bridges.TibcoSpotfire.Server.Common;

public class Dxp extends Item {
	
}
