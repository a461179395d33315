// Stand-in for an unidentified SDK singleton type that EditorUtils only declares a field of.
package db;

public class n_2 {
}
