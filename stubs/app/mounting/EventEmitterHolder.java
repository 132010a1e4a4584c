// Stand-in for React Native's SurfaceMountingManager.ViewState, declared only so that the merged code compiles.
package app.mounting;

public class EventEmitterHolder {
}
