// Stand-in for kotlin-reflect's PropertyDescriptorImpl (y/z = dispatch/extension receiver, k = isVar), declared only so that the merged code compiles.
package z8;

public class J_2 {
    public Object y;
    public Object z;
    public boolean k;
}
