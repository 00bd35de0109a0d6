// Stand-in for androidx.navigation.Navigator.Name (Jetpack Navigation) under the made-up name
// navigation.NavigatorName: the name a Navigator class is registered under, read by reflection.
package navigation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NavigatorName {
    String value();
}
