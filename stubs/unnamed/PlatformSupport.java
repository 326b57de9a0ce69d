package unnamed;

// Stands in for Retrofit's Platform under a renamed name (no job reaches its callers): the members called.
public abstract class PlatformSupport {
    public static PlatformSupport current;

    public abstract boolean isDefaultMethod(java.lang.reflect.Method method);

    public abstract Object invokeDefaultMethod(java.lang.reflect.Method method, Class<?> declaringClass, Object proxy, Object[] args) throws Throwable;
}
