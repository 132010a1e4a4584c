// Stand-in for an item-selected listener implementation (g = handler), probably react-native-screens', declared only so that the merged code compiles.
package I2;

public class m_2 implements f5.o_2 {
    public Object g;
}
