// Stand-in for an unidentified library dialog helper, declared only so that the merged code compiles.
package app.dialog;

public class DialogHelper {
    public static void dismiss(DialogHelper helper) {
    }
}
