/*
 * Firebase ObjectEncoder that writes a DeviceInfo as four fields in a fixed order: platform,
 * version, buildVersion and jailbroken. The FieldDescriptor constants set the output field names,
 * and one stateless INSTANCE is shared.
 */
package app.report;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DeviceEncoder implements ObjectEncoder {
    public static final DeviceEncoder INSTANCE = new DeviceEncoder();

    public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");

    @Override
    public void encode(Object deviceSource, Object encoderContext) throws IOException {
        ObjectEncoderContext o = (ObjectEncoderContext) encoderContext;
        // Only a DeviceInfo is accepted. Any other DeviceSource throws a ClassCastException.
        DeviceInfo deviceInfo = (DeviceInfo) ((DeviceSource) deviceSource);

        int platform = deviceInfo.platform;
        // The int and boolean values use the context's primitive add overloads, while the two
        // strings use the Object overload.
        o.add(PLATFORM_KEY, platform);

        String version = deviceInfo.version;
        o.add(VERSION_KEY, version);

        String buildVersion = deviceInfo.buildVersion;
        o.add(BUILD_VERSION_KEY, buildVersion);

        boolean jailbroken = deviceInfo.jailbroken;
        o.add(JAILBROKEN_KEY, jailbroken);
    }
}
