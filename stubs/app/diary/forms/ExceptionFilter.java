// Stand-in for the shrunk or merged class app.diary.forms.ExceptionFilter: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Salesforce.
package app.diary.forms;

import com.salesforce.androidsdk.security.Encryptor;

import java.security.PrivateKey;

public class ExceptionFilter extends ExceptionFilterPartReporting {
    /** Salesforce SDK: a value the SDK stored encrypted, decrypted with the key (Encryptor.decrypt). */
    public static String decrypt(String data, String key) {
        return Encryptor.decrypt(data, key);
    }

    /** Salesforce SDK: an RSA-wrapped value unwrapped with the private key (Encryptor.decryptWithRSA). */
    public static byte[] decrypt(PrivateKey privateKey, String data) {
        return Encryptor.decryptWithRSA(privateKey, data);
    }
}
