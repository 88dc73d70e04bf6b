// Stand-in for androidx ProfileInstaller.DiagnosticsCallback: only the members this app calls.
package profile;

public interface InstallCallback {
    void onResult(int code, Object error);

    void onDiagnostic();
}
