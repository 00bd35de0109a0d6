// Stand-in for the request listener side of Glide compose's flow target under a made-up name: told of an
// intermediate resource and of the end of a shown animation.
package loading;

import animation.ImageAnimation;

public interface RequestHolder {
    void onIntermediateResource(Object resource);

    void onAnimationEnd(ImageAnimation drawable);
}
