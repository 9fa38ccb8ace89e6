package app.report;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.encoding.ValueEncoder;

public final class DeviceEncoder implements ValueEncoder {
    public static final DeviceEncoder INSTANCE = new DeviceEncoder();

    public static final FieldKey PLATFORM_KEY = FieldKey.of("platform");
    public static final FieldKey VERSION_KEY = FieldKey.of("version");
    public static final FieldKey BUILD_VERSION_KEY = FieldKey.of("buildVersion");
    public static final FieldKey JAILBROKEN_KEY = FieldKey.of("jailbroken");

    @Override
    public void encode(Object deviceSource, Object encoderContext) throws IOException {
        EncoderContext o = (EncoderContext) encoderContext;
        // The cast throws ClassCastException unless the source is a DeviceInfo.
        DeviceInfo deviceInfo = (DeviceInfo) ((DeviceSource) deviceSource);

        // The four fields are written in this order under the keys above, with platform as an int
        // and jailbroken as a boolean.
        int platform = deviceInfo.platform;
        o.addInt(PLATFORM_KEY, platform);

        String version = deviceInfo.version;
        o.add(VERSION_KEY, version);

        String buildVersion = deviceInfo.buildVersion;
        o.add(BUILD_VERSION_KEY, buildVersion);

        boolean jailbroken = deviceInfo.jailbroken;
        o.addBoolean(JAILBROKEN_KEY, jailbroken);
    }
}
