/*
 * Extends Resource with one accessor that returns its blocks as an array.
 */
package unnamed;

public interface BlockSource extends Resource 
{
   Block[] getBlocks();
}
