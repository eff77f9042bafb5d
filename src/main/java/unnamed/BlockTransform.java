package unnamed;

/**
 * One step of the bitsliced circuit, run over the CipherState that the implementing class holds.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
