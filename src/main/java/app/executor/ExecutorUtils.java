/*
 * Static helpers with no shared state: they map small 1-based int codes to constant names and
 * back, hash, build strings and JSON, wrap one-element service iterators, and create Compose
 * state, some of it handed to a composer. Unknown codes end either in a NullPointerException from
 * throw null or in the literal string "null", depending on the method.
 */
package app.executor;

import a2.f0_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.core3.KeyValue;
import app.effect.ComposeEffect;
import app.layout.ConsentFormView;
import app.model.Describable;
import app.ui.compose.ComposeScope;
import app.ui.compose.ConsentFormFactory;
import com.application.dairy.diary.dornera.presentation.SemanticsLabelLambda;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import k0.w_2;

import org.json.JSONObject;

import vl.x_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.UUID;

public abstract class ExecutorUtils {
   /**
    * 1 gives DEQUEUED and 2 gives COMPLETED, the numbers MonitoredSingleExecutor's beforeExecute
    * and afterExecute pass to record; any other value throws NullPointerException.
    */
   public static String dequeuedOrCompletedName(int state) {
      if (state != 1) {
         if (state != 2) {
            throw null;
         } else {
            return "COMPLETED";
         }
      } else {
         return "DEQUEUED";
      }
   }

   /**
    * 1, 2 and 3 give SESSION_LEAD, STITCHED and BACKGROUND_SESSION; anything else throws, where
    * sessionTypeNameShort returns "null" instead.
    */
   public static String sessionTypeName(int type) {
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               throw null;
            } else {
               return "BACKGROUND_SESSION";
            }
         } else {
            return "STITCHED";
         }
      } else {
         return "SESSION_LEAD";
      }
   }

   /**
    * Unknown codes, 0 included, return the four-character string "null", not a null reference, so
    * a null check on the result never fires.
    */
   public static String resultCodeName(int code) {
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  return "null";
               } else {
                  return "INVALID_PAYLOAD";
               }
            } else {
               return "FATAL_ERROR";
            }
         } else {
            return "TRANSIENT_ERROR";
         }
      } else {
         return "OK";
      }
   }

   /**
    * Same scheme over 1 to 5: 4 gives NOT_NEGATIVE, 6 gives "null".
    */
   public static String payloadPolicyName(int policy) {
      if (policy != 1) {
         if (policy != 2) {
            if (policy != 3) {
               if (policy != 4) {
                  if (policy != 5) {
                     return "null";
                  } else {
                     return "EXCEEDS_PAD";
                  }
               } else {
                  return "NOT_NEGATIVE";
               }
            } else {
               return "NEVER";
            }
         } else {
            return "ALWAYS";
         }
      } else {
         return "NORMAL";
      }
   }

   public static String sessionTypeNameShort(int type) {
      if (type != 1) {
         if (type != 2) {
            return type != 3 ? "null" : "BACKGROUND_SESSION";
         } else {
            return "STITCHED";
         }
      } else {
         return "SESSION_LEAD";
      }
   }

   /**
    * Exact, case-sensitive inverse of sessionTypeName: "STITCHED" gives 2. A null name throws
    * NullPointerException; an unknown one throws IllegalArgumentException whose message ends with
    * that name.
    */
   public static int sessionTypeFromName(String name) {
      if (name != null) {
         if (name.equals("SESSION_LEAD")) {
            return 1;
         } else if (name.equals("STITCHED")) {
            return 2;
         } else if (name.equals("BACKGROUND_SESSION")) {
            return 3;
         } else {
            throw new IllegalArgumentException("No enum constant com.instabug.library.model.v3Session.l.".concat(name));
         }
      } else {
         throw new NullPointerException("Name is null");
      }
   }

   /**
    * 4 and 5 are terminal and 1 to 3 are not; any other value throws instead of returning false.
    */
   public static boolean isTerminalState(int state) {
      if (state == 1) {
         return false;
      }
      if (state == 2) {
         return false;
      }
      if (state == 3) {
         return false;
      }
      if (state == 4) {
         return true;
      }
      if (state != 5) {
         throw null;
      }
      return true;
   }

   /**
    * Shifts 1..5 down to 0..4, so 3 gives 2L; outside that range it throws.
    */
   public static long stateToLong(int state) {
      if (state != 1) {
         if (state != 2) {
            if (state != 3) {
               if (state != 4) {
                  if (state != 5) {
                     throw null;
                  } else {
                     return 4L;
                  }
               } else {
                  return 3L;
               }
            } else {
               return 2L;
            }
         } else {
            return 1L;
         }
      } else {
         return 0L;
      }
   }

   /**
    * Example: value 5, offset 1, scale 2 and base 3 give (5 - 1) * 2 + 3 = 11.
    */
   public static float lerpScaled(float value, float offset, float scale, float base) {
      return (value - offset) * scale + base;
   }

   /**
    * A null text throws NullPointerException; the product wraps silently on int overflow.
    */
   public static int mixHash(String text, int addend, int multiplier) {
      return (text.hashCode() + addend) * multiplier;
   }

   /** mixHash for a field that may be null (hashed as 0), as a data class's hashCode folds it. */
   public static int hashCombine(String text, int addend, int multiplier) {
      return ((text == null ? 0 : text.hashCode()) + addend) * multiplier;
   }

   /**
    * The state created by e_2.X is passed to composer.q0 and then returned, so both refer to one
    * instance.
    */
   public static ParcelableSnapshotMutableState rememberMutableInt(int value, w_2 composer) {
      ParcelableSnapshotMutableState state = com.bumptech.glide.e_2.X(value);
      composer.q0(state);
      return state;
   }

   // The text field value under its last name (textinput.TextInputValue, a subclass of f0_2), so the
   // state's value casts to each name the code reads it under.
   public static ParcelableSnapshotMutableState newMutableFrame(String text, long selection, int flags) {
      return com.bumptech.glide.e_2.X(new textinput.TextInputValue(text, selection, flags));
   }

   /**
    * The field is read once, so later changes to calendar do not reach the state.
    */
   public static ParcelableSnapshotMutableState rememberCalendarField(Calendar calendar, int field, w_2 composer) {
      ParcelableSnapshotMutableState state = com.bumptech.glide.e_2.X(calendar.get(field));
      composer.q0(state);
      return state;
   }

   public static SemanticsLabelLambda rememberStringInt(String text, int value, w_2 composer) {
      SemanticsLabelLambda label = new SemanticsLabelLambda(text, value);
      composer.q0(label);
      return label;
   }

   public static FieldDescriptor withProtoTag(int tag, FieldDescriptor.Builder builder) {
      return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
   }

   /**
    * Returns a fresh KeyValue, not the entry just added to list.
    */
   public static KeyValue addAndCreate(ArrayList list, KeyValue entry) {
      list.add(entry);
      return new KeyValue();
   }

   /**
    * DateFormat.format reads the Long as milliseconds since the epoch; the text goes through x_2.l
    * with expression before it is returned.
    */
   public static String formatTimestamp(long timestamp, SimpleDateFormat format, String expression) {
      String formatted = format.format(timestamp);
      x_2.l(formatted, expression);
      return formatted;
   }

   /**
    * Returns a random version-4 UUID in its 36-character form, after x_2.l with expression.
    */
   public static String randomUuidNamed(String expression) {
      String uuid = UUID.randomUUID().toString();
      x_2.l(uuid, expression);
      return uuid;
   }

   /**
    * Example: ("id=", 7, ";") gives "id=7;".
    */
   public static String concatWithInt(String prefix, int value, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix).toString();
   }

   /**
    * A null value is appended as "null".
    */
   public static String concatWithObject(String prefix, Describable value) {
      return (new StringBuilder(prefix)).append(value).toString();
   }

   /**
    * Mutates the caller's builder and returns all of it: builder "a", text "b" and ';' give "ab;".
    */
   public static String appendCharAndBuild(StringBuilder builder, String text, char character) {
      builder.append(text);
      builder.append(character);
      return builder.toString();
   }

   public static String appendFourAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
      return builder.toString();
   }

   public static StringBuilder newBuilderWith(String text) {
      return (new StringBuilder()).append(text);
   }

   /**
    * Returns a one-element iterator over a new zq.b_2; any failure while building it becomes a
    * ServiceConfigurationError that keeps the cause, as ServiceLoader reports provider errors.
    */
   public static Iterator loadServices() {
      try {
         return Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new zq.b_2()}).iterator();
      } catch (Throwable error) {
         throw new ServiceConfigurationError(error.getMessage(), error);
      }
   }

   /**
    * ConsentFormFactory.create runs between composer.d0(startKey) and composer.d0(endKey) and gets
    * innerComposer, not composer.
    */
   public static ConsentFormView evaluateWithScope(w_2 composer, int startKey, ComposeScope scope, ComposeEffect effect, w_2 innerComposer, int endKey) {
      composer.d0(startKey);
      ConsentFormView view = ConsentFormFactory.create(scope, effect, innerComposer);
      composer.d0(endKey);
      return view;
   }

   public static JSONObject jsonPut(String key, String value) {
      try {
         JSONObject json = (new JSONObject()).put(key, value);
         return json;
      } catch (Throwable error) {
         // JSONObject.put declares the checked JSONException; rethrow passes it on unchanged
         // without a throws clause here.
         throw rethrow(error);
      }
   }

   public static void invokeWithFlags(int value, oq.e_2 content, w_2 composer, boolean first, boolean second, boolean third) {
      // content is invoked first, then the flags reach composer.s in the order first, second,
      // third.
      content.invoke(composer, value);
      composer.s(first);
      composer.s(second);
      composer.s(third);
   }

   public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   /**
    * Same pattern as loadServices, with a new zq.a_2 as the single MainDispatcherFactory.
    */
   public static Iterator loadCoroutineServices() {
      try {
         return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new zq.a_2()}).iterator();
      } catch (Throwable error) {
         throw new ServiceConfigurationError(error.getMessage(), error);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased, so the throwable leaves as its real type; the RuntimeException return
      // lets callers write throw rethrow(e) to end a branch.
      throw (T) thrown;
   }
}
