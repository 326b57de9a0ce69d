// Stands in for the crash/analytics SDK's (Fabric) DependsOn annotation: the kit classes a kit depends on.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KitDependencies {
    Class<?>[] value();
}
