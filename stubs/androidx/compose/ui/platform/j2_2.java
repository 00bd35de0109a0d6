// Stand-in for the shrunk or merged class androidx.compose.ui.platform.j2_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Outside.
// Outside members: Glide's API outlines for ImageDecoder: n(decoder) = setAllocator(ALLOCATOR_HARDWARE),
// A(decoder) = setAllocator(ALLOCATOR_SOFTWARE), D(decoder) = setMemorySizePolicy(MEMORY_POLICY_LOW_RAM).
package androidx.compose.ui.platform;

import android.graphics.ImageDecoder;

public class j2_2 extends j2_2PartUi {
    public static void n(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void A(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void D(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
