/*
 * Error image value naming an animation by int. Equality and hash code use only that int, so two
 * instances with the same animation are interchangeable. toString passes the int, the
 * "WithRiveAnimation(animation=" prefix and ")" to ScopeResolver.format.
 */
package unnamed;

public final class WithRiveAnimation implements ErrorImage {
    public final int animation;

    public WithRiveAnimation(int animation) {
        this.animation = animation;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof WithRiveAnimation && this.animation == ((WithRiveAnimation)o).animation);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.animation);
    }

    @Override
    public String toString() {
        return ScopeResolver.format(this.animation, "WithRiveAnimation(animation=", ")");
    }
}
