package com.ads;

/**
 * One stage over a shared CipherState. The stages in this package work on the state's slices and
 * leave both buffers untouched.
 */
interface BlockTransform {
    void permute(byte[] input, byte[] output);
}
