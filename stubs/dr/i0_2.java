// Stand-in for okhttp's RequestBody under its shrunk name dr.i0_2: a body of the served okhttp3 kind.
package dr;

import okhttp3.RequestBody;

public abstract class i0_2 extends RequestBody {
}
