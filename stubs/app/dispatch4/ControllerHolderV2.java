// Stand-in for androidx.credentials-play-services-auth's credential controller (its callback), declared only so that the merged code compiles.
package app.dispatch4;

import results.ResultItem;
import results.ResultValue;

public class ControllerHolderV2 {
    public Controller controller() {
        return new Controller();
    }

    public static class Controller {
        public void onValue(Object value) {
        }

        public void onResult(app.result.ResultEvent result) {
        }

        public void onError(app.value.ErrorValue error) {
        }
    }

    public Dispatcher getDispatcher() {
        return new Dispatcher();
    }

    public static class Dispatcher {
        public void dispatch(ResultValue error) {
        }

        public void dispatch(ResultItem result) {
        }
    }
}
