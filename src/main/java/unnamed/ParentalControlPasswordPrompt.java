package unnamed;

/**
 * Asks for the settings password that turns parental control off; wrongPassword is set when a
 * wrong password was typed before.
 */
public final class ParentalControlPasswordPrompt {
    public final boolean wrongPassword;

    public ParentalControlPasswordPrompt(boolean wrongPassword) {
        this.wrongPassword = wrongPassword;
    }
}
