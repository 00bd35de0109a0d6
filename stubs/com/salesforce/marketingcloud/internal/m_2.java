// Stand-in for Marketing Cloud's shrunk internal helper com.salesforce.marketingcloud.internal.m_2: b(text) is the
// text a JSON field was read as, unchanged.
package com.salesforce.marketingcloud.internal;

public final class m_2 {
    private m_2() {
    }

    public static String b(String value) {
        return value;
    }
}
