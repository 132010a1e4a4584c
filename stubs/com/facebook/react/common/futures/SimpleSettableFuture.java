// Stand-in for React Native's SimpleSettableFuture (com.facebook.react.common.futures), declared only so that the merged code compiles.
package com.facebook.react.common.futures;

public class SimpleSettableFuture<T> {
}
