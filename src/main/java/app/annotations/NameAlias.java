/*
 * Runtime-visible annotation that attaches a required name and an optional alternate to an
 * element.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
   String name();
   String alternate() default "";
}
