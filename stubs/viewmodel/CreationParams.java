// Stand-in for androidx CreationExtras: only the members this app calls.
package viewmodel;

public class CreationParams {
}
