/*
 * The concrete user part of a crash report: one identifier string.
 */
package app.report;

public final class IdentifierHolder extends IdentifierSource {
    public final String identifier;

    public IdentifierHolder(String identifier) {
        this.identifier = identifier;
    }
}
