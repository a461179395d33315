// Stand-in for Material's MaterialBackHandler (a view that follows the predictive back gesture).
package backpress;

public interface BackHandlerView {
}
