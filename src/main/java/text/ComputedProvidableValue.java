package text;

/**
 * The text a form field holds, as the sick form (osam.presentation.SickFormKt) reads it for its
 * remove dialog: {@code content.text}.
 */
public final class ComputedProvidableValue {
    public final Content content;

    public ComputedProvidableValue(String text) {
        this.content = new Content(text);
    }

    /** The field's content: its plain text. */
    public static final class Content {
        public final String text;

        Content(String text) {
            this.text = text;
        }
    }
}
