// Stand-in for a shrunk class of Compose ui graphics, a1.q_2, of which the code only keeps a
// static cache field (app.dairy.util's secondaryCache); no member is used.
package a1;

public class q_2 {
}
