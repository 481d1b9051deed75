// Stand-in for Play Billing's query options (none are used).
package builders;

public final class QueryOptions {
}
