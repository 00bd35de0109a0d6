// Stand-in for adapters.HashCodeUtils, a made-up name that holds members of several origins (Compose's
// layout helpers and the reporting SDK's hash helpers); each origin's members are in its Part link.
package adapters;

public class HashCodeUtils extends HashCodeUtilsPartReporting {
}
