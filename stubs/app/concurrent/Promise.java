// Stand-in for the bolts TaskCompletionSource of React Native's runtime, declared only so that the merged code compiles.
package app.concurrent;

public class Promise<T> {
    public void cancel() {
    }

    public void reject(Exception error) {
    }
}
