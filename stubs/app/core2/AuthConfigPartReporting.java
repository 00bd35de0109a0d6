// Link of app.core2.AuthConfig (Reporting members). Stand-in: see AuthConfig.java.
package app.core2;

public class AuthConfigPartReporting {
}
