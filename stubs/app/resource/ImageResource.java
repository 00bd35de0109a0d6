// Stand-in for Glide's Request under a made-up name (as the tree's app.target.ImageTarget names it): the
// same request as loading.Request.
package app.resource;

import loading.Request;

public interface ImageResource extends Request {
}
