// Stand-in for Material's ExtendedFloatingActionButton match-parent size.
package support;

public interface ParentSize extends sizing.ButtonSize {
}
