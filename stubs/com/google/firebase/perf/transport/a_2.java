// Stand-in for the shrunk or merged class com.google.firebase.perf.transport.a_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
package com.google.firebase.perf.transport;

public class a_2 extends a_2PartOutside {
}
