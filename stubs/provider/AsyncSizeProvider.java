// Stand-in for the suspend size provider Glide compose's AsyncGlideSize is made from, under a made-up
// name: a SizeFunction.
package provider;

import function.SizeFunction;

public interface AsyncSizeProvider extends SizeFunction {
}
