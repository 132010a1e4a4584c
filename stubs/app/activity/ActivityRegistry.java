// Stand-in for React Native's HeadlessJsTaskContext, declared only so that the merged code compiles.
package app.activity;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public class ActivityRegistry {
    public final Collection activities = new ArrayList();

    public static ActivityRegistry forContext(Context context) {
        return new ActivityRegistry();
    }
}
