package confirmation;

/** Hears the answer to a confirmation: true when confirmed, false when declined. */
public interface ConfirmListener {
    void onConfirm(boolean confirmed);
}
