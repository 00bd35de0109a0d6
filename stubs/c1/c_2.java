// Stand-in for a shrunk class of Compose ui's drawscope package, c1.c_2, of which the code only
// keeps a static cache field (app.dairy.util's resourceCache); no member is used.
package c1;

public class c_2 {
}
