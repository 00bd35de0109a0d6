/*
 * Builds one Rollbar Person from an id, username and email, and returns that same object from get.
 */
package app.rollbar2;

import com.rollbar.api.payload.data.Person;

import callbacks.ValueProvider;

public final class RollbarPerson implements ValueProvider {
   public final Person person;

   public RollbarPerson(String id, String username, String email) {
      this.person = (new Person.Builder()).id(id).username(username).email(email).build();
   }

   @Override
   public final Object get() {
      return this.person;
   }
}
