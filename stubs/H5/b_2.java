// Stand-in for zxing's ReedSolomonException (com.google.zxing.common.reedsolomon), declared only so that the merged code compiles.
package H5;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
