// Stand-in for the shrunk com.google.android.material.button.a_2, a listener interface of Material
// buttons that the merged g.a_2 implements (its members are not called anywhere).
package com.google.android.material.button;

public interface a_2 {
}
