// Stand-in for app.maps.MapLists, a made-up name for kotlin-stdlib's map helpers (getOrPut with a new
// list, as groupBy inlines it). Its members are inherited from collections.CollectionUtils.
package app.maps;

public class MapLists extends collections.CollectionUtils {
}
