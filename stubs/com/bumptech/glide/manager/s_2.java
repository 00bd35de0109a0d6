// Stand-in for the shrunk com.bumptech.glide.manager.s_2 (Glide's SupportRequestManagerFragment): the
// fragment that ties image loads to a screen's lifecycle.
package com.bumptech.glide.manager;

import androidx.fragment.app.Fragment;

public class s_2 extends Fragment {
}
