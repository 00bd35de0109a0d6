// Stand-in for Glide's PreferredColorSpace under the made-up name imageoptions.ColorSpacePreference.
package imageoptions;

public enum ColorSpacePreference {
    SRGB,
    DISPLAY_P3
}
