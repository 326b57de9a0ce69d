// Stands in for greenDAO's WhereCondition under another of its names.
package unnamed;

public interface QueryCondition extends Nfb {
}
