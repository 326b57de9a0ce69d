/*
 * Declares a shared DEFAULT provider backed by EmptyProvider, plus SourceEntry, an immutable
 * holder that pairs a SourceItem with its cached and valid flags.
 */
package unnamed;

public interface Provider 
{
	final class SourceEntry 
	{
		public final SourceItem source;
	    public final boolean isCached;
	    public final boolean isValid;

	    public SourceEntry(SourceItem source, boolean isCached, boolean isValid) 
	    {
	    	this.source = source;
			this.isCached = isCached;
	    	this.isValid = isValid;
	    }
	}
  
	Provider DEFAULT = new EmptyProvider();
}
