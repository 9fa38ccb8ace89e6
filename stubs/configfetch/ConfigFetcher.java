// Stand-in for firebase-config's ConfigGetParameterHandler patterns (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package configfetch;

import java.util.regex.Pattern;

public class ConfigFetcher {
    public static final Pattern PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
}
