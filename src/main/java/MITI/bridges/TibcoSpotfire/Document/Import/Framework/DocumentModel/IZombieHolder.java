package MITI.bridges.TibcoSpotfire.Document.Import.Framework.DocumentModel;

/**
 * A zombie holder is an interface used by PersistedZombieCollection to avoid relying on T for a given type.
 */
public interface IZombieHolder
{
}
