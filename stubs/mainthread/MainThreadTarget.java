// Stand-in for an unidentified library class whose work is posted to the main looper, declared only so that the merged code compiles.
package mainthread;

public class MainThreadTarget {
}
