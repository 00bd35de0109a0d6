package app.util2;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting and parsing helpers shared by the treatment, sync and report code.
 */
public final class TreatmentFormatter {
    /** Lock that code reading the shared executors holds while it reads them. */
    public static final Object primary = new Object();

    /** The date-time form the org and the soups keep (for example 2024-03-01T09:30:00.000+1300). */
    public static final String ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public TreatmentFormatter() {
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty() || "null".equals(value);
    }

    /** The text of a field read from a record: "" for null or the JSON text "null", else as it is. */
    public static String cleanText(String value) {
        return value == null || "null".equals(value) ? "" : value;
    }

    /** The diagnosis of a treatment, typed by its list (see TreatmentCalculator.buildTreatmentRecord). */
    public static app.syvano.DiagnosisRecord buildTreatmentRecord(app.syvano.DorneRa treatment, String recordTypeName) {
        return app.treatment2.TreatmentCalculator.buildTreatmentRecord(treatment, recordTypeName);
    }

    /** The login name as the feedback case shows it: "" for null, else trimmed. */
    public static String formatUsername(String username) {
        return username == null ? "" : username.trim();
    }

    /** The value a text field is written with: null (left out) for null, empty or "null". */
    public static Object jsonValue(String value) {
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }

    /** The value a text field is written with: JSONObject.NULL for null or empty text. */
    public static Object toJsonValue(String value) {
        return value == null || value.isEmpty() ? JSONObject.NULL : value;
    }

    /** The text, or null when it is null, blank or "null". */
    public static String nullIfBlank(String value) {
        return isBlank(value) ? null : value;
    }

