// Stand-in for the shrunk or merged class app.diary.forms.ErrorReporter: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Salesforce.
package app.diary.forms;

import com.salesforce.androidsdk.security.Encryptor;

public class ErrorReporter extends ErrorReporterPartReporting {
    /** Salesforce SDK: the value encrypted with the key, as the SDK stores it (Encryptor.encrypt). */
    public static String encrypt(String data, String key) {
        return Encryptor.encrypt(data, key);
    }

    /** Salesforce SDK: a value the SDK stored encrypted, decrypted with the key (Encryptor.decrypt). */
    public static String decrypt(String data, String key) {
        return Encryptor.decrypt(data, key);
    }
}
