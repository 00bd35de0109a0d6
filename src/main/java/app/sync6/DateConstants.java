/*
 * Exposes the SimpleDateFormat held in o_2.i as a shared constant.
 */
package app.sync6;

import java.text.SimpleDateFormat;

import app.salesforce.auth.o_2;

public abstract class DateConstants {

    public static final SimpleDateFormat iso8601Format = o_2.i;
}
