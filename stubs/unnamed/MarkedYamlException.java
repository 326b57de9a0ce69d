package unnamed;

// Stands in for SnakeYAML's MarkedYAMLException (no job reaches its callers): the constructor called.
public class MarkedYamlException extends RuntimeException {
    public MarkedYamlException(String context, Mark contextMark, String problem, Mark problemMark) {}
}
