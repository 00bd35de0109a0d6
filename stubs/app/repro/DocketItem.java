// Stand-in for the reporting SDK's object app.repro.DocketItem: the user steps feature's rule, whether
// a repro configuration turns the steps on.
package app.repro;

public final class DocketItem implements oq.c_2 {
    public static final DocketItem INSTANCE = new DocketItem();

    private DocketItem() {
    }

    @Override
    public Object invoke(Object config) {
        return ((ReproConfigProvider) config).isReproStepsEnabled();
    }
}
