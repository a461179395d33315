// Stand-in for an unidentified SDK singleton type that EditorUtils only declares fields of.
package db;

public class k_2 {
}
