// Stand-in for the shrunk or merged class app.core2.AuthConfig: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Salesforce.
package app.core2;

public class AuthConfig extends AuthConfigPartReporting {
}
