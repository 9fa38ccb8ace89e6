package app.report;

/**
 * A part of a crash report that an encoder writes.
 */
public abstract class ReportElement {
}
