// Stand-in for the shrunk oe.b_2: the view side of the reporting screens' presenter contract, which the screen
// fragments (oe.c_2) implement.
package oe;

public interface b_2 {
}
