// Stand-in for androidx.credentials' Get/CreateCredentialResponse (R8-merged), declared only so that the merged code compiles.
package app.result;

public class ResultData {
}
