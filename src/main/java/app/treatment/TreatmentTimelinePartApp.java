// The app's own members of app.treatment.TreatmentTimeline.
package app.treatment;

public class TreatmentTimelinePartApp {
}
