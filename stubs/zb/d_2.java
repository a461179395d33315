// Stand-in for Play Billing: AccountIdentifiers of a purchase (no purchase is ever made here).
package zb;

public class d_2 {
}
