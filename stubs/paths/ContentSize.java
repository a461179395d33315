// Stand-in for Material's ExtendedFloatingActionButton content size (the button's size when it wraps its content); no member is called.
package paths;

public interface ContentSize {
}
