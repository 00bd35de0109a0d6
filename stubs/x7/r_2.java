// Stand-in for the shrunk x7.r_2 (Glide's DecodeJob.DiskCacheProvider): where a decode job's disk
// cache lives (the code only passes it on).
package x7;

public interface r_2 {
}
