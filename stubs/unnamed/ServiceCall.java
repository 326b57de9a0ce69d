package unnamed;

// Stands in for Retrofit's OkHttpCall under a renamed name (no job reaches its callers).
public class ServiceCall<T> {
    public ServiceCall(MethodDescriptor descriptor, Object[] args) {}
}
