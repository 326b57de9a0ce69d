package unnamed;

// Stands in for protobuf-lite's GeneratedMessageLite.MethodToInvoke (renamed): the operation numbers that
// dynamicMethod takes, 1-based.
public final class LiteMessage {
    public static final class Operation {
        public static final int FIRST = 1, SECOND = 2, THIRD = 3, FOURTH = 4, FIFTH = 5, SIXTH = 6, SEVENTH = 7, EIGHTH = 8;

        public static int[] values() {
            return new int[] {FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH};
        }
    }
}
