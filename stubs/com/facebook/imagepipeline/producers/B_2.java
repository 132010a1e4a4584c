// Stand-in for Fresco's JobScheduler.JobRunnable, declared only so that the merged code compiles.
package com.facebook.imagepipeline.producers;

public interface B_2 {
    void f(k2.i_2 encodedImage, int status);
}
