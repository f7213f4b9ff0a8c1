/*
 * One static int shared by the whole process, written only through setId.
 */
package eu.is.green;

/**
 * Holds the 0-based position of the module last chosen in the module list.
 */
public class GetSet
{
	private static int id;

	public static void setId(int id)
	{
		GetSet.id = id;
	}
}
