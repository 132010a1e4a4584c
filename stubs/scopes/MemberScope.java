// Stand-in for kotlin-reflect's MemberScope (kotlin.reflect.jvm.internal.impl.resolve.scopes), declared only so that the merged code compiles.
package scopes;

public interface MemberScope {
}
