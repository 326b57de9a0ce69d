package unnamed;

// Stands in for Retrofit's ServiceMethod under a renamed name (no job reaches its callers).
public abstract class MethodDescriptor {
    public CallAdapter callAdapter;

    public interface CallAdapter {
        Object adapt(ServiceCall<?> call);
    }
}
