/*
 * Marks fields with two flags, both true by default; runtime retention lets reflection read them,
 * and the annotation is allowed only on fields.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedField 
{
   
   boolean deserialize() default true;
   
   boolean serialize() default true;
}
