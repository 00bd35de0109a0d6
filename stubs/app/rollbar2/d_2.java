// Stand-in for the shrunk app.rollbar2.d_2 (the Rollbar SDK's person provider): the user items are
// reported for.
package app.rollbar2;

import com.rollbar.api.payload.data.Person;
import com.rollbar.notifier.provider.Provider;

public final class d_2 implements Provider<Person> {
    private final Person person;

    public d_2(String id, String username, String email) {
        this.person = new Person.Builder().id(id).username(username).email(email).build();
    }

    @Override
    public Person provide() {
        return person;
    }
}
