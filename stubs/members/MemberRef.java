// Stand-in for Expo's Field annotation (expo.modules.kotlin.records), declared only so that the merged code compiles.
package members;

public @interface MemberRef {
}
