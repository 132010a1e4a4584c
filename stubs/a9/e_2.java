// Stand-in for kotlin-reflect's shaded protobuf ByteString, declared only so that the merged code compiles.
package a9;

public class e_2 {
    public boolean n() { return false; }

    public int size() { return 0; }
}
