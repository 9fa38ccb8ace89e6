package app.report;

/**
 * One stack frame of a crash report.
 */
public abstract class FrameBase {
}
