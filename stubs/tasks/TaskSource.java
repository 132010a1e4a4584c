// Stand-in for Play services' TaskCompletionSource (com.google.android.gms.tasks), declared only so that the merged code compiles.
package tasks;

public class TaskSource {
}
