// Stand-in for androidx.credentials-play-services-auth's credential controller (its callback), declared only so that the merged code compiles.
package app.controller;

import app.dispatch4.ControllerHolderV2;

public class ControllerHolder {
    public ControllerHolderV2.Controller controller() {
        return new ControllerHolderV2.Controller();
    }
}
