// Stand-in for the shrunk or merged class app.treatment.TreatmentTimeline: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
package app.treatment;

public class TreatmentTimeline extends TreatmentTimelinePartApp {
}
