// Stand-in for com.bumptech.glide.load.engine.DecodeHelper (Glide): what one decode job was asked
// for; p is its disk cache strategy (the field's shrunk name).
package com.bumptech.glide.load.engine;

public class DecodeHelper {
    public x7.q_2 p = new x7.q_2();
}
