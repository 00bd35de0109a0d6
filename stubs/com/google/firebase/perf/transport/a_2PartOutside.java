// Link of com.google.firebase.perf.transport.a_2 (Outside members). Stand-in: see a_2.java.
package com.google.firebase.perf.transport;

public class a_2PartOutside {
}
