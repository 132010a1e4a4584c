// Stand-in for an unidentified library view holder, declared only so that the merged code compiles.
package screens;

public class ViewProviderHolder {
}
