// Stand-in for GivenFunctionsMemberScope's NonReportingOverrideStrategy subclass (kotlin-reflect), declared only so that the merged code compiles.
package scopes;

import java.util.ArrayList;

public class OverrideCollector {
    public OverrideCollector(ArrayList<?> result, Object scope) {}
}