    /** The text, or null when it is null or empty. */
    public static String nullIfEmpty(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /** The text of a field of a nested object, "" when the object or the field is missing. */
    public static String optStringOrEmpty(JSONObject object, String key) {
        return object == null ? "" : cleanText(object.optString(key));
    }

    /** The value an Id is written with (see jsonValue). */
    public static Object idValue(String id) {
        return jsonValue(id);
    }

    /** The value an Id is written with (see jsonValue). */
    public static Object toJsonId(String id) {
        return jsonValue(id);
    }

    /** The value a date-time field is written with (see jsonValue). */
    public static Object toJsonDate(String dateTime) {
        return jsonValue(dateTime);
    }

    /** The value LastModifiedDate is written with (see jsonValue). */
    public static Object formatLastModified(String dateTime) {
        return jsonValue(dateTime);
    }

    /** Whether each text holds something (not null, blank or "null"). */
    public static boolean isFilled(String... values) {
        for (String value : values) {
            if (isBlank(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The whole number a form field holds (a number of doses, a withholding period); -1 when it holds
     * none (empty or not a whole number).
     */
    public static int countUnits(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The time of an ISO date-time (or a plain yyyy-MM-dd date, at midnight) in milliseconds; -1 when
     * the text is empty or cannot be read.
     */
    public static long parseIsoDateTimeMillis(String dateTime) {
        Date date = parseIso(dateTime);
        return date != null ? date.getTime() : -1L;
    }

    /** Same as parseIsoDateTimeMillis. */
    public static long parseDate(String dateTime) {
        return parseIsoDateTimeMillis(dateTime);
    }

    /**
     * The date of an ISO date-time (the forms parseIsoDateTimeMillis reads), or null when it is none of
     * them (BannerRepository's published and dismiss dates, with en_US_POSIX: the forms are read in
     * Locale.US, which that locale is).
     */
    public static Date parseDate(String dateTime, Locale locale) {
        return parseIso(dateTime);
    }

    private static Date parseIso(String dateTime) {
        if (dateTime == null || dateTime.isEmpty()) {
            return null;
        }
        String[] patterns = {ISO_DATE_TIME, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            if (pattern.endsWith("'Z'")) {
                format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            }
            format.setLenient(false);
            try {
                return format.parse(dateTime);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * A treatment form's date ("dd/MM/yyyy"; text after it, such as " (Today)", is ignored) and time
     * of day as an ISO date-time in the device's time zone. The time of day is a clock time ("HH:mm"
     * or "h:mm a") or one of the form's slots, taken at the hour the slot starts by the form's own
     * bounds: "Morning" and "AM" at 00:00, "Midday" at 10:00, "PM" at 12:00, "Evening" at 16:00;
     * any other text gives the date's midnight. An unreadable date gives "".
     */
    public static String toIsoDateTimeWithTimeOfDay(String date, String timeOfDay) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        try {
            day.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date == null ? "" : date.trim()));
        } catch (ParseException e) {
            return "";
        }
        String time = timeOfDay == null ? "" : timeOfDay.trim();
        int hour = 0;
        int minute = 0;
        Date clock = null;
        for (String pattern : new String[]{"h:mm a", "HH:mm"}) {
            try {
                clock = new SimpleDateFormat(pattern, Locale.US).parse(time);
                break;
            } catch (ParseException e) {
                // try the next form
            }
        }
        if (clock != null) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTime(clock);
            hour = c.get(java.util.Calendar.HOUR_OF_DAY);
            minute = c.get(java.util.Calendar.MINUTE);
        } else if (time.equalsIgnoreCase("Midday")) {
            hour = 10;
        } else if (time.equalsIgnoreCase("PM")) {
            hour = 12;
        } else if (time.equalsIgnoreCase("Evening")) {
            hour = 16;
        }
        day.set(java.util.Calendar.HOUR_OF_DAY, hour);
        day.set(java.util.Calendar.MINUTE, minute);
        return millisToIsoDateTime(day.getTimeInMillis());
    }

    /** The time in milliseconds as an ISO date-time in the device's time zone. */
    public static String millisToIsoDateTime(long millis) {
        return new SimpleDateFormat(ISO_DATE_TIME, Locale.US).format(new Date(millis));
    }

    /** Now, as an ISO date-time. */
    public static String currentIsoTimestamp() {
        return millisToIsoDateTime(System.currentTimeMillis());
    }

    /** Now, as an ISO date-time (the treatment code's name for it). */
    public static String currentIsoTimestamp2() {
        return currentIsoTimestamp();
    }

    /** Now, as an ISO date-time (the form the local queries compare record dates against). */
    public static String getCurrentDate() {
        return currentIsoTimestamp();
    }
    private static String formatIso(String dateTime, String pattern) {
        Date date = parseIso(dateTime);
        return date != null ? new SimpleDateFormat(pattern, Locale.US).format(date) : "";
    }

    /** An ISO date-time as its year and month (yyyy-MM); "" when it cannot be read. */
    public static String formatIsoDateLong(String dateTime) {
        return formatIso(dateTime, "yyyy-MM");
    }

    /** An ISO date-time as a short day label, for example "Mon 04 Mar"; "" when it cannot be read. */
    public static String formatIsoDateShortDay(String dateTime) {
        return formatIso(dateTime, "EEE dd MMM");
    }

    /** An ISO date-time as a day label with its year, for example "Mon 04 Mar 2024"; "" when it cannot be read. */
    public static String formatIsoDateWithDay(String dateTime) {
        return formatIso(dateTime, "E dd MMM yyyy");
    }

    private static long startOfToday() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        today.set(java.util.Calendar.MINUTE, 0);
        today.set(java.util.Calendar.SECOND, 0);
        today.set(java.util.Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    /** Whether the time falls on a day before today (device time zone). */
    public static boolean isBeforeToday(long millis) {
        return millis < startOfToday();
    }

    /** Whether the time falls today or later (device time zone). */
    public static boolean isOnOrAfterToday(long millis) {
        return millis >= startOfToday();
    }

    /** Whether the time is later than now. */
    public static boolean isInFuture(long millis) {
        return millis > System.currentTimeMillis();
    }

    /** Whether the two calendars fall on the same day. */
    public static boolean isSameDay(java.util.Calendar first, java.util.Calendar second) {
        return first.get(java.util.Calendar.YEAR) == second.get(java.util.Calendar.YEAR)
                && first.get(java.util.Calendar.DAY_OF_YEAR) == second.get(java.util.Calendar.DAY_OF_YEAR);
    }

    /** The distinct times at which the doses were given (doses without a time left out). */
    public static java.util.List<String> distinctTreatmentKeys(java.util.List<? extends app.parsing.ApiRecord> doses) {
        java.util.LinkedHashSet<String> keys = new java.util.LinkedHashSet<>();
        for (app.parsing.ApiRecord dose : doses) {
            try {
                String administered = dose.toJson(new JSONObject()).optString("Date_Administered__c", "");
                if (!administered.isEmpty()) {
                    keys.add(administered);
                }
            } catch (org.json.JSONException e) {
                // a dose that cannot be written has no time
            }
        }
        return new java.util.ArrayList<>(keys);
    }

    /** An ISO date-time as the forms show it ("05/03/2024", local time); "" when unreadable. */
    public static String formatDisplayDate(String dateTime) {
        long millis = parseIsoDateTimeMillis(dateTime);
        if (millis == -1L) {
            return "";
        }
        return new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }

    /**
     * The local year, month (0 = January, as Calendar.MONTH and the date pickers) and day of an ISO
     * date-time, for the form's date fields;
     * today's when the text is unreadable.
     */
    public static Integer[] splitDateParts(String dateTime) {
        long millis = parseIsoDateTimeMillis(dateTime);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (millis != -1L) {
            calendar.setTimeInMillis(millis);
        }
        return new Integer[]{calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
                calendar.get(java.util.Calendar.DAY_OF_MONTH)};
    }

    /** Whether the text is a number ("12", "2.5"). */
    public static boolean isNumeric(String value) {
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The unit as written after an amount: for an amount of one or less the plural "s" of the unit's
     * first word goes ("Tonnes (T)" after "1" reads "Tonne (T)", "bags" reads "bag"); otherwise the
     * unit as it is. A null unit reads "".
     */
    public static String dropLastSegment(String unit, String amount) {
        if (unit == null) {
            return "";
        }
        if (!isNumeric(amount) || Double.parseDouble(amount.trim()) > 1.0d) {
            return unit;
        }
        String trimmed = unit.trim();
        int end = trimmed.indexOf(' ');
        String word = end == -1 ? trimmed : trimmed.substring(0, end);
        if (word.length() > 1 && word.endsWith("s")) {
            String lead = unit.substring(0, unit.indexOf(word));
            return lead + word.substring(0, word.length() - 1) + trimmed.substring(word.length());
        }
        return unit;
    }

    /** Whether the time is already past (before now). */
    public static boolean isBeforeNow(long millis) {
        return millis < System.currentTimeMillis();
    }

    /** Six months ago, as the store's UTC date-time text ("2024-03-05T00:00:00.000+0000"). */
    public static String sixMonthsAgoIsoDate() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.MONTH, -6);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000+0000", java.util.Locale.US);
        return format.format(calendar.getTime());
    }

    /**
     * Saves the stream as the file of this name in the app's document folder (files/<app name>/, where
     * GetDataFromLocalDB.isFileExist looks) and returns its path; the stream is read to its end and closed.
     */
    public static String saveStreamToFile(String fileName, java.io.InputStream input) throws java.io.IOException {
        android.content.Context context = app.util.AppContextProvider.getAppContext();
        java.io.File folder = new java.io.File(context.getFilesDir(), context.getString(com.fonterra.dairydiary.beta1.R.string.app_name));
        if (!folder.exists() && !folder.mkdirs()) {
            throw new java.io.IOException("Cannot create " + folder);
        }
        java.io.File file = new java.io.File(folder, fileName);
        try (java.io.InputStream in = input; java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    /** Whether every value is filled in (not null, not blank): a check's readings are all entered. */
    public static boolean isComplete(String... values) {
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** The MPC id part of a recording entry id: the text before "_VAT_", then before its first '_'. */
    public static String stripVatSuffix(String entryId) {
        if (entryId == null) {
            return "";
        }
        String head = entryId;
        int vat = head.indexOf("_VAT_");
        if (vat >= 0) {
            head = head.substring(0, vat);
        }
        int underscore = head.indexOf('_');
        return underscore >= 0 ? head.substring(0, underscore) : head;
    }

    private static final String[] MONTH_NAMES = {"january", "february", "march", "april", "may", "june", "july",
            "august", "september", "october", "november", "december"};

    /** 1-12 for an English month name, full or its first three letters, any case; 0 when unknown. */
    public static int monthIndex(String monthName) {
        if (monthName == null) {
            return 0;
        }
        String name = monthName.trim().toLowerCase(java.util.Locale.ROOT);
        for (int i = 0; i < MONTH_NAMES.length; i++) {
            if (MONTH_NAMES[i].equals(name) || (name.length() == 3 && MONTH_NAMES[i].startsWith(name))) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The monthly check's month key "yyyyMM01" (month 1-12). */
    public static String formatMonthKey(int year, int month) {
        return String.format(java.util.Locale.ROOT, "%04d%02d01", year, month);
    }

    /** "MM/yyyy" (month 1-12). */
    public static String formatMonthSlash(int year, int month) {
        return String.format(java.util.Locale.ROOT, "%02d/%04d", month, year);
    }

    /** "MMyyyy" (month 1-12). */
    public static String formatMonthCompact(int year, int month) {
        return String.format(java.util.Locale.ROOT, "%02d%04d", month, year);
    }

    /** The month's first day, "yyyy-MM-01" (month 1-12). */
    public static String monthStartIsoDate(int year, int month) {
        return String.format(java.util.Locale.ROOT, "%04d-%02d-01", year, month);
    }

    /** Now, as the store's ISO date-time text (as currentIsoTimestamp). */
    public static String currentTimestamp() {
        return currentIsoTimestamp();
    }

    /** A period's label: "<start> - <end>". */
    public static String formatPeriod(String start, String end) {
        return start + " - " + end;
    }

    /**
     * The current and the previous dairy season as "yyyy-yyyy" labels; a season runs from June to May
     * (in May 2025 the current one is "2024-2025", in June 2025 "2025-2026"). The farm does not change them.
     */
    public static kotlin.Pair<String, String> seasonRanges(String aspireId) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int start = now.get(java.util.Calendar.MONTH) >= java.util.Calendar.JUNE ? now.get(java.util.Calendar.YEAR)
                : now.get(java.util.Calendar.YEAR) - 1;
        return new kotlin.Pair<>(start + "-" + (start + 1), (start - 1) + "-" + start);
    }

    /** A form date "dd/MM/yyyy" as the start of that day in the store's ISO date-time form; "" when unreadable. */
    public static String melvomexSlashDate(String ddMMyyyy) {
        try {
            java.text.SimpleDateFormat in = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ROOT);
            in.setLenient(false);
            java.util.Date day = in.parse(ddMMyyyy);
            return new java.text.SimpleDateFormat(ISO_DATE_TIME, java.util.Locale.ROOT).format(day);
        } catch (Exception e) {
            return "";
        }
    }

    /** A form date "dd/MM/yyyy" as "yyyy-MM-dd"; "" when unreadable. */
    public static String slashToDash(String ddMMyyyy) {
        if (ddMMyyyy == null) {
            return "";
        }
        String[] parts = ddMMyyyy.trim().split("/");
        if (parts.length != 3) {
            return "";
        }
        return parts[2] + "-" + (parts[1].length() == 1 ? "0" + parts[1] : parts[1]) + "-"
                + (parts[0].length() == 1 ? "0" + parts[0] : parts[0]);
    }

    /** The whole number the text holds, or null. */
    public static Integer parseIntOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The start of the dairy season the date falls in (1 June, local midnight) as an ISO date-time
     * with a colon in its zone offset, as a SOQL datetime literal takes it: the earliest record
     * date a season-wide import asks for.
     */
    public static String seasonLabelForDate(java.util.Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(java.util.Calendar.MONTH) >= java.util.Calendar.JUNE
                ? calendar.get(java.util.Calendar.YEAR) : calendar.get(java.util.Calendar.YEAR) - 1;
        calendar.clear();
        calendar.set(year, java.util.Calendar.JUNE, 1, 0, 0, 0);
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.ROOT).format(calendar.getTime());
    }

    /** An ISO date or date-time as "dd/MM/yyyy" (local); "" when blank or unreadable. */
    public static String formatIsoDateSlash(String dateTime) {
        if (dateTime == null || dateTime.trim().isEmpty() || "null".equals(dateTime)) {
            return "";
        }
        long millis = toEpochMillis(dateTime);
        if (millis == -1L) {
            return "";
        }
        return new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ROOT).format(new java.util.Date(millis));
    }

    /** The same as formatIsoDateSlash. */
    public static String isoToSlashDate(String dateTime) {
        return formatIsoDateSlash(dateTime);
    }

    /**
     * An ISO date-time ("2024-03-05T10:00:00.000+0000") or date ("2024-03-05", local midnight) in
     * millis; -1 when unreadable.
     */
    public static long toEpochMillis(String dateTime) {
        if (dateTime == null) {
            return -1L;
        }
        String text = dateTime.trim();
        long millis = parseIsoDateTimeMillis(text);
        if (millis != -1L || text.length() != 10) {
            return millis;
        }
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).parse(text).getTime();
        } catch (java.text.ParseException e) {
            return -1L;
        }
    }

    /** The local hour of day (0-23) of an ISO date-time; 0 when unreadable. */
    public static int parseHour(String dateTime) {
        long millis = toEpochMillis(dateTime);
        if (millis == -1L) {
            return 0;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(java.util.Calendar.HOUR_OF_DAY);
    }

    /**
     * The areas named in an Areas_Affected__c value (";"-separated, e.g. "Left Front;Right Back") as
     * their indexes into the leg positions; names that are not leg positions are left out, and ""
     * gives an empty list.
     */
    public static app.snapshot.map.MutableItemList parseFrontBackUnits(String areasAffected) {
        app.snapshot.map.MutableItemList indexes = new app.snapshot.map.MutableItemList();
        java.util.List<String> positions =
                com.application.dairy.diary.dornera.presentation.DorneRaScreenKt.getLegPositions();
        for (String area : areasAffected.split(";")) {
            int index = positions.indexOf(area.trim());
            if (index >= 0) {
                indexes.add(index);
            }
        }
        return indexes;
    }

    /**
     * The treatment start as the text of the form's treatment date field, "dd/MM/yyyy" (local), the
     * form DatePickerListener writes and DateFieldSyncLambda reads back; "" when unreadable.
     */
    public static String formatTime(String treatmentStart) {
        return formatIsoDateSlash(treatmentStart);
    }

    /**
     * A whole-herd record opened for an edit: its diagnosis's description and date onto the plan,
     * as TreatmentCalculator.fillDateFields puts them on the treatment form, in the plan fields
     * TreatmentDateState reads back (kind: the description; index: the morning/afternoon choice;
     * width, height, depth: year, month from 0, day).
     */
    public static void applyDiagnosisToPlan(app.syvano.DiagnosisRecord diagnosis, app.model2.MediaItem plan) {
        form.TreatmentFormState form = new form.TreatmentFormState();
        app.treatment2.TreatmentCalculator.fillDateFields(diagnosis, form);
        plan.kind = form.diagnosisDescription;
        plan.index = form.diagnosisMeridiem;
        plan.width = form.diagnosisYear;
        plan.height = form.diagnosisMonth;
        plan.depth = form.diagnosisDay;
    }

    /**
     * A whole-herd record opened for an edit: its treatments become the plan's entries (what a
     * removal saves inactive), one drug selection each (toDrugSelection: the save updates them in
     * place), the animals treated (history: the animal id, else the birth id, once each), and the
     * first treatment's reason for use (title), other reason (genre) and mob (subtitle). No
     * treatments leave the plan as it is. The record pairs are the same
     * treatments as the list holds them; the plan needs only the records.
     */
    public static void buildRecentTreatments(java.util.List<app.syvano.DorneRa> treatments, app.model2.MediaItem plan,
            java.util.List<app.parsing.RecordPair> pairs) {
        if (treatments.isEmpty()) {
            return;
        }
        plan.entries = new java.util.ArrayList<>(treatments);
        plan.items.clear();
        for (app.syvano.DorneRa treatment : treatments) {
            plan.items.add(toDrugSelection(treatment));
        }
        app.syvano.DorneRa first = treatments.get(0);
        plan.title = first.reasonForUse == null ? "" : first.reasonForUse;
        plan.genre = first.otherReasonForUse == null ? "" : first.otherReasonForUse;
        plan.subtitle = first.mobName == null ? "" : first.mobName;
        java.util.ArrayList<String> animals = new java.util.ArrayList<>();
        for (app.syvano.DorneRa treatment : treatments) {
            String id = isFilled(treatment.animalId) ? treatment.animalId : treatment.birthId;
            if (isFilled(id) && !animals.contains(id)) {
                animals.add(id);
            }
        }
        plan.history = animals;
    }

    // ---- the whole-herd save (app.treatment.sync.syncTreatment) ----

    /**
     * A stored treatment as the form's drug selection, in the fields the whole-herd and non-RVM saves
     * write back (syncTreatment, TreatmentSyncJob): its record id (so the save updates it in place), the drug and its category,
     * dose, method, milk and meat withholding, its other details, External_GUID__c and teat sealant.
     */
    public static app.syvano.TreatmentDrugSelectionModel toDrugSelection(app.syvano.DorneRa treatment) {
        String drug = isFilled(treatment.drugNameDdApp) ? treatment.drugNameDdApp : treatment.drugName;
        return new app.syvano.TreatmentDrugSelectionModel(orEmpty(treatment.recordId), orEmpty(drug), orEmpty(treatment.drugCategory),
                new app.syvano.TreatmentDrugDose(orEmpty(treatment.amountPerDose), orEmpty(treatment.amountType),
                        orEmpty(treatment.numberOfDoses), orEmpty(treatment.interval)),
                orEmpty(treatment.method),
                new app.syvano.TreatmentWithHolding(orEmpty(treatment.milkWithholdingPeriod), orEmpty(treatment.milkWithholdingPeriodInterval),
                        "", orEmpty(treatment.extendWhp)),
                orEmpty(treatment.meatWithholdingPeriod), orEmpty(treatment.otherItsDetail), orEmpty(treatment.externalGuid),
                orEmpty(treatment.otherDrugDetail), orEmpty(treatment.internalTeatSealant));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * The record type of a whole-herd treatment by its drug category: the categories that are
     * whole-herd record types of their own ("Drench", "Dry Cow Treatment", "Vaccine") keep their
     * name, any other is "WHT" (the record types the whole-herd lists query).
     */
    public static String formatName(String category) {
        if ("Drench".equals(category) || "Dry Cow Treatment".equals(category) || "Vaccine".equals(category)) {
            return category;
        }
        return "WHT";
    }

    // ---- the new treatment's save (TreatmentPayloadBuilder) ----

    /**
     * A milking frequency as the form shows it, as it is stored: "Once a Day" is "Once Daily" and
     * "Twice a Day" is "Twice Daily" (the load maps them back); any other value is kept.
     */
    public static String normalizeValue(String frequency) {
        if ("Once a Day".equals(frequency)) {
            return "Once Daily";
        }
        if ("Twice a Day".equals(frequency)) {
            return "Twice Daily";
        }
        return frequency == null ? "" : frequency;
    }

    /** The areas affected as stored: the leg positions of the indexes given, ";"-separated (parseFrontBackUnits reads them back). */
    public static String formatFrontBackUnitIndexes(java.util.List<Integer> indexes) {
        java.util.List<String> positions =
                com.application.dairy.diary.dornera.presentation.DorneRaScreenKt.getLegPositions();
        StringBuilder areas = new StringBuilder();
        for (Integer index : indexes) {
            if (index != null && index >= 0 && index < positions.size()) {
                if (areas.length() > 0) {
                    areas.append(';');
                }
                areas.append(positions.get(index));
            }
        }
        return areas.toString();
    }

    // ---- the dose and withholding summaries of the treatment forms ----

    /** The non-blank parts given, trimmed, joined by single spaces. */
    private static String joinParts(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part.trim());
            }
        }
        return text.toString();
    }

    /** The areas affected as a treated cow's row shows them: the stored leg positions (";"-separated) joined by ", ". */
    public static String formatFrontBackUnits(String areasAffected) {
        StringBuilder areas = new StringBuilder();
        for (String area : areasAffected.split(";")) {
            if (!area.trim().isEmpty()) {
                if (areas.length() > 0) {
                    areas.append(", ");
                }
                areas.append(area.trim());
            }
        }
        return areas.toString();
    }

    /** A dose as its row shows it: the amount and its unit ("5 ml"). */
    public static String formatDoseAmount(String amount, String unit) {
        return joinParts(amount, unit);
    }

    /** The dose summary of a treatment form: its four dose fields in the order given (dose, frequency, duration, route). */
    public static String formatDoseSummary(String dose, String frequency, String duration, String route) {
        return joinParts(dose, frequency, duration, route);
    }

    /** The withholding summary of a treatment form: its four withholding fields in the order given (period, unit, interval, note). */
    public static String formatHoldingPeriod(String period, String unit, String interval, String note) {
        return joinParts(period, unit, interval, note);
    }
}
