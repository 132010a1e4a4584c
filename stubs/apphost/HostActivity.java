// Stand-in for React Native's ReactActivity (com.facebook.react): creates its delegate, which loads
// the app into this activity; a back press that JavaScript would not handle takes the default.
package apphost;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import delegate.ActivityDelegate;

public abstract class HostActivity extends AppCompatActivity {
    private final ActivityDelegate delegate = createReactActivityDelegate();

    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            invokeDefaultOnBackPressed();
        }
    };

    protected String getMainComponentName() {
        return null;
    }

    protected ActivityDelegate createReactActivityDelegate() {
        return new ActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    public void invokeDefaultOnBackPressed() {
        backPressedCallback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
    }
}
