package o5;

// Stand-in for an obfuscated ads SDK type: a flag and its current value.
public class lo<T> {
    public T value;

    public lo(T value) {
        this.value = value;
    }
}
