package app.report;

/**
 * The user part of a crash report.
 */
public abstract class IdentifierSource {
}
