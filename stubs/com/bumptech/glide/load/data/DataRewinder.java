// Stand-in for com.bumptech.glide.load.data.DataRewinder (Glide), whose members the code calls by
// their shrunk names: e() = rewindAndGet (the data from its start), a() = cleanup.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface DataRewinder {
    Object e() throws IOException;

    void a();
}
