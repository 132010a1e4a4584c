// Stand-in for react-native-screens' NamingAwareEventType (d = getEventName, f = getEventRegistrationName), declared only so that the merged code compiles.
package j6;

public interface a_2 {
    String d();

    String f();
}
