// Stand-in for the size function of Glide compose's AsyncGlideSize under a made-up name: suspends until
// the image's size is known and returns it.
package function

import app.image.Size2

interface SizeFunction {
    suspend fun resolveSize(): Size2
}
