// Stand-in for the Salesforce Mobile SDK's UserAccountManager under its shrunk name m5.m_2: m() is getInstance,
// l() getCurrentUser.
package m5;

import com.salesforce.androidsdk.accounts.UserAccountManager;

import io.UserAccountRepo;

public final class m_2 {
    private static final m_2 INSTANCE = new m_2();

    private m_2() {
    }

    public static m_2 m() {
        return INSTANCE;
    }

    /** The current user, or null when nobody is signed in. */
    public UserAccountRepo l() {
        return UserAccountManager.getInstance().getCurrentUser();
    }
}
