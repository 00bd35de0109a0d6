// Stand-in for the Salesforce Mobile SDK's biometric-authentication manager under its shrunk name ap.b_2:
// h() tells whether the user opted in to biometric sign-in. This stand-in signs in through a plain form and
// offers no biometric unlock, so nobody has opted in.
package ap;

public final class b_2 {
    public boolean h() {
        return false;
    }
}
