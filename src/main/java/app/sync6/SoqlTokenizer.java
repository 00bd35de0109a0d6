package app.sync6;

import java.util.ArrayList;

public final class SoqlTokenizer {
    public final String soql;
    public final ArrayList tokens;
    public StringBuilder currentToken;

    public int parenDepth = 0;
    public boolean inQuotes = false;
    public char quoteChar = '\u0000';
    public boolean inEscape = false;

    public SoqlTokenizer(String soql) {
        this.soql = soql;
        this.tokens = new ArrayList();
        this.currentToken = new StringBuilder();
    }

    public final void finishToken() {
        this.tokens.add(this.currentToken.toString());
        this.currentToken = new StringBuilder();
    }
}
