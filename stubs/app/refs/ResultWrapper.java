// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (onCancel is element), declared only so that the merged code compiles.
package app.refs;

public class ResultWrapper {
    public Object onCancel;
}
