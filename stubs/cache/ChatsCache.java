// Stand-in for the reporting SDK's in-memory chats cache (cache.ChatsCache): a named cache for chats
// and their read queue, registered with the AttributeStore.
package cache;

public class ChatsCache extends AttributeEntry {
    public ChatsCache(String id) {
        super(id);
    }
}
