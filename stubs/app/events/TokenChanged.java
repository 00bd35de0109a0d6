// Stand-in for the reporting SDK's core event app.events.TokenChanged: the app token changed.
package app.events;

public final class TokenChanged {
    public static final TokenChanged instance = new TokenChanged();

    private TokenChanged() {
    }

    @Override
    public String toString() {
        return "TokenChanged";
    }
}
