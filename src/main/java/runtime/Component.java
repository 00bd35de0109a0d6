package runtime;

/** A part of the app R8 merged into a shared class (app.treatment2.TreatmentCalculator is one); it adds no members. */
public interface Component {
}
