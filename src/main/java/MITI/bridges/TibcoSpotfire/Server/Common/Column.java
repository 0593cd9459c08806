/*
 * Memberless Item subtype that ConnectionsList lists separately and saves by id and name.
 */
package MITI.bridges.TibcoSpotfire.Server.Common;

public class Column extends Item{
	
}
