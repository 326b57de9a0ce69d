package unnamed;

// Stands in for Retrofit's method cache under a renamed name (no job reaches its callers).
public interface ServiceMethodLoader {
    MethodDescriptor loadMethod(java.lang.reflect.Method method);
}
