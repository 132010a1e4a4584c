// Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback (B = onResultReceived, x = onDiagnosticReceived), declared only so that the merged code compiles.
package u0;

public interface c {
    void B(int code, Object data);

    void x();
}
