// Stand-in for Firebase Performance's TransportManager (nothing is sent from here).
package sender;

public class Sender {
}
