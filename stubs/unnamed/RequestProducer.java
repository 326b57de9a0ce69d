package unnamed;

// Stands in for RxJava 1's Producer (the name Producer is taken by another role here): the member called.
public interface RequestProducer {
    void request(long n);
}
