package app.strings;

/**
 * The string building of the cow entries' toString (CowDiseaseInfo, CowDiseaseInfoList): a builder
 * that already holds the first five pieces, in order, for the caller to append the rest.
 */
public final class SystemServices {
    private SystemServices() {
    }

    public static StringBuilder newBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
