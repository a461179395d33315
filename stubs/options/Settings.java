// Stand-in for unidentified library classes named by the decompiled MultiRoleHolder (kind 1); only the members it calls.
package options;

public class Settings {
}
