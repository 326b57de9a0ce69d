package unnamed;

// Stands in for a protobuf-lite enum of the ad SDK (no job reaches its callers): the members called; it knows no values.
public interface PayloadKind {
    int getNumber();

    static PayloadKind forNumber(int number) {
        return null;
    }
}
