package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Handles calls on a service interface proxy: methods of {@link Object} and default methods are
 * invoked directly, all others are wrapped in a service call and passed to the method's call adapter.
 */
public class ServiceInvocationHandler implements InvocationHandler {

  public final PlatformSupport defaultHandler;
  public final Class serviceInterface;
  public final ServiceMethodLoader methodResolver;

  public ServiceInvocationHandler(ServiceMethodLoader resolver, Class serviceClass) {
    methodResolver = resolver;
    serviceInterface = serviceClass;
    defaultHandler = PlatformSupport.current;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    // Object methods such as equals and toString run on this handler, not on the proxy.
    if (method.getDeclaringClass() == Object.class) {
      return method.invoke(this, args);
    }
    // Default interface methods bypass the call adapter entirely.
    if (defaultHandler.isDefaultMethod(method)) {
      return defaultHandler.invokeDefaultMethod(method, serviceInterface, proxy, args);
    }
    // Every other call gets a new ServiceCall holding the arguments, and the call adapter decides
    // what the proxy method returns.
    MethodDescriptor descriptor = methodResolver.loadMethod(method);
    ServiceCall serviceCall = new ServiceCall<>(descriptor, args);
    return descriptor.callAdapter.adapt(serviceCall);
  }

}
