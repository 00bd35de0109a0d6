// Stand-in for the reporting SDK's request token source (net.ellazo.TokenProvider): gives the app
// token a request carries in its IBG-APP-TOKEN header.
package net.ellazo;

public interface TokenProvider {
    String getToken();
}
