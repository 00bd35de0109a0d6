/*
 * Mutable data holder with public fields and no behaviour. The defaults are lastModified at -1,
 * items as an empty raw list, suffix empty and retryCount zero.
 */
package app.model;

import app.core3.CrashMetadata;

import java.util.ArrayList;

public final class RequestRecord {
    public String label;

    public String description;

    public String type;

    public String payload;

    public int count;

    public CrashMetadata owner;

    public String tag;


    public long lastModified = -1L;


    public ArrayList items = new ArrayList();

    public String suffix = "";


    public int retryCount = 0;

}
