// Stand-in for the shrunk oe.c_2: the base fragment of the reporting screens (a Fragment that is a presenter's
// view, oe.b_2).
package oe;

import androidx.fragment.app.Fragment;

public abstract class c_2 extends Fragment implements b_2 {
}
