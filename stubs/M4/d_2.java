// Stand-in for Play services' TaskCompletionSource (com.google.android.gms.tasks), declared only so that the merged code compiles.
package M4;

public class d_2 {
}
