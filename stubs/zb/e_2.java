// Stand-in for Firebase's HeartBeatController as a component type; only the members the app's merged classes call.
package zb;

public interface e_2 {
}
