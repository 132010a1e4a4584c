package app.text.compat;

import android.util.SparseArray;

public final class SparseHolder {

    /**
     * Starts with room for four entries; the field is final, so the same array is always used.
     */
    public final SparseArray entries = new SparseArray<>(4);
}
