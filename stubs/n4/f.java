// Stand-in for Play services Block Store's GmsClient subclass, declared only so that the merged code compiles.
package n4;

public class f extends com.google.android.gms.common.internal.a_2 {
}
