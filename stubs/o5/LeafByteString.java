package o5;

// Stand-in for an unnamed ads SDK type: the byte string that holds its bytes.
public final class LeafByteString extends dq1 {
    private final byte[] bytes;

    public LeafByteString(byte... bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public int l() {
        return bytes.length;
    }

    @Override
    public boolean s() {
        return true;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
