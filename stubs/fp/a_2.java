// Stand-in for the Salesforce Mobile SDK's shrunk web-view-client callback fp.a_2: l() is called when the
// login page asks to leave the web view (the client then hands over to browser sign-in when the server asks
// for it).
package fp;

public interface a_2 {
    void l();
}
