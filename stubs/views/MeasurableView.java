// Stand-in for an unidentified React Native / Expo view with a measure-and-layout runnable, declared only so that the merged code compiles.
package views;

import android.content.Context;
import android.view.View;

public class MeasurableView extends View {
    public boolean needsLayout;

    public MeasurableView(Context context) {
        super(context);
    }
}
