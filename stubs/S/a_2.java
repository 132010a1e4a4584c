// Stand-in for androidx.credentials' DomError (a = type), declared only so that the merged code compiles.
package S;

public class a_2 {
    public String a;
}
