// Stand-in for expo-modules-core's legacy EventEmitter service, declared only so that the merged code compiles.
package app.legacy;

public interface EventEmitterModule {
}
