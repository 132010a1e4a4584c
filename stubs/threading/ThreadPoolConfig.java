// Stand-in for an unidentified thread pool configuration, declared only so that the merged code compiles.
package threading;

public class ThreadPoolConfig {
}
