package app.report;

/**
 * The operating system part of a crash report.
 */
public abstract class DeviceSource {
}
