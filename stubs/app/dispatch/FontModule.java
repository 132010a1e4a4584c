// Stand-in for Expo's OptimizedRecord annotation (expo.modules.kotlin.types), declared only so that the merged code compiles.
package app.dispatch;

public @interface FontModule {
}
