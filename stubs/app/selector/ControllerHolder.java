// Stand-in for androidx.credentials-play-services-auth's credential controller, declared only so that the merged code compiles.
package app.selector;

import app.values.ResultValue;

public class ControllerHolder {
    public Controller getController() {
        return null;
    }

    public static class Controller {
        public void reject(ResultValue value) {
        }
    }
}
