/*
 * Memberless Item subtype; ConnectionsList saves and reloads only its id and name.
 */
package MITI.bridges.TibcoSpotfire.Server.Common;

public class DataSource extends Item{
}
