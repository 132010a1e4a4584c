// Stand-in for play-services-auth's IGetSignInIntentCallback stub, declared only so that the merged code compiles.
package remote;

import android.os.Binder;
import tasks.TaskSource;

public class ResultBinder extends Binder {
    public ResultBinder(TaskSource source, int kind) {}
}
