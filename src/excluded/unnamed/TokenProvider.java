/*
 * Single-method contract that supplies a jv4 result from provideTokens on demand.
 */
package unnamed;

public interface TokenProvider {
    jv4 provideTokens();
}
