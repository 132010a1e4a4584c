// Stand-in for React Native's ReactActivity (com.facebook.react): the activity that shows the
// React host's root view.
package apphost;

import androidx.appcompat.app.AppCompatActivity;

public abstract class HostActivity extends AppCompatActivity {
    public void invokeDefaultOnBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
