// Stand-in for the shrunk com.bumptech.glide.manager.o_2 (Glide's ConnectivityMonitor.ConnectivityListener):
// the listener a connectivity receiver reports to (the code only passes it on).
package com.bumptech.glide.manager;

public interface o_2 {
}
